/*
 * Holds one listing decoded from JSON by Gson, where each @SerializedName maps a JSON key onto a
 * field, and passes it between Android components as a Parcelable. Besides plain accessors, it
 * derives display values from the nested lists: a tag name and colour from the categories, image
 * URLs from the resources by their teaser and thumbnail flags, and a peak-time range from busy
 * times. writeToParcel and the Parcel constructor share one fixed field order, so any field added
 * to one must be added at the same position in the other. The static helpers read only the lists
 * passed to them, not instance state.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.AppUiUtils;
import app.ui.DateUtils;

import common.ListUtils;

import sorting.BusyTimeComparator;

import uk.co.omobile.thelondonpass.R;

public class Listing implements Parcelable {

    /**
     * Written to and read from the Parcel first; the JSON key is "pk".
     */
    @SerializedName("pk")
    @Expose
    private int mId;
    @SerializedName("deeplink_identifier")
    @Expose
    private int mDeepLinkId;
    @SerializedName("description")
    @Expose
    private String mDescription;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("sub_name")
    @Expose
    private String mSubName;
    @SerializedName("email")
    @Expose
    private String mEmail;
    @SerializedName("telephone")
    @Expose
    private String mTelephone;
    @SerializedName("website")
    @Expose
    private String mWebsite;
    @SerializedName("estimated_duration")
    @Expose
    private int mEstimatedDuration;
    @SerializedName("fast_track")
    @Expose
    private boolean mFastTrack;
    @SerializedName("family_friendly")
    @Expose
    private boolean mFamilyFriendly;
    @SerializedName("reservations_required")
    @Expose
    private boolean mReservationsRequired;
    @SerializedName("redemption_instructions")
    @Expose
    private String mRedemptionInstructions;
    @SerializedName("field_reservation_instructions")
    @Expose
    private String mReservationInstructions;
    @SerializedName("field_attraction_reservation_url")
    @Expose
    private String mReservationUrl;
    @SerializedName("field_attraction_reserv_phone")
    @Expose
    private String mReservationPhone;
    @SerializedName("field_attraction_reserv_email")
    @Expose
    private String mReservationEmail;
    /**
     * Kept as the server's text rather than a number, because isConvertedPriceNill compares it
     * with the literal "0.00" and getNormalPriceFormat puts it into a formatted string unchanged;
     * mBasePrice below is the separate numeric price.
     */
    @SerializedName("converted_price")
    @Expose
    private String mConvertedPrice;
    @SerializedName("base_price")
    @Expose
    private float mBasePrice;
    @SerializedName("address_line_1")
    @Expose
    private String mAddressLine1;
    @SerializedName("address_line_2")
    @Expose
    private String mAddressLine2;
    @SerializedName("address_town_city")
    @Expose
    private String mAddressTownCity;
    @SerializedName("address_county_area")
    @Expose
    private String mAddressCountyArea;
    @SerializedName("address_country")
    @Expose
    private String mAddressCountry;
    @SerializedName("address_postcode_zip")
    @Expose
    private String mAddressPostcodeZip;
    @SerializedName("accessibility_wheelchair")
    @Expose
    private boolean mAccessibilityWheelchair;
    @SerializedName("accessibility_elevator")
    @Expose
    private boolean mAccessibilityElevator;

    @SerializedName("categories")
    private List<Category> mCategories;
    /**
     * Raw busy-time entries for every day; getBusyTimeForDay and getPeakTime take such a list as
     * an argument to filter and summarise it.
     */
    @SerializedName("busy_times")
    private List<BusyTime> mBusyTimes;
    @SerializedName("opening_times")
    @Expose
    private String mOpeningTimes;
    /**
     * Source for getThumbnailImageUrl and getImageUrls, which pick entries by their teaser and
     * thumbnail flags; those methods iterate it directly, so it must be non-null before they are
     * called.
     */
    @SerializedName("resources")
    private List<Resource> mResources;
    @SerializedName("point_location")
    private PointLocation mPointLocation;
    @SerializedName("listing_type")
    @Expose
    private String mListingType;
    @SerializedName("sub_listing_type")
    @Expose
    private String mListingSubType;
    @SerializedName("discover_ordering")
    @Expose
    private int mDiscoverOrdering;
    @SerializedName("premium")
    @Expose
    private boolean mPremium;
    @SerializedName("popular")
    @Expose
    private boolean mPopular;
    @SerializedName("created")
    @Expose
    private String mCreated;
    @SerializedName("updated")
    @Expose
    private String mUpdated;
    @SerializedName("top_ten_ordering")
    @Expose
    private int mTopTenOrdering;
    @SerializedName("booking_max")
    @Expose
    private int mBookingMax;
    @SerializedName("booking_seating_plan_url")
    @Expose
    private String mBookingSeatingPlanUrl;
    @SerializedName("booking_by")
    @Expose
    private String mBookingBy;
    @SerializedName("booking_affiliate_url")
    @Expose
    private String mBookingAffiliateUrl;
    @SerializedName("featured")
    @Expose
    private boolean mFeatured;
    @SerializedName("free_with")
    @Expose
    private String mFreeWithText;
    @SerializedName("special")
    @Expose
    private boolean mSpecial;
    @SerializedName("offer_upgrade")
    @Expose
    private int mOfferUpgrade;
    @SerializedName("extra_info_link")
    @Expose
    private String mExtraInfoLink;
    @SerializedName("extra_info_title")
    @Expose
    private String mExtraInfoTitle;
    @SerializedName("ticket_type")
    @Expose
    private String mTicketType;
    @SerializedName("field_card_sale_info")
    @Expose
    private String mSaleTagInfo;
    /**
     * Written and read as a typed list, so a null list survives a Parcel round trip as null.
     */
    @SerializedName("offer_availability")
    @Expose
    private List<RestaurantOfferAvailability> mOfferAvailabilities;
    @SerializedName("know_before_you_go_full")
    @Expose
    private String mKnowBeforeYouGoFull;
    @SerializedName("know_before_you_go_short")
    @Expose
    private String mKnowBeforeYouGoShort;
    @SerializedName("closing_times")
    @Expose
    private String mClosingTimes;

    private int mListingIncludedInGoPass = 4;

    public String getSubName() {
        return mSubName;
    }

    public int getId() {
        return mId;
    }
    public String getDescription() {
        return mDescription;
    }
    public String getName() {
        return mName;
    }
    public String getTelephone() {
        return mTelephone;
    }
    public String getWebsite() {
        return mWebsite;
    }
    public int getEstimatedDuration() {
        return mEstimatedDuration;
    }
    public boolean isFastTrack() {
        return mFastTrack;
    }
    public boolean isFamilyFriendly() {
        return mFamilyFriendly;
    }
    public String getEmail() {
        return mEmail;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this listing's
     * categories too.
     */
    public List<Category> getCategories() {
        return mCategories;
    }
    public List<BusyTime> getBusyTimes() {
        return mBusyTimes;
    }
    public boolean isReservationsRequired() {
        return mReservationsRequired;
    }
    public String getRedemptionInstructions() {
        return mRedemptionInstructions;
    }
    public String getReservationInstructions() {
        return mReservationInstructions;
    }
    public String getReservationUrl() {
        return mReservationUrl;
    }
    public String getReservationPhone() {
        return mReservationPhone;
    }
    public String getReservationEmail() {
        return mReservationEmail;
    }
    public String getConvertedPrice() {
        return mConvertedPrice;
    }
    public float getBasePrice() {
        return mBasePrice;
    }
    public String getAddressLine1() {
        return mAddressLine1;
    }
    public String getAddressLine2() {
        return mAddressLine2;
    }
    public String getAddressTownCity() {
        return mAddressTownCity;
    }
    public String getAddressCountyArea() {
        return mAddressCountyArea;
    }
    public String getAddressCountry() {
        return mAddressCountry;
    }
    public String getAddressPostcodeZip() {
        return mAddressPostcodeZip;
    }
    public boolean isAccessibilityWheelchair() {
        return mAccessibilityWheelchair;
    }
    public boolean isAccessibilityElevator() {
        return mAccessibilityElevator;
    }
    public String getOpeningTimes() {
        return mOpeningTimes;
    }

    public String getClosingTimes() {
        return mClosingTimes;
    }

    /**
     * Returns the field itself, the same list the image helpers iterate.
     */
    public List<Resource> getResources() {
        return mResources;
    }
    public PointLocation getPointLocation() {
        return mPointLocation;
    }
    public String getListingType() {
        return mListingType;
    }
    public String getListingSubType() {
        return mListingSubType;
    }
    public int getDiscoverOrdering() {
        return mDiscoverOrdering;
    }
    public boolean isPremium() {
        return mPremium;
    }
    public boolean isPopular() {
        return mPopular;
    }
    public String getCreated() {
        return mCreated;
    }
    public String getUpdated() {
        return mUpdated;
    }
    public int getDeepLinkId() {
        return mDeepLinkId;
    }
    public int getTopTenOrdering() {
        return mTopTenOrdering;
    }
    public int getBookingMax() {
        return mBookingMax;
    }
    public String getBookingSeatingPlanUrl() {
        return mBookingSeatingPlanUrl;
    }
    public String getBookingBy() {
        return mBookingBy;
    }
    public String getBookingAffiliateUrl() {
        return mBookingAffiliateUrl;
    }
    public boolean isFeatured() {
        return mFeatured;
    }
    public String getFreeWithText() {
        return mFreeWithText;
    }
    public boolean isSpecial() {
        return mSpecial;
    }

    public int getOfferUpgrade() {
        return mOfferUpgrade;
    }

    public String getExtraInfoLink() {
        return mExtraInfoLink;
    }

    public String getExtraInfoTitle() {
        return mExtraInfoTitle;
    }

    public String getTicketType() {
        return mTicketType;
    }

    public String getKnowBeforeYouGoFull() {
        return mKnowBeforeYouGoFull;
    }

    public String getKnowBeforeYouGoShort() {
        return mKnowBeforeYouGoShort;
    }

    /**
     * Returns 4 unless a setter, the JSON or a Parcel has replaced that default.
     */
    public int getListingIncludedInGoPass() { return mListingIncludedInGoPass; }

    public void setId(int id) {
        this.mId = id;
    }

    public void setSubName(String subName) {
        this.mSubName = subName;
    }

    public void setDeepLinkId(int deepLinkId) {
        this.mDeepLinkId = deepLinkId;
    }
    public void setDescription(String description) {
        this.mDescription = description;
    }
    public void setName(String name) {
        this.mName = name;
    }
    public void setTelephone(String telephone) {
        this.mTelephone = telephone;
    }
    public void setWebsite(String website) {
        this.mWebsite = website;
    }
    public void setEstimatedDuration(int estimatedDuration) {
        this.mEstimatedDuration = estimatedDuration;
    }
    public void setFastTrack(boolean fastTrack) {
        this.mFastTrack = fastTrack;
    }
    public void setFamilyFriendly(boolean familyFriendly) {
        this.mFamilyFriendly = familyFriendly;
    }
    public void setEmail(String email) {
        this.mEmail = email;
    }
    public void setCategories(List<Category> categories) {
        this.mCategories = categories;
    }
    public void setBusyTimes(List<BusyTime> busyTimes) {
        this.mBusyTimes = busyTimes;
    }
    public void setReservationsRequired(boolean reservationsRequired) {
        this.mReservationsRequired = reservationsRequired;
    }
    public void setRedemptionInstructions(String redemptionInstructions) {
        this.mRedemptionInstructions = redemptionInstructions;
    }
    public void setReservationInstructions(String reservationInstructions) {
        this.mReservationInstructions = reservationInstructions;
    }
    public void setReservationUrl(String reservationUrl) {
        this.mReservationUrl = reservationUrl;
    }
    public void setReservationPhone(String reservationPhone) {
        this.mReservationPhone = reservationPhone;
    }
    public void setReservationEmail(String reservationEmail) {
        this.mReservationEmail = reservationEmail;
    }
    public void setConvertedPrice(String convertedPrice) {
        this.mConvertedPrice = convertedPrice;
    }
    public void setBasePrice(float basePrice) {
        this.mBasePrice = basePrice;
    }
    public void setAddressLine1(String addressLine1) {
        this.mAddressLine1 = addressLine1;
    }
    public void setAddressLine2(String addressLine2) {
        this.mAddressLine2 = addressLine2;
    }
    public void setAddressTownCity(String addressTownCity) {
        this.mAddressTownCity = addressTownCity;
    }
    public void setAddressCountyArea(String addressCountyArea) {
        this.mAddressCountyArea = addressCountyArea;
    }
    public void setAddressCountry(String addressCountry) {
        this.mAddressCountry = addressCountry;
    }
    public void setAddressPostcodeZip(String addressPostcodeZip) {
        this.mAddressPostcodeZip = addressPostcodeZip;
    }
    public void setAccessibilityWheelchair(boolean accessibilityWheelchair) {
        this.mAccessibilityWheelchair = accessibilityWheelchair;
    }
    public void setAccessibilityElevator(boolean accessibilityElevator) {
        this.mAccessibilityElevator = accessibilityElevator;
    }
    public void setOpeningTimes(String openingTimes) {
        this.mOpeningTimes = openingTimes;
    }
    public void setResources(List<Resource> resources) {
        this.mResources = resources;
    }
    public void setPointLocation(PointLocation pointLocation) {
        this.mPointLocation = pointLocation;
    }
    public void setListingType(String listingType) {
        this.mListingType = listingType;
    }
    public void setListingSubType(String listingSubType) {
        this.mListingSubType = listingSubType;
    }
    public void setDiscoverOrdering(int discoverOrdering) {
        this.mDiscoverOrdering = discoverOrdering;
    }
    public void setPremium(boolean premium) {
        this.mPremium = premium;
    }
    public void setPopular(boolean popular) {
        this.mPopular = popular;
    }
    public void setCreated(String created) {
        this.mCreated = created;
    }
    public void setUpdated(String updated) {
        this.mUpdated = updated;
    }
    public void setTopTenOrdering(int topTenOrdering) {
        this.mTopTenOrdering = topTenOrdering;
    }

    public void setBookingMax(int bookingMax) {
        this.mBookingMax = bookingMax;
    }
    public void setBookingSeatingPlanUrl(String bookingSeatingPlanUrl) {
        this.mBookingSeatingPlanUrl = bookingSeatingPlanUrl;
    }
    public void setBookingBy(String bookingBy) {
        this.mBookingBy = bookingBy;
    }
    public void setBookingAffiliateUrl(String bookingAffiliateUrl) {
        this.mBookingAffiliateUrl = bookingAffiliateUrl;
    }
    public void setFeatured(boolean featured) {
        this.mFeatured = featured;
    }
    public void setFreeWithText(String freeWithText) {
        mFreeWithText = freeWithText;
    }
    public void setSpecial(boolean special) {
        this.mSpecial = special;
    }
    public void setOfferUpgrade(int offerUpgrade) {
        this.mOfferUpgrade = offerUpgrade;
    }
    public void setExtraInfoLink(String extraInfoLink) {
        this.mExtraInfoLink = extraInfoLink;
    }
    public void setExtraInfoTitle(String extraInfoTitle) {
        this.mExtraInfoTitle = extraInfoTitle;
    }
    public void setTicketType(String ticketType) {
        this.mTicketType = ticketType;
    }
    public void setKnowBeforeYouGoFull(String knowBeforeYouGoFull) {
        this.mKnowBeforeYouGoFull = knowBeforeYouGoFull;
    }
    public void setKnowBeforeYouGoShort(String knowBeforeYouGoShort) {
        this.mKnowBeforeYouGoShort = knowBeforeYouGoShort;
    }
    public void setClosingTimes(String closingTimes) {
        this.mClosingTimes = closingTimes;
    }
    public void setListingIncludedInGoPass(int listingIncludedInGoPass) { this.mListingIncludedInGoPass = listingIncludedInGoPass; }

    /**
     * True only for null, an empty string or exactly "0.00". The comparison is on text, so "0",
     * "0.0" or "0.000" count as a real price; for example "0.0" returns false.
     */
    public boolean isConvertedPriceNill(){
        return mConvertedPrice==null || mConvertedPrice.isEmpty() || mConvertedPrice.equals("0.00");
    }
    /**
     * Scans the categories in list order and returns the name of the first one whose type equals
     * "listing", ignoring case. For example, with types ["area", "LISTING", "listing"] it returns
     * the second category's name. It returns null when no category matches.
     */
    public String getTag() {
        List<Category> categories = AppUiUtils.nullToEmptyList(mCategories);
        for (Category category : categories) {
            if ("listing".equalsIgnoreCase(category.getCategoryType())) {
                return category.getName();
            }
        }
        return null;
    }

    public String getSaleTagInfo() {return mSaleTagInfo;}

    public void setSaleTagInfo(String saleTagInfo) {this.mSaleTagInfo = saleTagInfo;}

    /**
     * Finds the same category as getTag and passes its colour code to Color.parseColor, which
     * throws IllegalArgumentException for a code it cannot parse. When nothing matches it returns
     * -1; as an ARGB int that is 0xFFFFFFFF, so callers cannot tell it apart from a parsed
     * "#FFFFFFFF".
     */
    public int getTagColor() {
        List<Category> categories = AppUiUtils.nullToEmptyList(mCategories);
        for (Category category : categories) {
            if ("listing".equalsIgnoreCase(category.getCategoryType())) {
                return Color.parseColor(category.getColourCode());
            }
        }
        return -1;
    }

    /**
     * Picks a URL in three passes of falling preference: a resource that is both teaser and
     * thumbnail, then any thumbnail, then the first non-null resource, and finally null. For
     * example, with [A teaser only, B thumbnail only, C neither] the first pass finds nothing, so
     * the second returns B's URL. Null entries in the list are skipped in every pass.
     */
    public String getThumbnailImageUrl() {
        String teaserImageUrl = getTeaserThumbnail();
        if(!TextUtils.isEmpty(teaserImageUrl))
            return teaserImageUrl;

        // Reached only when no teaser thumbnail exists, so any thumbnail beats a plain image.
        for (Resource resource: mResources) {
            if(resource != null && resource.isThumbnail())
                return resource.getUrl();
        }
        // Fallback so a listing with no thumbnail still shows its first available image.
        for (Resource resource: mResources) {
            if(resource != null)
                return resource.getUrl();
        }
        return null;
    }

    /**
     * Returns null rather than an empty string; the caller checks it with TextUtils.isEmpty, so
     * either would fall through.
     */
    private String getTeaserThumbnail() {
        for (Resource resource : mResources) {
            if(resource!=null && resource.isThumbnail() && resource.isTeaser())
                return resource.getUrl();
        }
        return null;
    }

    /**
     * Returns the first teaser that is not also a thumbnail, and "" rather than null when none
     * exists. Unlike the thumbnail helpers, this loop does not skip null entries.
     */
    private String getTeaserImageUrl() {
        for (Resource resource : mResources) {
            if(resource.isTeaser() && !resource.isThumbnail())
                return resource.getUrl();
        }
        return "";
    }

    /**
     * Builds a gallery list: the teaser image from getTeaserImageUrl first, if there is one, then
     * every resource that is neither teaser nor thumbnail, in list order. For example, [T1 teaser,
     * X, Th thumbnail, T2 teaser, Y] gives [T1, X, Y]. Only the first teaser is used and any
     * thumbnail is left out. With no resources matching, the result is an empty list, never null.
     */
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        String teaser =  getTeaserImageUrl();
        if(!TextUtils.isEmpty(teaser)){
            urls.add(teaser);
        }
        for (Resource resource : mResources) {
            if(!resource.isTeaser() && !resource.isThumbnail())
                urls.add(resource.getUrl());
        }
        return urls;

    }
    /**
     * Case-sensitive exact match with "offer", so "Offer" gives false. getListingType() must be
     * non-null, because equals is called on it.
     */
    public boolean isOfferType() {
        return getListingType().equals("offer");
    }

    /**
     * Fills the string resource's format with two arguments in this order: the saved language from
     * AppUiUtils, then the raw mConvertedPrice text. The resource's placeholders must accept them
     * in that order.
     */
    public String getNormalPriceFormat(Context context){
        return String.format(
                context.getString(R.string.suggested_routes_normally_price_format),
                AppUiUtils.getSavedLanguage(context),
                mConvertedPrice
        );
    }

    public List<RestaurantOfferAvailability> getOfferAvailabilities() {
        return mOfferAvailabilities;
    }

    public void setOfferAvailabilities(List<RestaurantOfferAvailability> offerAvailabilities) {
        mOfferAvailabilities = offerAvailabilities;
    }

    /**
     * Keeps the entries whose getDayOfWeek equals, ignoring case, the name DateUtils gives for
     * dayNumber in this Context's language, and sorts them with BusyTimeComparator. The result is
     * a new list and the input list is left unsorted. busytimes must be non-null. The day name is
     * looked up again for each entry.
     */
    public static List<BusyTime> getBusyTimeForDay(Context context, List<BusyTime> busytimes, int dayNumber) {
        List<BusyTime> filteredBusyTime = new ArrayList<>();
        for (BusyTime busytime : busytimes) {
            if (DateUtils.getDayName(context, dayNumber).equalsIgnoreCase(busytime.getDayOfWeek())) {
                filteredBusyTime.add(busytime);
            }
        }
        // getPeakTime takes its first and last peak entries from this order, so changing the
        // comparator changes which times span the peak range.
        Collections.sort(filteredBusyTime, new BusyTimeComparator());
        return filteredBusyTime;
    }

    /**
     * Treats entries rated 6 or higher on the chosen day as peak. One peak entry gives its own
     * formatted start and end. Several give one range from the first entry's start to the last
     * entry's end, which also covers any quieter slots between them. For example, 10-11 rated 7,
     * 11-12 rated 3 and 14-15 rated 8 give a range from 10 to 15. A null or empty list, or no
     * entry rated 6 or more, gives "".
     */
    public static String getPeakTime(Context context, List<BusyTime> busyTimes, int dayNumber) {
        List<BusyTime> peakBusyTime = new ArrayList<>();

        // Guards the null or empty case, which getBusyTimeForDay would not handle since it
        // iterates its input directly.
        if (!ListUtils.isNullOrEmpty(busyTimes)) {
            List<BusyTime> busyTimeDay = getBusyTimeForDay(context, busyTimes, dayNumber);

            for (BusyTime busyTimeItem : busyTimeDay) {
                if (busyTimeItem.getRating() >= 6) {
                    peakBusyTime.add(busyTimeItem);
                }
            }

            // A single peak is formatted by the entry itself, not by the static two-argument
            // formatter used below.
            if (peakBusyTime.size() == 1) {
                return peakBusyTime.get(0).getFormattedStartEndTimes();
            }
            if (peakBusyTime.size() > 1) {
                BusyTime firsePeakBusyTime = peakBusyTime.get(0);
                BusyTime lastPeakBusyTime = peakBusyTime.get(peakBusyTime.size() -1);

                return BusyTime.getFormattedStartEndTimes(firsePeakBusyTime.getStart(), lastPeakBusyTime.getEnd());

            }
        }
        return "";
    }

    /**
     * Returns names in the same order as the input, including any null names as they are. A null
     * or empty input gives an empty list, not null.
     */
    public static List<String> getCategoryNames(List<Category> categories) {
        List<String> categoryNames = new ArrayList<>();
        if (!AppUiUtils.isNullOrEmpty(categories)) {
            for(Category category: categories) {
                categoryNames.add(category.getName());
            }
        }

        return categoryNames;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one value at a
     * time. Parcel stores no field names, so a reordering or a skipped field on either side shifts
     * every later value into the wrong field. Booleans are stored as single bytes, 1 or 0. The
     * typed lists rely on each element type's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeInt(this.mDeepLinkId);
        dest.writeString(this.mDescription);
        dest.writeString(this.mName);
        dest.writeString(this.mSubName);
        dest.writeString(this.mEmail);
        dest.writeString(this.mTelephone);
        dest.writeString(this.mWebsite);
        dest.writeInt(this.mEstimatedDuration);
        dest.writeByte(mFastTrack ? (byte) 1 : (byte) 0);
        dest.writeByte(mFamilyFriendly ? (byte) 1 : (byte) 0);
        dest.writeByte(mReservationsRequired ? (byte) 1 : (byte) 0);
        dest.writeString(this.mRedemptionInstructions);
        dest.writeString(this.mReservationInstructions);
        dest.writeString(this.mReservationUrl);
        dest.writeString(this.mReservationPhone);
        dest.writeString(this.mReservationEmail);
        dest.writeString(this.mConvertedPrice);
        dest.writeFloat(this.mBasePrice);
        dest.writeString(this.mAddressLine1);
        dest.writeString(this.mAddressLine2);
        dest.writeString(this.mAddressTownCity);
        dest.writeString(this.mAddressCountyArea);
        dest.writeString(this.mAddressCountry);
        dest.writeString(this.mAddressPostcodeZip);
        dest.writeByte(mAccessibilityWheelchair ? (byte) 1 : (byte) 0);
        dest.writeByte(mAccessibilityElevator ? (byte) 1 : (byte) 0);
        // writeTypedList marks a null list so that createTypedArrayList on the reading side gives
        // back null, not an empty list.
        dest.writeTypedList(mCategories);
        dest.writeTypedList(mBusyTimes);
        dest.writeString(this.mOpeningTimes);
        dest.writeTypedList(mResources);
        // writeParcelable also records the object's class name, which is why the reading side
        // passes a class loader for PointLocation.
        dest.writeParcelable(this.mPointLocation, flags);
        dest.writeString(this.mListingType);
        dest.writeString(this.mListingSubType);
        dest.writeInt(this.mDiscoverOrdering);
        dest.writeByte(mPremium ? (byte) 1 : (byte) 0);
        dest.writeByte(mPopular ? (byte) 1 : (byte) 0);
        dest.writeString(this.mCreated);
        dest.writeString(this.mUpdated);
        dest.writeInt(this.mTopTenOrdering);
        dest.writeInt(this.mBookingMax);
        dest.writeString(this.mBookingSeatingPlanUrl);
        dest.writeString(this.mBookingBy);
        dest.writeString(this.mBookingAffiliateUrl);
        dest.writeByte(mFeatured ? (byte) 1 : (byte) 0);
        dest.writeString(mFreeWithText);
        dest.writeByte(mSpecial ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mOfferUpgrade);
        dest.writeString(this.mExtraInfoLink);
        dest.writeString(this.mExtraInfoTitle);
        dest.writeString(this.mTicketType);
        dest.writeString(this.mSaleTagInfo);
        dest.writeTypedList(mOfferAvailabilities);
        dest.writeString(this.mKnowBeforeYouGoFull);
        dest.writeString(this.mKnowBeforeYouGoShort);
        dest.writeString(this.mClosingTimes);
        // Written last, so the constructor must read it last too.
        dest.writeInt(this.mListingIncludedInGoPass);
    }

    /**
     * A public no-arg constructor, which Gson uses to create instances, so field initializers such
     * as the default for mListingIncludedInGoPass take effect.
     */
    public Listing() {}

    /**
     * Reads the values in exactly the order writeToParcel wrote them; each read must match the
     * type of the matching write, int for writeInt and so on, or the rest of the Parcel is read
     * misaligned.
     */
    protected Listing(Parcel in) {
        this.mId = in.readInt();
        this.mDeepLinkId = in.readInt();
        this.mDescription = in.readString();
        this.mName = in.readString();
        this.mSubName = in.readString();
        this.mEmail = in.readString();
        this.mTelephone = in.readString();
        this.mWebsite = in.readString();
        this.mEstimatedDuration = in.readInt();
        // Turns the stored byte back into a boolean; any value other than 0 counts as true,
        // matching the 1 or 0 written.
        this.mFastTrack = in.readByte() != 0;
        this.mFamilyFriendly = in.readByte() != 0;
        this.mReservationsRequired = in.readByte() != 0;
        this.mRedemptionInstructions = in.readString();
        this.mReservationInstructions = in.readString();
        this.mReservationUrl = in.readString();
        this.mReservationPhone = in.readString();
        this.mReservationEmail = in.readString();
        this.mConvertedPrice = in.readString();
        this.mBasePrice = in.readFloat();
        this.mAddressLine1 = in.readString();
        this.mAddressLine2 = in.readString();
        this.mAddressTownCity = in.readString();
        this.mAddressCountyArea = in.readString();
        this.mAddressCountry = in.readString();
        this.mAddressPostcodeZip = in.readString();
        this.mAccessibilityWheelchair = in.readByte() != 0;
        this.mAccessibilityElevator = in.readByte() != 0;
        // Each typed list is rebuilt through its element type's CREATOR, so Category, BusyTime,
        // Resource and RestaurantOfferAvailability must each provide one.
        this.mCategories = in.createTypedArrayList(Category.CREATOR);
        this.mBusyTimes = in.createTypedArrayList(BusyTime.CREATOR);
        this.mOpeningTimes = in.readString();
        this.mResources = in.createTypedArrayList(Resource.CREATOR);
        // Uses PointLocation's class loader to resolve the class name that writeParcelable stored.
        this.mPointLocation = in.readParcelable(PointLocation.class.getClassLoader());
        this.mListingType = in.readString();
        this.mListingSubType = in.readString();
        this.mDiscoverOrdering = in.readInt();
        this.mPremium = in.readByte() != 0;
        this.mPopular = in.readByte() != 0;
        this.mCreated = in.readString();
        this.mUpdated = in.readString();
        this.mTopTenOrdering = in.readInt();
        this.mBookingMax = in.readInt();
        this.mBookingSeatingPlanUrl = in.readString();
        this.mBookingBy = in.readString();
        this.mBookingAffiliateUrl = in.readString();
        this.mFeatured = in.readByte() != 0;
        this.mFreeWithText = in.readString();
        this.mSpecial = in.readByte() != 0;
        this.mOfferUpgrade = in.readInt();
        this.mExtraInfoLink = in.readString();
        this.mExtraInfoTitle = in.readString();
        this.mTicketType = in.readString();
        this.mSaleTagInfo = in.readString();
        // Read after mSaleTagInfo and before the two know-before-you-go strings, the same place it
        // takes in writeToParcel.
        this.mOfferAvailabilities = in.createTypedArrayList(RestaurantOfferAvailability.CREATOR);
        this.mKnowBeforeYouGoFull = in.readString();
        this.mKnowBeforeYouGoShort = in.readString();
        this.mClosingTimes = in.readString();
        this.mListingIncludedInGoPass = in.readInt();
    }

    /**
     * The static CREATOR that Android's Parcelable contract requires; Parcel and Intent code use
     * it to rebuild Listing objects and arrays. A Listing held inside another Parcelable is
     * restored through this field.
     */
    public static final Creator<Listing> CREATOR = new Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel source) {
            // Hands the whole Parcel to the protected constructor, which reads every field in the
            // order it was written.
            return new Listing(source);
        }

        @Override
        public Listing[] newArray(int size) {
            // Gives an array of the requested size with all slots null; the Parcel fills it in.
            return new Listing[size];
        }
    };
}
