// Stand-in for chihane.jdaddressselector.model.County (JDAddressSelector library), written from the
// app's calls: only the field name is read.
package chihane.jdaddressselector.model;

public class County {
    public String name;
}
