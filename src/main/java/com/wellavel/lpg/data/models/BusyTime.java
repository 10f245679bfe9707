package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How busy a listing is (rating 0..10) in one time slot of a day of the week. Times are "HH:mm".
 */
public class BusyTime implements Parcelable {

    @SerializedName("day_of_week")
    @Expose
    private String mDayOfWeek;
    @SerializedName("start")
    @Expose
    private String mStart;
    @SerializedName("end")
    @Expose
    private String mEnd;
    @SerializedName("rating")
    @Expose
    private int mRating;

    public String getDayOfWeek() { return mDayOfWeek; }
    public String getStart() { return mStart; }
    public String getEnd() { return mEnd; }
    public int getRating() { return mRating; }

    public String getFormattedStartEndTimes() {
        return getFormattedStartEndTimes(mStart, mEnd);
    }

    /** "10:00:00" and "11:00" give "10:00 - 11:00". */
    public static String getFormattedStartEndTimes(String start, String end) {
        return shortTime(start) + " - " + shortTime(end);
    }

    private static String shortTime(String time) {
        return time != null && time.length() > 5 ? time.substring(0, 5) : time;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDayOfWeek);
        dest.writeString(mStart);
        dest.writeString(mEnd);
        dest.writeInt(mRating);
    }

    public BusyTime() {}

    protected BusyTime(Parcel in) {
        mDayOfWeek = in.readString();
        mStart = in.readString();
        mEnd = in.readString();
        mRating = in.readInt();
    }

    public static final Creator<BusyTime> CREATOR = new Creator<BusyTime>() {
        @Override
        public BusyTime createFromParcel(Parcel source) { return new BusyTime(source); }

        @Override
        public BusyTime[] newArray(int size) { return new BusyTime[size]; }
    };
}
