/*
 * Groups what one section of the offers screen needs: its listings, header image texts, display
 * flags and the callback to run when the section or its see-all action is tapped. Everything is
 * set from outside through setters, and the only logic here is the check that decides whether
 * see-all is shown.
 */
package com.wellavel.lpg.data.models.adaptermodels;

import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the offers tab: its listings, how it is drawn (dynamicOffersViewType) and its
 * place in the list (order).
 */
public class DynamicOffersSection {

    /**
     * Two separate callbacks let a tap on the section and a tap on see-all be handled differently.
     */
    public interface IDynamicOfferSectionPressed {
        void onSectionPressed();

        void onSeeAllPressed();
    }

    /**
     * Starts empty, but setListings accepts any list, including null, which isSeeAllActionVisible
     * copes with.
     */
    private List<Listing> listings = new ArrayList<>();
    private String seeAllTitle;
    private boolean displayTagOnListings;
    private boolean featured;
    private boolean specialOffer;
    /**
     * An int chosen by the caller; this class defines no values for it.
     */
    private int dynamicOffersViewType;
    /**
     * The position used to place the section; nothing here sorts by it.
     */
    private int order;
    private int imageDrawable;
    /**
     * Tells whether the header image fields below are in use; setting it does not check that a URL
     * was given.
     */
    private boolean containsHeaderImage;
    private String headerImageUrl;
    private String headerImageTitle;
    private String headerImageSubTitle;
    private String headerImageExtraInfo;
    /**
     * Held as a plain reference, so the listener stays reachable as long as the section is.
     */
    private IDynamicOfferSectionPressed dynamicOfferSectionPressed;

    public List<Listing> getListings() {
        return listings;
    }

    public void setListings(List<Listing> listings) {
        // Replaces the list rather than copying it, so later changes to the caller's list show up
        // here.
        this.listings = listings;
    }

    public String getSeeAllTitle() {
        return seeAllTitle;
    }

    public void setSeeAllTitle(String seeAllTitle) {
        this.seeAllTitle = seeAllTitle;
    }

    public boolean isDisplayTagOnListings() {
        return displayTagOnListings;
    }

    public void setDisplayTagOnListings(boolean displayTagOnListings) {
        this.displayTagOnListings = displayTagOnListings;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(boolean specialOffer) {
        this.specialOffer = specialOffer;
    }

    public int getDynamicOffersViewType() {
        return dynamicOffersViewType;
    }

    public void setDynamicOffersViewType(int dynamicOffersViewType) {
        this.dynamicOffersViewType = dynamicOffersViewType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public boolean isContainsHeaderImage() {
        return containsHeaderImage;
    }

    public void setContainsHeaderImage(boolean containsHeaderImage) {
        this.containsHeaderImage = containsHeaderImage;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public String getHeaderImageTitle() {
        return headerImageTitle;
    }

    public void setHeaderImageTitle(String headerImageTitle) {
        this.headerImageTitle = headerImageTitle;
    }

    public String getHeaderImageSubTitle() {
        return headerImageSubTitle;
    }

    public void setHeaderImageSubTitle(String headerImageSubTitle) {
        this.headerImageSubTitle = headerImageSubTitle;
    }

    public String getHeaderImageExtraInfo() {
        return headerImageExtraInfo;
    }

    public void setHeaderImageExtraInfo(String headerImageExtraInfo) {
        this.headerImageExtraInfo = headerImageExtraInfo;
    }

    public IDynamicOfferSectionPressed getDynamicOfferSectionPressed() {
        return dynamicOfferSectionPressed;
    }

    public void setDynamicOfferSectionPressed(IDynamicOfferSectionPressed dynamicOfferSectionPressed) {
        this.dynamicOfferSectionPressed = dynamicOfferSectionPressed;
    }

    /**
     * See-all is offered when there is more than one listing to list.
     */
    public boolean isSeeAllActionVisible() {
        // One listing or none gives false, and two or more give true: size 1 is false, size 2 is
        // true. A null list gives false instead of failing.
        return listings != null && listings.size() > 1;
    }
}
