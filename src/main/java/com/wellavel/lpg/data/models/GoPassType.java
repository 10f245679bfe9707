/*
 * Describes a pass type that Gson reads from the location JSON, including the ids of the
 * attractions it covers, and that can travel between Android components as a Parcel. The parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them: the id, six
 * strings, then the id list.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of pass sold in a location (code "all", "exp", ...) and the attractions it includes.
 */
public class GoPassType implements Parcelable {

    @SerializedName("pk")
    @Expose
    private int mId;
    @SerializedName("code")
    @Expose
    private String mCode;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("description")
    @Expose
    private String mDescription;
    @SerializedName("image_url")
    @Expose
    private String mImageUrl;
    @SerializedName("price_from")
    @Expose
    private String mPriceFrom;
    @SerializedName("premium_headline")
    @Expose
    private String mPremiumHeadline;
    /**
     * Starts as an empty list, so a pass type whose JSON lacks this key, or one built from a
     * Parcel, has a list to work with rather than null.
     */
    @SerializedName("included_attractions")
    @Expose
    private List<Integer> mIncludedAttractions = new ArrayList<>();

    public GoPassType() {}

    public String getCode() { return mCode; }
    public String getName() { return mName; }
    public int getId() { return mId; }
    public String getDescription() { return mDescription; }
    public String getImageUrl() { return mImageUrl; }
    public String getPriceFrom() { return mPriceFrom; }
    /**
     * Returns the same list object as getIncludedAttractions, so a change made through either
     * getter shows in both.
     */
    public List<Integer> getListingIds() { return mIncludedAttractions; }
    public String getPremiumHeadline() { return mPremiumHeadline; }
    public List<Integer> getIncludedAttractions() { return mIncludedAttractions; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mCode);
        dest.writeString(mName);
        dest.writeString(mDescription);
        dest.writeString(mImageUrl);
        dest.writeString(mPriceFrom);
        dest.writeString(mPremiumHeadline);
        dest.writeList(mIncludedAttractions);
    }

    protected GoPassType(Parcel in) {
        mId = in.readInt();
        mCode = in.readString();
        mName = in.readString();
        mDescription = in.readString();
        mImageUrl = in.readString();
        mPriceFrom = in.readString();
        mPremiumHeadline = in.readString();
        // readList appends into the list created by the field initializer, which has already run
        // before this constructor body; the Integer class loader lets the boxed ids be rebuilt.
        in.readList(mIncludedAttractions, Integer.class.getClassLoader());
    }

    public static final Creator<GoPassType> CREATOR = new Creator<GoPassType>() {
        @Override
        public GoPassType createFromParcel(Parcel source) { return new GoPassType(source); }

        @Override
        public GoPassType[] newArray(int size) { return new GoPassType[size]; }
    };
}
