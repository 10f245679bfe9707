/*
 * Turns a synced DigitalPass into the PassDetails that a pass card shows, drawing a QR code from
 * the pass's barcode text. It also starts the screen listing the attractions the pass's type
 * includes. Both paths look up the pass type by code, ignoring case, among the current location's
 * pass types, and fall back to the raw type code when there is no location or no match. A plain
 * Context starts the activity, so the intent adds FLAG_ACTIVITY_NEW_TASK, which a non-activity
 * Context needs.
 */
package com.wellavel.lpg.features.mypasses;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.ViewModel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.features.mypasses.viewbyoattractions.ViewPassAttractionsActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.passes.PassDetails;
import app.ui.AppConfig;
import app.ui.AppUiUtils;
import app.ui.DateUtils;
import passes.PassManager;

/**
 * The synced passes shown in My passes: the card of each pass and the attractions it includes.
 */
public class MyPassesViewModel extends ViewModel {

    private final Context context;
    private final AppConfig appConfig;

    @Inject
    public MyPassesViewModel(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    public PassDetails createPassModel(DigitalPass pass) {
        // The formatted barcode is preferred, with the raw card number as the fallback. The same
        // text feeds both the shown barcode and the QR code.
        String barcode = pass.getFormattedBarcode() != null ? pass.getFormattedBarcode() : pass.getCardNumber();
        // The expiry is parsed with DateUtils.DATE_FORMAT and shown as a short month name, a
        // two-digit day and a four-digit year. A missing expiry stays null.
        String expires = pass.getExpires() != null ? DateUtils.convertDateFormat(pass.getExpires(), DateUtils.DATE_FORMAT, "MMM dd, yyyy") : null;
        return new PassDetails(pass.getOrderNumber(), pass.getName(), getPassTypeName(pass), null, expires, barcode, createQrCode(barcode), PassManager.isExpired(pass));
    }

    /**
     * The pass's barcode number as a QR code, black on white; null without a number.
     */
    private static Bitmap createQrCode(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            // Encodes at a requested size of 256 by 256. The loops below take the real size from
            // the matrix, not from these numbers.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 256, 256);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Pixels are stored row by row, so (x, y) lands at y times width plus x. For
                    // example, in a 256-wide matrix, (3, 2) is index 515.
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Opens the list of the attractions the pass's type includes.
     */
    public void openPassDetails(DigitalPass pass) {
        LpgLocation location = appConfig.getCurrentLocation();
        // With no location, or no pass types on it, an empty list of types is passed on.
        List<GoPassType> passTypes = location != null && location.getGoPassTypes() != null ? location.getGoPassTypes() : Collections.emptyList();
        List<Integer> ids = AppUiUtils.getIncludedAttractionIds(Collections.singletonList(pass), passTypes);
        // The boxed ids are unboxed into an int array for the intent extra.
        int[] attractionIds = new int[ids.size()];
        for (int i = 0; i < attractionIds.length; i++) {
            attractionIds[i] = ids.get(i);
        }
        Intent intent = new Intent(context, ViewPassAttractionsActivity.class)
                .putExtra("arg_title", getPassTypeName(pass))
                .putExtra("arg_attraction_ids", attractionIds)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private String getPassTypeName(DigitalPass pass) {
        LpgLocation location = appConfig.getCurrentLocation();
        if (location != null && location.getGoPassTypes() != null) {
            for (GoPassType passType : location.getGoPassTypes()) {
                // The first case-insensitive match wins. Every listed type must have a non-null
                // code, since getCode is dereferenced.
                if (passType.getCode().equalsIgnoreCase(pass.getPassType())) {
                    return passType.getName();
                }
            }
        }
        return pass.getPassType();
    }
}
