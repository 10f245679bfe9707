/*
 * Gson fills one purchasable pass option from the server's JSON; nothing here computes or changes
 * values after parsing.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pass on sale: its pass type, number of days and adult/child prices (with the normal prices
 * they are reduced from).
 */
public class PassProduct {

    @SerializedName("id")
    @Expose
    private int mId;
    @SerializedName("type")
    @Expose
    private String mType;
    /**
     * Number of days as an int; it is 0 when the key is missing.
     */
    @SerializedName("days")
    @Expose
    private int mDays;
    /**
     * All four prices stay strings exactly as sent, so formatting and any arithmetic are left to
     * callers.
     */
    @SerializedName("adult_price")
    @Expose
    private String mAdultPrice;
    @SerializedName("child_price")
    @Expose
    private String mChildPrice;
    @SerializedName("normal_adult_price")
    @Expose
    private String mNormalAdultPrice;
    @SerializedName("normal_child_price")
    @Expose
    private String mNormalChildPrice;
    /**
     * Like the prices, this stays null when its key is missing from the JSON.
     */
    @SerializedName("caption")
    @Expose
    private String mCaption;

    public int getId() { return mId; }
    public String getType() { return mType; }
    public int getDays() { return mDays; }
    public String getAdultPrice() { return mAdultPrice; }
    public String getChildPrice() { return mChildPrice; }
    public String getNormalAdultPrice() { return mNormalAdultPrice; }
    public String getNormalChildPrice() { return mNormalChildPrice; }
    public String getCaption() { return mCaption; }
}
