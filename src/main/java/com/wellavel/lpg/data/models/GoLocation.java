package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city the app serves, as the city list shows it.
 */
public class GoLocation {

    @SerializedName("slug")
    @Expose
    private String mSlug;
    @SerializedName("name")
    @Expose
    private String mName;

    public String getSlug() { return mSlug; }
    public String getName() { return mName; }
}
