/*
 * Holds everything the server sends about one city, parsed by Gson, and offers a static lookup of
 * the travel map URL in a list of image resources. The lists and the content-dates object start as
 * empty instances, so a key missing from the JSON leaves them empty instead of null; the other
 * fields have no such default.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A city the app covers, with its map settings, its pass types and when each kind of its content
 * last changed on the server.
 */
public class LpgLocation {

    @SerializedName("slug")
    @Expose
    private String mSlug;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("updated")
    @Expose
    private String mUpdated;
    @SerializedName("default_language")
    @Expose
    private String mDefaultLanguage;
    @SerializedName("content_last_updated")
    @Expose
    private ContentLastUpdated mContentLastUpdated = new ContentLastUpdated();
    @SerializedName("resources")
    @Expose
    private List<ImageResource> mResources = new ArrayList<>();
    @SerializedName("offline_bounding")
    @Expose
    private OfflineBounding mOfflineBounding;
    /**
     * Kept as strings exactly as sent; nothing in this class turns them into numbers.
     */
    @SerializedName("map_min_max_zooms")
    @Expose
    private List<String> mMapMinMaxZooms;
    @SerializedName("city_center_coordinates")
    @Expose
    private LatLong mCityCenterCoordinates;
    @SerializedName("go_pass_types")
    @Expose
    private List<GoPassType> mGoPassTypes = new ArrayList<>();
    @SerializedName("offers_layout")
    @Expose
    private String mOffersLayout;
    /**
     * These boolean flags are false when their key is missing from the JSON.
     */
    @SerializedName("entitlement_enabled")
    @Expose
    private boolean mEntitlementEnabled;
    @SerializedName("dining_guide_enabled")
    @Expose
    private boolean mDiningGuideEnabled;
    @SerializedName("contact_phone_number")
    @Expose
    private String mContactPhoneNumber;
    @SerializedName("currencies")
    @Expose
    private List<String> mCurrencies;
    @SerializedName("default_currency")
    @Expose
    private String mDefaultCurrency;
    @SerializedName("go_city_redirect")
    @Expose
    private boolean mGoCityRedirect;

    public String getSlug() { return mSlug; }
    public String getName() { return mName; }
    public String getUpdated() { return mUpdated; }
    public String getDefaultLanguage() { return mDefaultLanguage; }
    public ContentLastUpdated getContentLastUpdated() { return mContentLastUpdated; }
    public List<ImageResource> getResources() { return mResources; }
    public OfflineBounding getOfflineBounding() { return mOfflineBounding; }
    public List<String> getMapMinMaxZooms() { return mMapMinMaxZooms; }
    public LatLong getCityCenterCoordinates() { return mCityCenterCoordinates; }
    public List<GoPassType> getGoPassTypes() { return mGoPassTypes; }
    public String getOffersLayout() { return mOffersLayout; }
    public boolean isEntitlementEnabled() { return mEntitlementEnabled; }
    public boolean isDiningGuideEnabled() { return mDiningGuideEnabled; }
    public String getContactPhoneNumber() { return mContactPhoneNumber; }
    public List<String> getCurrencies() { return mCurrencies; }
    public String getDefaultCurrency() { return mDefaultCurrency; }
    public boolean isGoCityRedirect() { return mGoCityRedirect; }

    /**
     * URL of the "travel-map" resource, or "" when the location has none (or no resources).
     */
    public static String getTravelMap(List<ImageResource> resources) {
        // The method is static and takes the list as an argument, so it works on any resource
        // list, not only this location's. A null list skips straight to the empty result.
        if (resources != null) {
            for (ImageResource resource : resources) {
                // The first entry with the right slug and a non-null URL wins. A matching entry
                // whose URL is null is passed over and the search goes on, so [travel-map with a
                // null URL, travel-map with "u"] gives "u". Entries must not be null, since
                // getSlug is called on each.
                if ("travel-map".equals(resource.getSlug()) && resource.getUrl() != null) {
                    return resource.getUrl();
                }
            }
        }
        return "";
    }
}
