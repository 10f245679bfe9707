package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;

/**
 * A pass synced onto the device, with the barcode text it is shown with.
 */
public class DigitalPass extends Pass {

    @SerializedName("formatted_barcode")
    @Expose
    private String mFormattedBarcode;

    public DigitalPass() {}

    public String getFormattedBarcode() { return mFormattedBarcode; }
    public void setFormattedBarcode(String formattedBarcode) { mFormattedBarcode = formattedBarcode; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mFormattedBarcode);
    }

    protected DigitalPass(Parcel in) {
        super(in);
        mFormattedBarcode = in.readString();
    }

    public static final Creator<DigitalPass> CREATOR = new Creator<DigitalPass>() {
        @Override
        public DigitalPass createFromParcel(Parcel source) { return new DigitalPass(source); }

        @Override
        public DigitalPass[] newArray(int size) { return new DigitalPass[size]; }
    };
}
