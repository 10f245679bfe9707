/*
 * Holds six per-content-type timestamps that Gson fills from the location JSON, kept as the raw
 * strings the server sent; nothing here parses or compares them.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * When each content type of a location last changed on the server (ISO dates, "yyyy-MM-dd'T'HH:mm:ss'Z'").
 */
public class ContentLastUpdated {

    /**
     * A key missing from the JSON leaves its field null, so callers must check before parsing any
     * of these dates.
     */
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("listing")
    @Expose
    private String listing;
    @SerializedName("itinerary")
    @Expose
    private String itinerary;
    @SerializedName("help")
    @Expose
    private String help;
    @SerializedName("blog_post")
    @Expose
    private String blog_post;

    public String getLocation() { return location; }
    public String getCategory() { return category; }
    public String getListing() { return listing; }
    public String getItinerary() { return itinerary; }
    public String getHelp() { return help; }
    public String getBlog_post() { return blog_post; }
}
