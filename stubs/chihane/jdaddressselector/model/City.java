// Stand-in for chihane.jdaddressselector.model.City (JDAddressSelector library), written from the
// app's calls: only the field name is read.
package chihane.jdaddressselector.model;

public class City {
    public String name;
}
