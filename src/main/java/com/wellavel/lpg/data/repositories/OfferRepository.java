/*
 * Fetches offer availability, places offer bookings and lists address countries through the shared
 * ApiClient. getAvailabilities and getCountries each start a new thread per call and post into a
 * fresh MutableLiveData, so every call makes its own request and its observers get one value.
 * searchAvailabilities and book block on the caller's thread. Only the availability paths go
 * through withChoices; the countries path and the booking post do not. book turns the server's
 * JSON answer into an ApiResponse whose data is the booking number alone.
 */
package com.wellavel.lpg.data.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.Country;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Offer availability, bookings and the countries an address may be in, asked of the server. The
 * blocking calls must run off the main thread; LiveData results are loaded off it.
 */
@Singleton
public class OfferRepository {

    /**
     * Gson needs these TypeTokens to keep the list's element type; with a plain List.class the
     * elements would not be parsed as OfferAvailability or Country.
     */
    private static final Type AVAILABILITIES = new TypeToken<List<OfferAvailability>>() {}.getType();
    private static final Type COUNTRIES = new TypeToken<List<Country>>() {}.getType();

    private final ApiClient api;

    @Inject
    public OfferRepository(ApiClient api) {
        this.api = api;
    }

    /** Every upcoming slot of the offer. */
    public LiveData<ApiResponse<List<OfferAvailability>>> getAvailabilities(int listingId) {
        MutableLiveData<ApiResponse<List<OfferAvailability>>> data = new MutableLiveData<>();
        // postValue is needed because the thread is not the main one. The response is posted as it
        // comes, failure included, so observers must check isSuccessful themselves.
        new Thread(() -> data.postValue(api.get(api.withChoices("api/offers/" + listingId + "/availability"), AVAILABILITIES))).start();
        return data;
    }

    /** The slots free on the booking's date (and time) for its party size. */
    public ApiResponse<List<OfferAvailability>> searchAvailabilities(CheckoutOfferBooking booking) {
        // With listing id 12 and party size 2, this starts as
        // api/offers/12/availability?party_size=2; date and time are appended only when set.
        StringBuilder path = new StringBuilder("api/offers/" + booking.getListingId() + "/availability?party_size=" + booking.getPartySize());
        if (booking.getDate() != null) {
            path.append("&date=").append(booking.getDate());
        }
        if (booking.getTime() != null) {
            path.append("&time=").append(booking.getTime());
        }
        return api.get(api.withChoices(path.toString()), AVAILABILITIES);
    }

    /** Books the offer; the answer's data is the booking number. */
    public ApiResponse<String> book(CheckoutOfferBooking booking, String paymentToken) {
        // The booking is turned into JSON with the client's own Gson, so field names follow its
        // settings, and the payment token is added to that tree.
        JsonObject body = api.getGson().toJsonTree(booking).getAsJsonObject();
        body.addProperty("payment_token", paymentToken);
        ApiResponse<JsonObject> response = api.post("api/offers/bookings", body, JsonObject.class);
        JsonObject answer = response.getData();
        // The number is null when the call failed, returned no body or lacks booking_number; code,
        // message and errors are still copied, so callers can tell why.
        String number = response.isSuccessful() && answer != null && answer.has("booking_number")
                ? answer.get("booking_number").getAsString() : null;
        return new ApiResponse<>(response.getCode(), number, response.getMessage(), response.getErrors());
    }

    public LiveData<List<Country>> getCountries() {
        MutableLiveData<List<Country>> data = new MutableLiveData<>();
        new Thread(() -> {
            ApiResponse<List<Country>> response = api.get("api/countries", COUNTRIES);
            // A failure or a null body posts an empty list, so the posted value is never null.
            data.postValue(response.isSuccessful() && response.getData() != null ? response.getData() : new ArrayList<>());
        }).start();
        return data;
    }
}
