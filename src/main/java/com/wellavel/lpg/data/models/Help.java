package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One help entry: a guide or an FAQ ("guide"/"faq" type), in a section, with an HTML body.
 */
public class Help {

    @SerializedName("pk")
    @Expose
    private int mId;
    @SerializedName("type")
    @Expose
    private String mType;
    @SerializedName("section")
    @Expose
    private String mSection;
    @SerializedName("title")
    @Expose
    private String mTitle;
    @SerializedName("content")
    @Expose
    private String mContent;

    public int getId() { return mId; }
    public String getType() { return mType; }
    public String getSection() { return mSection; }
    public String getTitle() { return mTitle; }
    public String getContent() { return mContent; }
}
