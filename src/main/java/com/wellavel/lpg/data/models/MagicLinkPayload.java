/*
 * Holds the claims Gson reads from a magic link token's payload: its expiry, issuer, order number,
 * email and location slug.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The claims of a magic link token.
 */
public class MagicLinkPayload {

    /**
     * Gson's own date handling turns this into a Date, so the JSON value must be in a form that
     * handling accepts.
     */
    @SerializedName("exp")
    @Expose
    private Date expiry;

    @SerializedName("iss")
    @Expose
    private String issuer;

    @SerializedName("order")
    @Expose
    private String order;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("slug")
    @Expose
    private String slug;

    public Date getExpiry() {
        return expiry;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getOrder() {
        return order;
    }

    public String getEmail() {
        return email;
    }

    public String getSlug() {
        return slug;
    }
}
