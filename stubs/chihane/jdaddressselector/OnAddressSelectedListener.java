// Stand-in for chihane.jdaddressselector.OnAddressSelectedListener (JDAddressSelector library),
// written from the app's calls (AddAddressActivity implements it).
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public interface OnAddressSelectedListener {
    /** Called once when the picking ends; street is null where the county has no streets. */
    void onAddressSelected(Province province, City city, County county, Street street);
}
