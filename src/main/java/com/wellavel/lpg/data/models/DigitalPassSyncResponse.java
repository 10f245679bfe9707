package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to a pass sync: "success" with the order's passes, "pending_verification"
 * or "error", with a detail text for the last two.
 */
public class DigitalPassSyncResponse {

    @SerializedName("status")
    @Expose
    private String mStatus;
    @SerializedName("detail")
    @Expose
    private String mDetail;
    @SerializedName("order_number")
    @Expose
    private String mOrderNumber;
    @SerializedName("codes")
    @Expose
    private List<DigitalPass> mCodes;

    public String getStatus() { return mStatus; }
    public String getDetail() { return mDetail; }
    public String getOrderNumber() { return mOrderNumber; }
    public List<DigitalPass> getCodes() { return mCodes; }
}
