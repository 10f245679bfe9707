/*
 * Gson reads each image's URL and two role flags from the listing JSON, and the object travels as
 * a Parcel of one string followed by two bytes.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of a listing: a thumbnail, a teaser (the first gallery image) or a plain gallery image.
 */
public class Resource implements Parcelable {

    @SerializedName("url")
    @Expose
    private String mUrl;
    /**
     * Nothing here stops both flags from being true at once; both default to false when their keys
     * are missing.
     */
    @SerializedName("thumbnail")
    @Expose
    private boolean mThumbnail;
    @SerializedName("teaser")
    @Expose
    private boolean mTeaser;

    public String getUrl() { return mUrl; }
    public boolean isThumbnail() { return mThumbnail; }
    public boolean isTeaser() { return mTeaser; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        // Each flag takes one byte, 1 for true and 0 for false, written after the URL in the order
        // the parcel constructor reads them.
        dest.writeByte(mThumbnail ? (byte) 1 : (byte) 0);
        dest.writeByte(mTeaser ? (byte) 1 : (byte) 0);
    }

    public Resource() {}

    protected Resource(Parcel in) {
        mUrl = in.readString();
        mThumbnail = in.readByte() != 0;
        mTeaser = in.readByte() != 0;
    }

    public static final Creator<Resource> CREATOR = new Creator<Resource>() {
        @Override
        public Resource createFromParcel(Parcel source) { return new Resource(source); }

        @Override
        public Resource[] newArray(int size) { return new Resource[size]; }
    };
}
