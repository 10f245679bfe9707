package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * The box around a city that the map keeps offline and keeps its camera in.
 */
public class OfflineBounding {

    @SerializedName("north")
    @Expose
    private double mNorth;
    @SerializedName("east")
    @Expose
    private double mEast;
    @SerializedName("south")
    @Expose
    private double mSouth;
    @SerializedName("west")
    @Expose
    private double mWest;

    public LatLngBounds getLatLngBounds() {
        return LatLngBounds.from(mNorth, mEast, mSouth, mWest);
    }
}
