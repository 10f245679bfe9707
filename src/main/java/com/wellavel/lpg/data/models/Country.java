/*
 * Gson fills the country code and display name from the server's JSON; both stay null when their
 * key is missing.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country an address can be in.
 */
public class Country {

    @SerializedName("code")
    @Expose
    private String mCode;
    @SerializedName("name")
    @Expose
    private String mName;

    public String getCode() { return mCode; }
    public String getName() { return mName; }
}
