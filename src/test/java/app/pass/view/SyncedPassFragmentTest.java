/*
 * Tests the My Passes tab in three situations: with no passes, after syncing an order, and from
 * the buy-or-sync-another screen. syncOrder stores the location slug, syncs content, fills in the
 * sync screen's order number and email, and taps sync. It then clears the recorded started
 * activities, so later getNextStartedActivity calls see only what the test itself triggers.
 * openMyPasses then starts MainActivity on the passes tab. Screens are driven by their visible
 * text through Screen.tap and given time to finish work through Device.settle.
 */
package app.pass.view;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.lorrinex.LorriNexActivity;
import com.wellavel.lpg.features.lorrinex.buyorsyncanother.BuyOrSyncAnotherPassActivity;
import com.wellavel.lpg.features.mypasses.viewbyoattractions.ViewPassAttractionsActivity;
import com.wellavel.lpg.ui.ViewTitleText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

import app.ui.AppPreferences;
import listings.ListingsAdapter;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncedPassFragmentTest {

    /**
     * As a JUnit rule it is set up before each test and torn down after it.
     */
    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity openMyPasses() {
        // setup() takes the activity through create, start and resume before the settle.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_PASSES)).setup().get();
        Device.settle(app, 2000);
        return main;
    }

    @Test
    public void withoutPassesMyPassesOffersTheWayToSyncOne() {
        MainActivity main = openMyPasses();

        Screen.tap(main, "I have a pass card");
        Device.settle(app, 1000);

        // getNextStartedActivity removes and returns the oldest start recorded since the last
        // clear, which here is the one the tap launched.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LorriNexActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check; the pass card path expects 0.
        assertEquals(0, next.getIntExtra("start_fragment_type", -1));
    }

    @Test
    public void passListsTheAttractionsItsTypeIncludes() throws IOException {
        // The sync runs before MainActivity starts, so the passes tab opens on passes that are
        // already stored.
        syncOrder("1000456", "jo.lee@example.com");

        MainActivity main = openMyPasses();
        Screen.tap(main, "Jo Lee (exp)");
        Device.settle(app, 1000);
        assertTrue(Screen.texts(main).contains("LP 1000 4560 0001"));
        main.findViewById(R.id.details_button).performClick();
        // The details button opens a separate activity, so the test checks its recorded intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewPassAttractionsActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records started activities and does not launch them, so the test builds
        // the activity from that same intent to keep its extras.
        ViewPassAttractionsActivity attractions = Robolectric.buildActivity(ViewPassAttractionsActivity.class, next).setup().get();
        Device.settle(app, 2000);
        assertTrue(Screen.texts(attractions).contains("Explorer Pass"));
        // A TreeSet stores each name once in sorted order, so the comparison below ignores list
        // order and duplicates.
        Set<String> shown = new TreeSet<>();
        ListingsAdapter adapter = (ListingsAdapter) ((RecyclerView) attractions.findViewById(R.id.rv_attractions)).getAdapter();
        // Names are read from the adapter's data, so rows that haven't been laid out still count.
        for (Listing listing : adapter.getListings()) {
            shown.add(listing.getName());
        }
        // The expected set is read from the server's data files, so the test follows changes in
        // them.
        assertEquals(serverAttractions("exp"), shown);
        String texts = Screen.texts(attractions);
        // Passing the screen text as the message shows everything that was on screen when a name
        // is missing.
        assertTrue(texts, shown.stream().allMatch(texts::contains));
    }

    private void syncOrder(String orderNumber, String email) {
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug("london");
        Content.sync(app);
        LorriNexActivity sync = Robolectric.buildActivity(LorriNexActivity.class,
                new Intent(app, LorriNexActivity.class).putExtras(LorriNexActivity.createArguments(1))).setup().get();
        ((ViewTitleText) sync.findViewById(R.id.view_title_order_number)).setText(orderNumber);
        ((ViewTitleText) sync.findViewById(R.id.view_title_text_email_or_verification_string)).setText(email);
        // The tap starts the sync, and the settle that follows lets later steps see its result.
        sync.findViewById(R.id.button_sync_pass).performClick();
        Device.settle(app, 3000);
        // Starts recorded during the sync are dropped, so the caller's next getNextStartedActivity
        // sees only what the caller triggers.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void eachSyncedPassOpensFromTheListTheDiningPassInItsGuide() throws Exception {
        // This order gives at least two pass rows, which are tapped in turn below.
        syncOrder("1000123", "sam.taylor@example.com");
        MainActivity main = openMyPasses();

        Screen.tap(main, "Alex Taylor (all)");
        Device.settle(app, 1000);
        assertTrue(Screen.texts(main).contains("LP 1000 1230 0002"));
        // Before activation, the QR code holds the same text that the screen shows.
        assertEquals("LP 1000 1230 0002", qrContent(main.findViewById(R.id.main_content)));
        // Going back to the list lets the second pass row be tapped.
        main.findViewById(R.id.back_button).performClick();
        Device.settle(app, 1000);
        Screen.tap(main, "Sam Taylor (dining_pass)");
        Device.settle(app, 1000);
        // The dining pass row puts a DiningPassGuideFragment into main_content.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof DiningPassGuideFragment);
        assertTrue(Screen.texts(main).contains("Sam Taylor"));

        // Activation asks for confirmation, and the latest dialog's positive button confirms it.
        Screen.tap(main, "Activate");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Device.settle(app, 2000);
        String activated = Screen.texts(main);
        // After activation an expiry line appears and the Activate label disappears; the full
        // screen text is used as the failure message.
        assertTrue(activated, activated.contains("Expires ") && !activated.contains("Activate"));
        // Once the pass is active, the QR code holds a different value from the one before
        // activation.
        assertEquals("7001000012300001", qrContent(main.findViewById(R.id.main_content)));
    }

    /** The text of the QR code that the screen shows (the one image holding a bitmap). */
    private static String qrContent(View view) throws Exception {
        // Depth-first search: children are searched first, and the first child that yields a
        // result wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = qrContent(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Only an ImageView showing a BitmapDrawable is decoded. The first such image is decoded,
        // and if it holds no readable QR code, decode throws and the test fails instead of trying
        // another image.
        if (!(view instanceof ImageView) || !(((ImageView) view).getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // One ARGB int per pixel, as RGBLuminanceSource expects; a 200x200 bitmap gives 40000
        // entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer converts luminance to black and white, and QRCodeReader then decodes the
        // result.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void buyOrSyncAnotherPassOpensEachOptionsOwnScreen() {
        syncOrder("1000456", "jo.lee@example.com");
        Screen.tap(openMyPasses(), "Buy or sync another pass");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BuyOrSyncAnotherPassActivity.class.getName(), next.getComponent().getClassName());

        // A fresh activity is built from the same intent before the second option, so each tap
        // starts from the screen's initial state.
        BuyOrSyncAnotherPassActivity another = Robolectric.buildActivity(BuyOrSyncAnotherPassActivity.class, next).setup().get();
        Screen.tap(another, "I have a digital pass");
        Device.settle(app, 1000);
        // The digital option passes 1 and the card option passes 0 as start_fragment_type.
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("start_fragment_type", -1));
        another = Robolectric.buildActivity(BuyOrSyncAnotherPassActivity.class, next).setup().get();
        Screen.tap(another, "I have a pass card");
        Device.settle(app, 1000);
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("start_fragment_type", -1));
    }

    /** The names of the London listings that the server's pass type includes. */
    private static Set<String> serverAttractions(String passType) throws IOException {
        // Collects the included attraction ids of every pass type whose code matches, across all
        // locations in locations.json.
        Set<Integer> ids = new TreeSet<>();
        // The relative paths resolve against the working directory of the test run.
        try (FileReader in = new FileReader("stubs/server/data/locations.json")) {
            for (JsonElement location : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("locations")) {
                for (JsonElement type : location.getAsJsonObject().getAsJsonArray("go_pass_types")) {
                    if (type.getAsJsonObject().get("code").getAsString().equals(passType)) {
                        type.getAsJsonObject().getAsJsonArray("included_attractions").forEach(id -> ids.add(id.getAsInt()));
                    }
                }
            }
        }
        // Ids are matched against each listing's pk in london.json, and a name that appears twice
        // is counted once.
        Set<String> names = new TreeSet<>();
        try (FileReader in = new FileReader("stubs/server/data/london.json")) {
            for (JsonElement listing : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("listings")) {
                JsonObject item = listing.getAsJsonObject();
                if (ids.contains(item.get("pk").getAsInt())) names.add(item.get("name").getAsString());
            }
        }
        return names;
    }
}
