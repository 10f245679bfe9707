/*
 * Carries one date's availability for an offer, read by Gson from the server and passed between
 * Android components as a Parcel together with the listing it belongs to. The title, the converted
 * prices and the listing have setters, so they can be filled or replaced after parsing; the rest
 * keep what the server sent. The parcel constructor must read the eleven fields in the same order
 * writeToParcel writes them.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server has free for an offer on one date: the times, the seats and the prices. Offers
 * whose slots come in groups carry the group name.
 */
public class OfferAvailability implements Parcelable {

    @SerializedName("pk")
    @Expose
    private int mId;
    @SerializedName("title")
    @Expose
    private String mTitle;
    @SerializedName("description")
    @Expose
    private String mDescription;
    @SerializedName("available")
    @Expose
    private int mAvailable;
    @SerializedName("date")
    @Expose
    private String mDate;
    /**
     * Times and seats stay null when the JSON lacks them; both are plain strings, and nothing here
     * parses them.
     */
    @SerializedName("times")
    @Expose
    private List<String> mTimes;
    @SerializedName("seats")
    @Expose
    private List<String> mSeats;
    @SerializedName("group")
    @Expose
    private String mGroup;
    @SerializedName("converted_price")
    @Expose
    private String mConvertedPrice;
    @SerializedName("converted_normal_price")
    @Expose
    private String mConvertedNormalPrice;
    @SerializedName("listing")
    @Expose
    private Listing mListing;

    public OfferAvailability() {}

    public int getId() { return mId; }
    public String getTitle() { return mTitle; }
    public void setTitle(String title) { mTitle = title; }
    public String getDescription() { return mDescription; }
    public int getAvailable() { return mAvailable; }
    public String getDate() { return mDate; }
    public List<String> getTimes() { return mTimes; }
    public List<String> getSeats() { return mSeats; }
    public String getmGroup() { return mGroup; }
    public String getConvertedPrice() { return mConvertedPrice; }
    public void setConvertedPrice(String convertedPrice) { mConvertedPrice = convertedPrice; }
    public String getConvertedNormalPrice() { return mConvertedNormalPrice; }
    public void setConvertedNormalPrice(String convertedNormalPrice) { mConvertedNormalPrice = convertedNormalPrice; }
    public Listing getListing() { return mListing; }
    public void setListing(Listing listing) { mListing = listing; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeInt(mAvailable);
        dest.writeString(mDate);
        // writeStringList writes a null list as a marker that createStringArrayList reads back as
        // null, so a missing times or seats list stays null after the round trip.
        dest.writeStringList(mTimes);
        dest.writeStringList(mSeats);
        dest.writeString(mGroup);
        dest.writeString(mConvertedPrice);
        dest.writeString(mConvertedNormalPrice);
        // Writes the listing together with its class name; on the reading side, the Listing class
        // loader is used to find that class and rebuild the object. A null listing comes back as
        // null.
        dest.writeParcelable(mListing, flags);
    }

    protected OfferAvailability(Parcel in) {
        mId = in.readInt();
        mTitle = in.readString();
        mDescription = in.readString();
        mAvailable = in.readInt();
        mDate = in.readString();
        // Creates new lists rather than filling existing ones, since these fields have no initial
        // list.
        mTimes = in.createStringArrayList();
        mSeats = in.createStringArrayList();
        mGroup = in.readString();
        mConvertedPrice = in.readString();
        mConvertedNormalPrice = in.readString();
        mListing = in.readParcelable(Listing.class.getClassLoader());
    }

    public static final Creator<OfferAvailability> CREATOR = new Creator<OfferAvailability>() {
        @Override
        public OfferAvailability createFromParcel(Parcel source) { return new OfferAvailability(source); }

        @Override
        public OfferAvailability[] newArray(int size) { return new OfferAvailability[size]; }
    };
}
