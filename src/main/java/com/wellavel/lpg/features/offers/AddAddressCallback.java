/*
 * Callback for a caller that wants to hear about a saved address.
 */
package com.wellavel.lpg.features.offers;

import com.wellavel.lpg.data.models.Address;

public interface AddAddressCallback {
    void onAddressSaved(Address address);
}
