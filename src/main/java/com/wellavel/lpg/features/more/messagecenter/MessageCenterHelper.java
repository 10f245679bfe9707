package com.wellavel.lpg.features.more.messagecenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

import java.util.ArrayList;

/**
 * Reads the app's fields from an inbox message's extras. A missing field reads as "".
 */
public final class MessageCenterHelper {

    private MessageCenterHelper() {
    }

    /**
     * True when the inbox holds an unread message for the location: one naming it (any case) or
     * naming none.
     */
    public static boolean isEnabledForLocation(String locationName) {
        for (Message message : MessageCenter.shared().getInbox().getMessages()) {
            String messageLocation = getLocationName(message.getExtras());
            if (!message.isRead() && (messageLocation.isEmpty() || messageLocation.equalsIgnoreCase(locationName))) {
                return true;
            }
        }
        return false;
    }

    public static String getLocationName(Bundle extras) {
        return get(extras, "location");
    }

    public static String getCategory(Bundle extras) {
        return get(extras, "category");
    }

    /**
     * "listing_ids" holds comma-separated ids; parts that are not numbers are skipped.
     */
    public static ArrayList<Integer> getListingIds(Bundle extras) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (String part : TextUtils.split(get(extras, "listing_ids"), ",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return ids;
    }

    public static String getKeyInformation(Bundle extras) {
        return get(extras, "key_information");
    }

    public static String getBodyText(Bundle extras) {
        return get(extras, "body");
    }

    public static String getCtaTitle(Bundle extras) {
        return get(extras, "cta_title");
    }

    public static String getCtaLink(Bundle extras) {
        return get(extras, "cta_link");
    }

    private static String get(Bundle extras, String key) {
        String value = extras != null ? extras.getString(key) : null;
        return value != null ? value : "";
    }
}
