/*
 * One weekday entry that Gson reads from a restaurant offer's JSON. It carries a day name, a sort
 * position and two flags for whether the offer holds in the day part and in the evening part, and
 * it is passed around as a Parcel.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * On which day of the week (and in which part of it) a restaurant's offer can be used.
 */
public class RestaurantOfferAvailability implements Parcelable {

    @SerializedName("day_name")
    @Expose
    private String mDayName;
    /**
     * A number to order the entries by; this class itself never sorts anything.
     */
    @SerializedName("ordering")
    @Expose
    private int mOrdering;
    /**
     * The two flags are separate, so an entry can cover the day, the evening, both or neither.
     */
    @SerializedName("day")
    @Expose
    private boolean mDay;
    @SerializedName("evening")
    @Expose
    private boolean mEvening;

    public String getDayName() { return mDayName; }
    public int getOrdering() { return mOrdering; }
    public boolean isDay() { return mDay; }
    public boolean isEvening() { return mEvening; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDayName);
        dest.writeInt(mOrdering);
        // Flags are written as single bytes after the name and the ordering, the same order the
        // parcel constructor reads them.
        dest.writeByte(mDay ? (byte) 1 : (byte) 0);
        dest.writeByte(mEvening ? (byte) 1 : (byte) 0);
    }

    public RestaurantOfferAvailability() {}

    protected RestaurantOfferAvailability(Parcel in) {
        mDayName = in.readString();
        mOrdering = in.readInt();
        mDay = in.readByte() != 0;
        mEvening = in.readByte() != 0;
    }

    public static final Creator<RestaurantOfferAvailability> CREATOR = new Creator<RestaurantOfferAvailability>() {
        @Override
        public RestaurantOfferAvailability createFromParcel(Parcel source) { return new RestaurantOfferAvailability(source); }

        @Override
        public RestaurantOfferAvailability[] newArray(int size) { return new RestaurantOfferAvailability[size]; }
    };
}
