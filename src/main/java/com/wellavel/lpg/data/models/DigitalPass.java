/*
 * Extends the base pass with the holder, credit count, activation text and barcode, read from sync
 * JSON by Gson and carried between Android components as a Parcel. The parcel layout is the
 * parent's four strings followed by this class's five fields.
 */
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
    @SerializedName("holder_name")
    @Expose
    private String mName;
    @SerializedName("credits")
    @Expose
    private int mCredits;
    @SerializedName("activated")
    @Expose
    private String mActivated;
    @SerializedName("physical")
    @Expose
    private boolean mPhysical;

    public DigitalPass() {}

    public String getFormattedBarcode() { return mFormattedBarcode; }
    /**
     * The one setter in this class: the barcode text can be replaced after parsing, while the
     * other fields keep what the server sent.
     */
    public void setFormattedBarcode(String formattedBarcode) { mFormattedBarcode = formattedBarcode; }
    public String getName() { return mName; }
    public int getCredits() { return mCredits; }
    public String getActivated() { return mActivated; }
    public boolean isPhysical() { return mPhysical; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must go first, because the parcel constructor reads them through
        // super(in) before reading these.
        super.writeToParcel(dest, flags);
        dest.writeString(mFormattedBarcode);
        dest.writeString(mName);
        dest.writeInt(mCredits);
        dest.writeString(mActivated);
        // Booleans are stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(mPhysical ? (byte) 1 : (byte) 0);
    }

    protected DigitalPass(Parcel in) {
        super(in);
        mFormattedBarcode = in.readString();
        mName = in.readString();
        mCredits = in.readInt();
        mActivated = in.readString();
        mPhysical = in.readByte() != 0;
    }

    public static final Creator<DigitalPass> CREATOR = new Creator<DigitalPass>() {
        @Override
        public DigitalPass createFromParcel(Parcel source) { return new DigitalPass(source); }

        @Override
        public DigitalPass[] newArray(int size) { return new DigitalPass[size]; }
    };
}
