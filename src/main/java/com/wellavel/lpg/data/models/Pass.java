/*
 * Base pass that Gson parses and that is written to or read from a Parcel as four strings in a
 * fixed order. DigitalPass extends it and appends its own fields after these.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pass the server issued: its order, card number, pass type and expiry date.
 */
public class Pass implements Parcelable {

    @SerializedName("order_number")
    @Expose
    private String mOrderNumber;
    @SerializedName("card_number")
    @Expose
    private String mCardNumber;
    @SerializedName("pass_type")
    @Expose
    private String mPassType;
    @SerializedName("expires")
    @Expose
    private String mExpires;

    public Pass() {}

    public String getOrderNumber() { return mOrderNumber; }
    public String getCardNumber() { return mCardNumber; }
    public String getPassType() { return mPassType; }
    public String getExpires() { return mExpires; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses call this first and then write their own fields, so these four must stay at
        // the front of the parcel.
        dest.writeString(mOrderNumber);
        dest.writeString(mCardNumber);
        dest.writeString(mPassType);
        dest.writeString(mExpires);
    }

    /**
     * Protected so that subclasses can read the shared fields before their own; the read order
     * here must match the write order above.
     */
    protected Pass(Parcel in) {
        mOrderNumber = in.readString();
        mCardNumber = in.readString();
        mPassType = in.readString();
        mExpires = in.readString();
    }

    /**
     * Always builds a plain Pass; DigitalPass declares its own CREATOR for its longer layout.
     */
    public static final Creator<Pass> CREATOR = new Creator<Pass>() {
        @Override
        public Pass createFromParcel(Parcel source) { return new Pass(source); }

        @Override
        public Pass[] newArray(int size) { return new Pass[size]; }
    };
}
