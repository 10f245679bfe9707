/*
 * Checks that the upgrade screen's Update button opens this app's store page. It relies on
 * installStore first registering an activity that can handle market: links. installStore is static
 * and package-private, so the redirect test in the same package calls it too.
 */
package com.wellavel.lpg.features.forceupgrade;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Screen;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpgradeRequiredActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    /** Installs a store app that opens market:// links, as a phone has. */
    static void installStore() {
        // The filter matches ACTION_VIEW with the default category and the market scheme; an
        // implicit view intent resolves only against a filter that also declares CATEGORY_DEFAULT.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        ComponentName store = new ComponentName("store.app", "store.app.Details");
        // The activity must exist in the shadow package manager before a filter can be attached to
        // it; IfNotPresent lets a repeated call add nothing new.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    @Test
    public void updateOpensTheAppsStorePage() throws Exception {
        installStore();
        UpgradeRequiredActivity upgrade = Robolectric.buildActivity(UpgradeRequiredActivity.class).setup().get();
        Screen.tap(upgrade, "Update");
        Intent store = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data URI must carry this app's own package as the details id.
        assertEquals(Uri.parse("market://details?id=uk.co.omobile.thelondonpass"), store.getData());
    }
}
