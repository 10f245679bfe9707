package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A postal address given at checkout.
 */
public class Address implements Serializable {

    @SerializedName("line_one")
    @Expose
    private String mLineOne;
    @SerializedName("city")
    @Expose
    private String mCity;
    @SerializedName("area")
    @Expose
    private String mArea;
    @SerializedName("postcode")
    @Expose
    private String mPostcode;
    @SerializedName("country")
    @Expose
    private String mCountry;

    public String getLineOne() { return mLineOne; }
    public void setLineOne(String lineOne) { mLineOne = lineOne; }
    public String getCity() { return mCity; }
    public void setCity(String city) { mCity = city; }
    public String getArea() { return mArea; }
    public void setArea(String area) { mArea = area; }
    public String getPostcode() { return mPostcode; }
    public void setPostcode(String postcode) { mPostcode = postcode; }
    public String getCountry() { return mCountry; }
    public void setCountry(String country) { mCountry = country; }
}
