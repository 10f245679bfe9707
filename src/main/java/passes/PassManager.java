package passes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.models.DigitalPass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The passes synced onto the device (kept as JSON in their own preferences file, so they survive a
 * restart) and the pass and premium questions the app asks of them.
 */
@Singleton
public class PassManager {

    private static final String KEY_PASSES = "synced_passes";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    @Inject
    public PassManager(Context context) {
        preferences = context.getSharedPreferences("passes", Context.MODE_PRIVATE);
    }

    public synchronized List<DigitalPass> getDigitalPasses() {
        List<DigitalPass> passes = gson.fromJson(preferences.getString(KEY_PASSES, "[]"), new TypeToken<List<DigitalPass>>() {}.getType());
        return passes != null ? passes : new ArrayList<>();
    }

    /**
     * Adds the passes of a sync; a pass already stored (same order, card number and barcode) is replaced.
     */
    public synchronized void savePasses(List<DigitalPass> synced) {
        List<DigitalPass> passes = getDigitalPasses();
        for (DigitalPass pass : synced) {
            for (int i = passes.size() - 1; i >= 0; i--) {
                if (same(passes.get(i).getOrderNumber(), pass.getOrderNumber()) && same(passes.get(i).getCardNumber(), pass.getCardNumber())
                        && same(passes.get(i).getFormattedBarcode(), pass.getFormattedBarcode())) {
                    passes.remove(i);
                }
            }
            passes.add(pass);
        }
        preferences.edit().putString(KEY_PASSES, gson.toJson(passes)).commit();
    }

    /**
     * Whether a pass of this order number or card number is already on the device.
     */
    public boolean isPassSynced(String number) {
        for (DigitalPass pass : getDigitalPasses()) {
            if (number != null && (number.equalsIgnoreCase(pass.getOrderNumber()) || number.equalsIgnoreCase(pass.getCardNumber()))) {
                return true;
            }
        }
        return false;
    }

    public int getPassCount() {
        return getDigitalPasses().size();
    }

    /**
     * Unexpired synced all-inclusive passes (type code "all", "all-inclusive", ...).
     */
    public int getAllCount() {
        return countUnexpired("all");
    }

    /**
     * Unexpired synced explorer passes (type code "exp", "explorer", ...), which cover a choice of
     * the top attractions.
     */
    public int getTopCount() {
        return countUnexpired("exp");
    }

    private int countUnexpired(String typeCode) {
        int count = 0;
        for (DigitalPass pass : getDigitalPasses()) {
            if (pass.getPassType() != null && pass.getPassType().contains(typeCode) && !isExpired(pass)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The number of distinct orders the synced passes belong to.
     */
    public int getOrderCount() {
        Set<String> orders = new HashSet<>();
        for (DigitalPass pass : getDigitalPasses()) {
            if (pass.getOrderNumber() != null) {
                orders.add(pass.getOrderNumber());
            }
        }
        return orders.size();
    }

    /**
     * Premium content is open to holders of at least one synced pass that has not expired.
     */
    public boolean hasPremiumAccess() {
        for (DigitalPass pass : getDigitalPasses()) {
            if (!isExpired(pass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A pass without an expiry date has not been activated yet, so it has not expired.
     */
    public static boolean isExpired(DigitalPass pass) {
        Date expires = parseDate(pass.getExpires());
        // A date without a time lasts to the end of that day.
        return expires != null && expires.getTime() + (pass.getExpires().length() > 10 ? 0 : 86400000L) <= System.currentTimeMillis();
    }

    public static Date parseDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
