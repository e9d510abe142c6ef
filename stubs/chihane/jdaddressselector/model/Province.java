// Stand-in for chihane.jdaddressselector.model.Province (JDAddressSelector library), written from the
// app's calls: only the field name is read.
package chihane.jdaddressselector.model;

public class Province {
    public String name;
}
