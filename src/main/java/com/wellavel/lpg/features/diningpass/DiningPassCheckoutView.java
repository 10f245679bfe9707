/*
 * Host side of DiningPassCheckoutFragment: opens the address editor with a title.
 */
package com.wellavel.lpg.features.diningpass;

import com.wellavel.lpg.data.models.Address;

public interface DiningPassCheckoutView {
    void openAddAddress(Address address, String title);
}
