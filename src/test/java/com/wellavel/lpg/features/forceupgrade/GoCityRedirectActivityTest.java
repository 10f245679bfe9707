/*
 * Checks the redirect screen's two buttons. With a store app installed, Get the new app starts a
 * VIEW intent for another app's store page and Continue starts the main screen. With no store
 * installed, the store button starts nothing.
 */
package com.wellavel.lpg.features.forceupgrade;

import android.content.Intent;
import android.net.Uri;

import com.wellavel.lpg.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screen;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoCityRedirectActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    @Test
    public void theStoreButtonOpensTheNewAppsPageAndContinueOpensTheHome() {
        // Reuses the store setup from UpgradeRequiredActivityTest, so a market: link can resolve
        // in this test.
        UpgradeRequiredActivityTest.installStore();
        GoCityRedirectActivity redirect = Robolectric.buildActivity(GoCityRedirectActivity.class).setup().get();
        Screen.tap(redirect, "Get the new app");
        Intent store = shadowOf(redirect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.gocitypass"), store.getData());

        Screen.tap(redirect, "Continue");
        // The store intent has already been taken from the queue, so the next started intent is
        // the one from Continue.
        assertEquals(MainActivity.class.getName(), shadowOf(redirect).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStoreButtonDoesNothingWithoutAStoreApp() {
        GoCityRedirectActivity redirect = Robolectric.buildActivity(GoCityRedirectActivity.class).setup().get();
        Screen.tap(redirect, "Get the new app");
        // Without installStore no activity handles the market: link, and the tap must leave
        // nothing started.
        assertNull(shadowOf(redirect).getNextStartedActivity());
    }
}
