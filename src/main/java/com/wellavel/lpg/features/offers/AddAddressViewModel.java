/*
 * Keeps the address form's state across configuration changes, as any ViewModel does. The view
 * sets and reads the address and the country names as plain fields, while the server's countries
 * come from the OfferRepository as LiveData.
 */
package com.wellavel.lpg.features.offers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.Country;
import com.wellavel.lpg.data.repositories.OfferRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the address being edited and the country names the form offers.
 */
public class AddAddressViewModel extends ViewModel {

    private final OfferRepository offerRepository;
    /**
     * These are plain fields, not LiveData, so changing them notifies no observer, and both stay
     * null until set.
     */
    private Address address;
    private List<String> countries;

    @Inject
    public AddAddressViewModel(OfferRepository offerRepository) {
        this.offerRepository = offerRepository;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    /**
     * The server's country list, used when the caller passed none.
     */
    public LiveData<List<Country>> getCountriesLiveData() {
        return offerRepository.getCountries();
    }
}
