/*
 * Describes one intro page as resource ids plus two flags, and carries it across a Parcel so it
 * can travel in fragment arguments. The three-argument constructor sets the city id to 0 and both
 * flags to false. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.wellavel.lpg.features.appintro;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One intro page: its Lottie animation and its title and body strings. When a flag is set, that
 * string is a format filled with the city string.
 */
public class IntroScreen implements Parcelable {

    private final int animationResId;
    private final int titleRes;
    private final int bodyRes;
    /**
     * Stays 0 when the page was made with the three-argument constructor.
     */
    private final int cityRes;
    private final boolean titleArg;
    private final boolean bodyArg;

    public IntroScreen(int animationResId, int titleRes, int bodyRes) {
        this(animationResId, titleRes, bodyRes, 0, false, false);
    }

    public IntroScreen(int animationResId, int titleRes, int bodyRes, int cityRes, boolean titleArg, boolean bodyArg) {
        this.animationResId = animationResId;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.cityRes = cityRes;
        this.titleArg = titleArg;
        this.bodyArg = bodyArg;
    }

    protected IntroScreen(Parcel in) {
        // Reads four ints and then two bytes in the exact order writeToParcel writes them;
        // changing one order without the other would mix up the fields.
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readByte() != 0, in.readByte() != 0);
    }

    public int getAnimationResId() {
        return animationResId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getBodyRes() {
        return bodyRes;
    }

    public int getCityRes() {
        return cityRes;
    }

    public boolean hasTitleArg() {
        return titleArg;
    }

    public boolean hasBodyArg() {
        return bodyArg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(animationResId);
        dest.writeInt(titleRes);
        dest.writeInt(bodyRes);
        dest.writeInt(cityRes);
        // Each boolean is written as the byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte((byte) (titleArg ? 1 : 0));
        dest.writeByte((byte) (bodyArg ? 1 : 0));
    }

    public static final Creator<IntroScreen> CREATOR = new Creator<IntroScreen>() {
        @Override
        public IntroScreen createFromParcel(Parcel in) {
            return new IntroScreen(in);
        }

        @Override
        public IntroScreen[] newArray(int size) {
            return new IntroScreen[size];
        }
    };
}
