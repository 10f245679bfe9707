/*
 * Plain pair of coordinates that Gson reads from the keys "latitude" and "longitude".
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A latitude/longitude pair.
 */
public class LatLong {

    @SerializedName("latitude")
    @Expose
    private double mLatitude;
    @SerializedName("longitude")
    @Expose
    private double mLongitude;

    /**
     * Because the only constructor takes arguments, Gson builds instances without running it and
     * fills the fields itself.
     */
    public LatLong(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() { return mLatitude; }
    public double getLongitude() { return mLongitude; }
}
