/*
 * Immutable values for a pass card. The text fields and the QR bitmap are returned as given, and
 * the expired flag becomes a pair of opposite View visibilities, so a layout can show either the
 * valid state or the expired state.
 */
package app.passes;

import android.graphics.Bitmap;
import android.view.View;

/**
 * What a pass card shows, built from a synced pass by the passes' view models.
 */
public class PassDetails {

    private final String orderNumber;
    private final String memberName;
    private final String passCredits;
    private final String credits;
    private final String expirationDate;
    private final String qrCodeNumber;
    private final Bitmap qrCode;
    /**
     * Read only through the two visibility getters; it has no direct accessor.
     */
    private final boolean expired;

    /**
     * Stores every argument unchanged; nulls are kept and returned by the getters.
     */
    public PassDetails(String orderNumber, String memberName, String passCredits, String credits, String expirationDate, String qrCodeNumber, Bitmap qrCode, boolean expired) {
        this.orderNumber = orderNumber;
        this.memberName = memberName;
        this.passCredits = passCredits;
        this.credits = credits;
        this.expirationDate = expirationDate;
        this.qrCodeNumber = qrCodeNumber;
        this.qrCode = qrCode;
        this.expired = expired;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getMemberName() {
        return memberName;
    }

    /** The pass type. */
    public String getPassCredits() {
        return passCredits;
    }

    public String getCredits() {
        return credits;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getQrCodeNumber() {
        return qrCodeNumber;
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    /**
     * With expired false this gives VISIBLE and getExpiredVisibility gives GONE, so exactly one of
     * the pair is visible.
     */
    public int getValidVisibility() {
        return expired ? View.GONE : View.VISIBLE;
    }

    public int getExpiredVisibility() {
        return expired ? View.VISIBLE : View.GONE;
    }
}
