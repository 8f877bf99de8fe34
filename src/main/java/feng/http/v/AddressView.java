/*
 * Declares address callbacks that take either a list of Address entries or an untyped Object
 * result, plus the inherited onError.
 */
package feng.http.v;

import feng.http.enity.Address;

import java.util.ArrayList;

public interface AddressView extends BaseView {
    void commitAndEditAddress(Object o);

    void getAddressList(ArrayList<Address> addresses);

    void getDefaultAddress(ArrayList<Address> addresses);

    void deleteCustomerAddress(Object o);
}
