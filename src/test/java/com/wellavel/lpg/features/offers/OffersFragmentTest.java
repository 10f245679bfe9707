package com.wellavel.lpg.features.offers;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.ui.AppPreferences;
import server.AppServer;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier lets the list lay out enough sections for their texts to be found; one
 * test overrides it with a short screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OffersFragmentTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The location slug must be saved before Content.sync, and both must come before the activity
     * is built, so the tab loads that city's synced data.
     */
    private MainActivity openOffersTab(String city) {
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug(city);
        Content.sync(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_OFFERS)).setup().get();
        Device.settle(app, 3000);
        return main;
    }

    /** The view types of the sections the tab shows: 1 special offers, 2 featured, 3 dining, else a category. */
    private static List<Integer> sectionTypes(MainActivity main) {
        RecyclerView sections = main.findViewById(R.id.recycler_view_offers_sections);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            types.add(sections.getAdapter().getItemViewType(i));
        }
        return types;
    }

    @Test
    public void tabListsTheSyncedOfferSections() {
        MainActivity main = openOffersTab("london");
        List<Integer> types = sectionTypes(main);
        // Featured first, then the dining guide, the special offers, and the categories.
        assertEquals(List.of(2, 3, 1), types.subList(0, 3));
        // Beyond the three fixed sections there must be at least one category section.
        assertTrue(types.size() > 3);
        String texts = Screen.texts(main);
        assertTrue(texts, texts.contains("Spring specials"));
        assertTrue(texts, texts.contains("West End Musical Evening"));
    }

    @Test
    @Config(qualifiers = "h100dp")
    public void scrollingPastTheSectionsAndBackBindsTheFeaturedCarouselAgain() {
        // On the 100dp-high screen the featured section scrolls out of view and is bound again on
        // the way back. The carousel must then still hold exactly one item decoration, not one per
        // bind.
        MainActivity main = openOffersTab("london");
        RecyclerView sections = main.findViewById(R.id.recycler_view_offers_sections);
        for (int i = 1; i < sections.getAdapter().getItemCount(); i++) {
            sections.scrollToPosition(i);
            Device.settle(app, 200);
        }
        sections.scrollToPosition(0);
        Device.settle(app, 500);
        RecyclerView carousel = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view_featured_section);
        assertEquals(1, carousel.getItemDecorationCount());
    }

    @Test
    public void diningSectionOpensTheDiningPassListing() {
        MainActivity main = openOffersTab("london");
        Screen.tap(main, app.getString(R.string.dynamic_offers_dining_guide_section_name));
        Device.settle(app, 1000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ListingDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the dining guide section must open listing details for listing 203, passed in
        // the listing_id_extra extra.
        assertEquals(203, next.getIntExtra("listing_id_extra", 0));
    }

    @Test
    public void noDiningSectionWhenTheGuideIsOff() throws Exception {
        // Turning the location's dining guide switch off must remove every section of view type 3.
        serveEdited("locations.json", "\"dining_guide_enabled\": true", "\"dining_guide_enabled\": false");
        assertFalse(sectionTypes(openOffersTab("london")).contains(3));
    }

    @Test
    public void noDiningSectionWithoutADiningPassListing() throws Exception {
        // Changing the dining-pass listing to a standard listing must also remove the dining
        // section.
        serveEdited("london.json", "\"sub_listing_type\": \"dining_pass\"", "\"sub_listing_type\": \"standard\"");
        assertFalse(sectionTypes(openOffersTab("london")).contains(3));
    }

    /** Restarts the stand-in server on a copy of its data with one text replaced in one file. */
    private void serveEdited(String file, String from, String to) throws Exception {
        Path dir = Files.createTempDirectory("server-data");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/data"))) {
            for (Path source : files) {
                // Subdirectories are symlinked and not copied, so only top-level files can be
                // edited.
                if (Files.isDirectory(source)) Files.createSymbolicLink(dir.resolve(source.getFileName()), source.toAbsolutePath());
                else Files.copy(source, dir.resolve(source.getFileName()));
            }
        }
        Path edited = dir.resolve(file);
        String text = new String(Files.readAllBytes(edited), StandardCharsets.UTF_8);
        // Fails if the text to replace is absent, so a change in the data file cannot turn the
        // edit into a silent no-op.
        assertTrue(text.contains(from));
        Files.write(edited, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        // Restarts on the same port so the base URL the app already uses stays valid.
        int port = java.net.URI.create(standIn.server.getBaseUrl()).getPort();
        standIn.server.stop();
        // server.data is set only for the duration of the start call and cleared in finally, so
        // later server starts do not see the edited copy.
        System.setProperty("server.data", dir.toString());
        try {
            standIn.server = AppServer.start(port);
        } finally {
            System.clearProperty("server.data");
        }
    }
}
