/*
 * Exercises the pass-sync screen in three modes chosen by the int type: 0 for a physical card
 * number, 1 for an order number with an e-mail or PIN, and 3 for a magic-link token. The token is
 * delivered either directly through createIntent or as a view intent routed through MainActivity.
 * setUp saves the "london" location slug and plants a Timber tree that collects every logged
 * message into events, so tests can look for analytics reasons with tracked. tearDown uproots that
 * tree because planted trees are global. Outcomes are read from stored digital passes, the
 * fragment in the passes container, dialogs and screen text.
 */
package com.wellavel.lpg.features.lorrinex;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.features.interests.SelectInterestsFragment;
import com.wellavel.lpg.ui.ViewTitleText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppPreferences;
import passes.PassManager;
import server.AppServer;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import timber.log.Timber;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LorriNexActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The list is shared by the whole test. Tests clear it partway through when only the events of
     * a later attempt should count.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Only the message is kept; priority, tag and throwable are dropped, so tracked matches on
     * message text alone.
     */
    private final Timber.Tree analytics = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            events.add(message);
        }
    };

    @Before
    public void setUp() {
        // The slug is saved before any activity is built. The city-switch test relies on "london"
        // being current, so that a "new-york" link differs from it.
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug("london");
        Timber.plant(analytics);
    }

    @After
    public void tearDown() {
        Timber.uproot(analytics);
    }

    /** Opens the sync screen of the given type, as onboarding and the home's options open it. */
    private LorriNexActivity open(int type) {
        Intent intent = new Intent(app, LorriNexActivity.class).putExtras(LorriNexActivity.createArguments(type));
        return Robolectric.buildActivity(LorriNexActivity.class, intent).setup().get();
    }

    private LorriNexActivity syncDigital(String orderNumber, String credential) {
        // Type 1 shows the digital form. Both fields are filled before the sync button is tapped
        // by its label, and the method returns without settling so each caller decides how long to
        // wait.
        LorriNexActivity activity = open(1);
        ((ViewTitleText) activity.findViewById(R.id.view_title_order_number)).setText(orderNumber);
        ((ViewTitleText) activity.findViewById(R.id.view_title_text_email_or_verification_string)).setText(credential);
        Screen.tap(activity, app.getString(R.string.sync_pass));
        return activity;
    }

    private LorriNexActivity openMagicLink(String token, String version) {
        // Setup runs the link handling immediately, with type 3, the raw token and the version
        // string as createIntent's inputs.
        LorriNexActivity activity = Robolectric.buildActivity(LorriNexActivity.class,
                LorriNexActivity.createIntent(app, 3, token, version)).setup().get();
        return activity;
    }

    /** A link tapped in another app: it reaches the activity whose filter takes it, which hands it to the sync. */
    private LorriNexActivity receiveMagicLink(String token, String version) {
        // resolveActivity first proves that the manifest routes this https link to MainActivity.
        // MainActivity is then expected to start LorriNexActivity, and that recorded intent is
        // built for real, so the test follows the same path as a tap in another app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://citypass.example/magic-link?token=" + token + "&version=" + version));
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(MainActivity.class, link.setClass(app, MainActivity.class)).setup();
        Intent sync = shadowOf(app).getNextStartedActivity();
        assertEquals(LorriNexActivity.class.getName(), sync.getComponent().getClassName());
        return Robolectric.buildActivity(LorriNexActivity.class, sync).setup().get();
    }

    /** Lets the app run until the screen shows the text (a snackbar shows for less than 3 s). */
    private void assertShows(LorriNexActivity activity, String text) {
        // Polls up to 100 times with a 100 ms settle, about 10 s in all, and stops as soon as the
        // text appears. A single long settle could run past a snackbar that is gone in under 3 s.
        for (int i = 0; i < 100 && !Screen.texts(activity).contains(text); i++) {
            Device.settle(app, 100);
        }
        assertTrue(text + " not in\n" + Screen.texts(activity), Screen.texts(activity).contains(text));
    }

    /**
     * The order, e-mail and city are fixed and only expiry and issuer vary, so each refusal case
     * differs from a valid link in one field.
     */
    private static String link(long expirySeconds, String issuer) {
        return AppServer.signMagicLink("1000123", "sam.taylor@example.com", "london", expirySeconds, issuer);
    }

    private static long inAnHour() {
        // Expiry is in Unix seconds: the current millis divided by 1000, plus 3600. For example,
        // 1700000000000 ms gives 1700003600.
        return System.currentTimeMillis() / 1000 + 3600;
    }

    private List<DigitalPass> stored() {
        // A fresh PassManager is made on each call, so counts never come from an instance held
        // across the test.
        return new PassManager(app).getDigitalPasses();
    }

    private static Fragment shown(LorriNexActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.passes_content_fragment);
    }

    private boolean tracked(String reason) {
        for (String event : events) {
            // Only messages starting with "analytics" count, so another log line that happens to
            // contain the reason does not satisfy the check.
            if (event.startsWith("analytics") && event.contains(reason)) return true;
        }
        return false;
    }

    @Test
    public void issuedOrderSyncsAndMyPassesShowsIt() {
        LorriNexActivity activity = syncDigital("1000123", "sam.taylor@example.com");
        // This order is expected to store 3 passes, grant premium access and move the flow on to
        // the interests step.
        Device.settle(app, 3000);

        assertEquals(3, stored().size());
        assertTrue(new PassManager(app).hasPremiumAccess());
        assertTrue(shown(activity) instanceof SelectInterestsFragment);

        // The passes tab is opened separately to check that the synced order shows up there.
        // Tapping the holder's group reveals the order number and the formatted pass number.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_PASSES)).setup().get();
        Device.settle(app, 2000);
        Screen.tap(main, "Sam Taylor (all)");
        Device.settle(app, 1000);
        String texts = Screen.texts(main);
        assertTrue(texts, texts.contains("1000123"));
        assertTrue(texts, texts.contains("LP 1000 1230 0001"));
    }

    @Test
    public void wrongCredentialIsRefusedWithNothingStored() {
        // The refusal text differs by credential kind, e-mail or PIN. After a wrong PIN, the right
        // PIN stores exactly one pass.
        assertShows(syncDigital("1000123", "someone@example.com"), "We could not find a pass with this order number and e-mail address");
        assertTrue(stored().isEmpty());

        // A PIN order is checked against its PIN.
        assertShows(syncDigital("GC-7QK2M9", "1111"), "We could not find a pass with this order number and PIN");
        assertTrue(stored().isEmpty());
        syncDigital("GC-7QK2M9", "4821");
        Device.settle(app, 3000);
        assertEquals(1, stored().size());
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndSendNothing() {
        // A blank order number and a whitespace-only credential both count as empty. The extra
        // settle gives any request time to store a pass, which would then fail the emptiness
        // check.
        assertShows(syncDigital("", " "), app.getString(R.string.required_field));
        Device.settle(app, 1000);
        assertTrue(stored().isEmpty());
    }

    @Test
    public void orderUnderCheckShowsPendingVerification() {
        // An order still under check is expected to show a dialog and log "pending-verification"
        // without storing anything.
        syncDigital("1000789", "pat.doe@example.com");
        Device.settle(app, 3000);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(tracked("pending-verification"));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void alreadySyncedOrderIsNotSyncedAgain() {
        syncDigital("1000123", "sam.taylor@example.com");
        Device.settle(app, 3000);
        // Events are cleared after the first sync, so tracked only sees the second attempt. The
        // count staying at 3 shows that no duplicates were added.
        events.clear();

        assertShows(syncDigital("1000123", "sam.taylor@example.com"), app.getString(R.string.my_passes_pass_already_synced_error));
        assertTrue(tracked("pass-already-downloaded"));
        assertEquals(3, stored().size());
    }

    @Test
    public void physicalCardSyncs() {
        // Type 0 shows the physical form. Exactly one pass is expected, carrying the digits that
        // were entered as its card number.
        LorriNexActivity activity = open(0);
        ((ViewTitleText) activity.findViewById(R.id.sync_physical_pass_card_number)).setText("6001234567890123");
        activity.findViewById(R.id.sync_physical_pass_continue_button).performClick();
        Device.settle(app, 3000);

        assertEquals(1, stored().size());
        assertEquals("6001234567890123", stored().get(0).getCardNumber());
        assertTrue(shown(activity) instanceof SelectInterestsFragment);
    }

    @Test
    public void unknownAndEmptyCardsAreRefused() {
        LorriNexActivity activity = open(0);
        // The first click is made with the field empty, and the second with a card number the
        // server is expected not to recognise. Each shows its own message and leaves storage
        // empty.
        activity.findViewById(R.id.sync_physical_pass_continue_button).performClick();
        assertShows(activity, app.getString(R.string.required_field));

        ((ViewTitleText) activity.findViewById(R.id.sync_physical_pass_card_number)).setText("6001234567890000");
        activity.findViewById(R.id.sync_physical_pass_continue_button).performClick();

        assertShows(activity, app.getString(R.string.enter_physical_pass_invalid_card_number));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void validMagicLinkFillsTheFormAndSyncs() {
        // With version "1", the signed order and e-mail are expected to fill the form and sync,
        // logging "magic_link_verified".
        LorriNexActivity activity = receiveMagicLink(link(inAnHour(), AppServer.MAGIC_LINK_ISSUER), "1");
        Device.settle(app, 3000);

        assertEquals(3, stored().size());
        assertEquals("1000123", stored().get(0).getOrderNumber());
        assertTrue(tracked("magic_link_verified"));
        assertTrue(shown(activity) instanceof SelectInterestsFragment);
    }

    @Test
    public void linkOfAnotherCitySwitchesCityThenSyncs() {
        // The link names another city than the saved "london". awaitSyncRun waits for the content
        // sync the city switch starts, after which the slug is "new-york", one pass is stored and
        // a dialog is showing.
        openMagicLink(AppServer.signMagicLink("2000111", "chris.park@example.com", "new-york", inAnHour(), AppServer.MAGIC_LINK_ISSUER), "1");
        Content.awaitSyncRun(app);
        Device.settle(app, 3000);

        assertEquals("new-york", new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).getLocationSlug());
        assertEquals(1, stored().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void expiredWrongIssuerAndTamperedLinksAreRefused() {
        // The tampered token keeps the valid token's first and last dot-separated parts but takes
        // its middle part from a token signed for another order, so only the signature check can
        // reject it.
        String valid = link(inAnHour(), AppServer.MAGIC_LINK_ISSUER);
        String other = AppServer.signMagicLink("1000456", "jo.lee@example.com", "london", inAnHour(), AppServer.MAGIC_LINK_ISSUER);
        String[] parts = valid.split("\\.");
        String tampered = parts[0] + "." + other.split("\\.")[1] + "." + parts[2];

        // Each row pairs a token with the reason expected in analytics: an expiry 60 s in the
        // past, a foreign issuer, a swapped middle part, and an extra ".x" part that makes four
        // parts.
        String[][] cases = {
                {link(System.currentTimeMillis() / 1000 - 60, AppServer.MAGIC_LINK_ISSUER), "token-expired"},
                {link(inAnHour(), "com.example.links"), "issuer-invalid"},
                {tampered, "signature-invalid"},
                {valid + ".x", "token-invalid"},
        };
        for (String[] c : cases) {
            // Events are cleared for each case, so a reason logged by an earlier case cannot
            // satisfy this one. No case may log verification or store a pass.
            events.clear();
            assertShows(openMagicLink(c[0], "1"), app.getString(R.string.invalid_url_error));
            Device.settle(app, 1000);
            assertTrue(c[1], tracked(c[1]));
            assertFalse(c[1], tracked("magic_link_verified"));
            assertTrue(c[1], stored().isEmpty());
        }
    }

    @Test
    public void unsupportedLinkVersionIsNotRead() {
        // Version "2" on an otherwise valid link is refused as unsupported, with its own message
        // and the "magic-link-version-invalid" reason.
        assertShows(openMagicLink(link(inAnHour(), AppServer.MAGIC_LINK_ISSUER), "2"),
                app.getString(R.string.enter_digital_pass_invalid_magic_link_version));
        Device.settle(app, 1000);
        assertTrue(tracked("magic-link-version-invalid"));
        assertTrue(stored().isEmpty());
    }
}
