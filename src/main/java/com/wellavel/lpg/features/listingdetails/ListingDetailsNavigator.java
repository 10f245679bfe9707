/*
 * Lists the navigation and contact actions that a host supplies to the listing details fragments.
 * Each default method forwards its arguments unchanged to one abstract method, so a host
 * implements only the abstract set.
 */
package com.wellavel.lpg.features.listingdetails;

import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;

/**
 * The actions the listing details fragments ask of their host. The default methods are the
 * fragments' names for the host's actions.
 */
public interface ListingDetailsNavigator {

    void callNumber(String telephone);

    void sendEmail(String email);

    void openWebsite(String url);

    void openWebPage(String url);

    void openAddToItinerary(int listingId);

    void openHome();

    void requestListing(int listingId);

    void openListingsList(ArrayList<Listing> listings, String title, int currentListingId);

    void openBooking(Listing listing);

    /**
     * book takes no argument, unlike openBooking, which gets the listing.
     */
    void book();

    default void dialPhone(String telephone) {
        callNumber(telephone);
    }

    default void composeEmail(String email) {
        sendEmail(email);
    }

    default void openUrl(String url) {
        openWebsite(url);
    }

    default void openLink(String url) {
        openWebPage(url);
    }

    default void bookListing(Listing listing) {
        openBooking(listing);
    }

    default void addToPlanner(int listingId) {
        openAddToItinerary(listingId);
    }

    /**
     * openListingDetails and openListing both end in requestListing.
     */
    default void openListingDetails(int listingId) {
        requestListing(listingId);
    }

    default void openListing(int listingId) {
        requestListing(listingId);
    }

    /**
     * The int argument goes through as openListingsList's currentListingId.
     */
    default void showListings(ArrayList<Listing> listings, String title, int type) {
        openListingsList(listings, title, type);
    }
}
