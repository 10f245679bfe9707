package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A content category: a listing tag, an area, a cuisine, ... told apart by its category type.
 * Two categories are equal when their ids and names are equal.
 */
public class Category implements Parcelable {

    @SerializedName("pk")
    @Expose
    private int mId;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("category_type")
    @Expose
    private String mCategoryType;
    @SerializedName("colour_code")
    @Expose
    private String mColourCode;
    @SerializedName("image_url")
    @Expose
    private String mImageUrl;
    @SerializedName("in_app_order")
    @Expose
    private int mInAppOrder;
    @SerializedName("layout")
    @Expose
    private String mLayout;
    @SerializedName("in_app_offer_discover")
    @Expose
    private boolean mInAppOfferDiscover;
    @SerializedName("popular")
    @Expose
    private boolean mPopular;

    public Category() {}

    public int getId() { return mId; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public String getCategoryType() { return mCategoryType; }
    public String getColourCode() { return mColourCode; }
    public String getImageUrl() { return mImageUrl; }
    public void setImageUrl(String imageUrl) { mImageUrl = imageUrl; }
    public int getInAppOrder() { return mInAppOrder; }
    public void setInAppOrder(int inAppOrder) { mInAppOrder = inAppOrder; }
    public String getLayout() { return mLayout; }
    public boolean isInAppOfferDiscover() { return mInAppOfferDiscover; }
    public boolean isPopular() { return mPopular; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;
        Category other = (Category) o;
        return mId == other.mId && (mName == null ? other.mName == null : mName.equals(other.mName));
    }

    @Override
    public int hashCode() {
        return 31 * mId + (mName != null ? mName.hashCode() : 0);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mCategoryType);
        dest.writeString(mColourCode);
        dest.writeString(mImageUrl);
        dest.writeInt(mInAppOrder);
        dest.writeString(mLayout);
        dest.writeByte(mInAppOfferDiscover ? (byte) 1 : (byte) 0);
        dest.writeByte(mPopular ? (byte) 1 : (byte) 0);
    }

    protected Category(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mCategoryType = in.readString();
        mColourCode = in.readString();
        mImageUrl = in.readString();
        mInAppOrder = in.readInt();
        mLayout = in.readString();
        mInAppOfferDiscover = in.readByte() != 0;
        mPopular = in.readByte() != 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) { return new Category(source); }

        @Override
        public Category[] newArray(int size) { return new Category[size]; }
    };
}
