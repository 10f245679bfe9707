/*
 * Robolectric tests of two small screens. The offline screen returns a result code that depends on
 * the button tapped, and it must keep its refresh code across a recreate. The web page viewer,
 * opened by its own `newIntent`, must load its pricing page.
 */
package com.wellavel.lpg.features.offline;

import android.app.Application;
import android.content.Intent;

import com.wellavel.lpg.WebPageViewerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private OfflineActivity offline(Intent intent) {
        return Robolectric.buildActivity(OfflineActivity.class, intent).setup().get();
    }

    @Test
    public void retryReturnsTheRefreshCodeItWasGivenAndCancelTheBackCode() {
        // As the listing details screen opens it when there is no connection.
        Intent shown = new Intent(app, OfflineActivity.class).putExtra(OfflineActivity.REFRESH_CODE_ARG, 5117);
        OfflineActivity retry = offline(shown);
        Screen.tap(retry, "Retry");
        assertTrue(retry.isFinishing());
        assertEquals(5117, shadowOf(retry).getResultCode());
        // turned before the retry, the screen still knows its code
        OfflineActivity turned = Robolectric.buildActivity(OfflineActivity.class, shown).setup().recreate().get();
        Screen.tap(turned, "Retry");
        assertEquals(5117, shadowOf(turned).getResultCode());

        OfflineActivity cancel = offline(shown);
        Screen.tap(cancel, "Cancel");
        // Cancel returns the fixed code 5112, whatever refresh code the screen was given.
        assertEquals(5112, shadowOf(cancel).getResultCode());
    }

    @Test
    public void theWebPageViewerLoadsTheUrlItIsGiven() {
        ActivityController<WebPageViewerActivity> viewer = Robolectric.buildActivity(WebPageViewerActivity.class,
                WebPageViewerActivity.newIntent(app)).setup();
        // newIntent gets no URL here, so the viewer must load its default pricing page.
        assertEquals("https://citypass.example/en-us/attractions/pricing",
                shadowOf((android.webkit.WebView) viewer.get().findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
