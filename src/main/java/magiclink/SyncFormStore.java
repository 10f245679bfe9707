package magiclink;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The digital sync form's order number and credential taken from a verified magic link, kept until
 * the sync has been answered.
 */
public class SyncFormStore {

    private final SharedPreferences preferences;

    @Inject
    public SyncFormStore(Context context) {
        preferences = context.getSharedPreferences("sync_form", Context.MODE_PRIVATE);
    }

    public void save(MagicLink link) {
        preferences.edit().putString("order_number", link.getOrderNumber()).putString("credential", link.getEmail()).apply();
    }

    public boolean hasSavedCredentials() {
        return preferences.contains("order_number");
    }

    public String getOrderNumber() {
        return preferences.getString("order_number", null);
    }

    public String getCredential() {
        return preferences.getString("credential", null);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
