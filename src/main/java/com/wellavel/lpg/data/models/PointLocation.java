/*
 * Holds a listing's coordinates as Gson reads them, converts them to a Mapbox LatLng for the map,
 * and travels between components as a Parcel of two doubles.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Where a listing is on the map.
 */
public class PointLocation implements Parcelable {

    @SerializedName("latitude")
    @Expose
    private double mLatitude;
    @SerializedName("longitude")
    @Expose
    private double mLongitude;

    public double getLatitude() { return mLatitude; }
    public double getLongitude() { return mLongitude; }

    /**
     * Builds a new LatLng on each call, so changing the returned object does not touch this point.
     */
    public LatLng getLatLng() {
        return new LatLng(mLatitude, mLongitude);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude goes before longitude; the parcel constructor reads them in that same order.
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
    }

    /**
     * Declared because the parcel constructor removes Java's implicit no-argument constructor.
     */
    public PointLocation() {}

    protected PointLocation(Parcel in) {
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
    }

    public static final Creator<PointLocation> CREATOR = new Creator<PointLocation>() {
        @Override
        public PointLocation createFromParcel(Parcel source) { return new PointLocation(source); }

        @Override
        public PointLocation[] newArray(int size) { return new PointLocation[size]; }
    };
}
