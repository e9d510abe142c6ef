// Stand-in for chihane.jdaddressselector.model.Street (JDAddressSelector library), written from the
// app's calls: only the field name is read.
package chihane.jdaddressselector.model;

public class Street {
    public String name;
}
