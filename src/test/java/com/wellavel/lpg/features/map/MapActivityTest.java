/*
 * Checks the map screen end to end with the Mapbox SDK. openMap syncs content, asks MainActivity
 * to open the map, waits for the MapActivity intent, keeps its listing ids, builds the activity
 * through a controller and captures the MapboxMap from getMapAsync. Features are read back from
 * GeoJSON sources by id, one holding every listing and one holding the active listing. They are
 * compared with the ListingsAdapter cards, category filters, tapped points and the details intent.
 * Location tests grant permission and set a last known GPS fix before the map opens, and the
 * offline test lists regions after syncs.
 */
package com.wellavel.lpg.features.map;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import listings.ListingsAdapter;
import testing.Content;
import testing.Device;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller, activity, map and ids are shared by the helpers. awaitMap reassigns activity
     * and map after a recreate, because the old references belong to the destroyed instance.
     */
    private ActivityController<MapActivity> controller;
    private MapActivity activity;
    private MapboxMap map;
    private int[] listingIds;

    /** Syncs, opens the map the way the home's map button does, and waits for its map and style. */
    private void openMap() {
        Content.sync(app);
        Robolectric.buildActivity(MainActivity.class).setup().get().openMap();
        Intent intent = null;
        // Polls up to 100 times with a 100 ms settle, popping each started intent until one
        // targets MapActivity. Other intents are discarded. If none arrives in time, intent is
        // left null or pointing at another screen, and reading its extras fails.
        for (int i = 0; i < 100 && (intent == null || !intent.getComponent().getClassName().equals(MapActivity.class.getName())); i++) {
            Device.settle(app, 100);
            intent = shadowOf(app).getNextStartedActivity();
        }
        // The ids MainActivity passed are kept, so feature and card counts can be compared with
        // them.
        listingIds = intent.getIntArrayExtra("map_listing_ids");
        controller = Robolectric.buildActivity(MapActivity.class, intent).setup();
        awaitMap();
    }

    private void awaitMap() {
        activity = controller.get();
        // The 3000 ms settle gives the map and its style time to load before getMapAsync. The
        // callback assigns map, and the further 500 ms lets it run before any helper calls
        // getStyle.
        Device.settle(app, 3000);
        ((MapView) activity.findViewById(R.id.map_view)).getMapAsync(m -> map = m);
        Device.settle(app, 500);
    }

    private List<Feature> features(String sourceId) {
        // A null filter makes querySourceFeatures return every feature in the source. This needs
        // map to be set and its style loaded.
        return ((GeoJsonSource) map.getStyle().getSource(sourceId)).querySourceFeatures(null);
    }

    private ListingsAdapter cards() {
        return (ListingsAdapter) ((RecyclerView) activity.findViewById(R.id.listings_list)).getAdapter();
    }

    private boolean shows(String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string exactly.
     * It returns null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mapShowsOneFeaturePerListingOfTheLocation() {
        openMap();
        List<Feature> features = features("GEOJSON_SOURCE_ID");
        // The synced location is expected to have 9 listings and one feature each. Every card's
        // coordinates must match some feature exactly, with no tolerance.
        assertEquals(9, listingIds.length);
        assertEquals(listingIds.length, features.size());
        for (int i = 0; i < cards().getItemCount(); i++) {
            Listing listing = cards().getListing(i);
            assertTrue(features.stream().anyMatch(f -> ((Point) f.geometry()).latitude() == listing.getPointLocation().getLatitude()
                    && ((Point) f.geometry()).longitude() == listing.getPointLocation().getLongitude()));
        }
    }

    @Test
    public void aRecreatedMapShowsItsListingsAgain() {
        openMap();
        // recreate destroys and rebuilds the activity. awaitMap then takes the new instance from
        // controller.get() before counts are compared.
        controller.recreate();
        awaitMap();
        assertEquals(listingIds.length, features("GEOJSON_SOURCE_ID").size());
        assertEquals(listingIds.length, cards().getItemCount());
    }

    @Test
    public void choosingACategoryLeavesOnlyItsListingsAndChoosingItAgainShowsAll() {
        openMap();
        View tours = find(activity.findViewById(R.id.categories_list), "Tours");
        ((View) tours.getParent()).performClick();
        Device.settle(app, 1000);
        assertEquals(3, features("GEOJSON_SOURCE_ID").size());
        assertEquals(3, cards().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(cards().getListing(i).getCategories().stream().anyMatch(c -> c.getName().equals("Tours")));
        }
        ((View) find(activity.findViewById(R.id.categories_list), "Tours").getParent()).performClick();
        Device.settle(app, 1000);
        assertEquals(9, features("GEOJSON_SOURCE_ID").size());
    }

    @Test
    public void tappingAFeatureSelectsItsListingAndItsCardOpensTheDetails() {
        openMap();
        RecyclerView list = activity.findViewById(R.id.listings_list);
        // The target is picked away from the first visible card, index 1 if position 0 is showing
        // and index 0 otherwise. Its becoming first visible then shows that the tap scrolled the
        // list.
        int shown = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        Listing target = cards().getListing(shown == 0 ? 1 : 0);
        LatLng latLng = target.getPointLocation().getLatLng();
        // The projection turns the listing's coordinates into screen pixels. A down and an up at
        // that point, 50 ms apart with no meta state, form a tap on the map view.
        android.graphics.PointF p = map.getProjection().toScreenLocation(latLng);
        MapView mapView = activity.findViewById(R.id.map_view);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        Device.settle(app, 2000);

        // The active source's first feature must sit exactly on the target's coordinates. Its card
        // must be scrolled to first visible and show its name, and clicking it must pass the
        // listing id. The default -1 makes a missing extra fail.
        Point active = (Point) features("GEOJSON_SOURCE_ID_ACTIVE").get(0).geometry();
        assertEquals(latLng.getLatitude(), active.latitude(), 0);
        assertEquals(latLng.getLongitude(), active.longitude(), 0);
        int position = cards().getPosition(target);
        assertEquals(position, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        assertNotNull(find(card, target.getName()));

        card.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ListingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(target.getId(), details.getIntExtra("listing_id_extra", -1));
    }

    private static Location location(double lat, double lng) {
        // setTime stamps the fix with the current time instead of leaving it at zero.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private CameraPosition locate() {
        // Clicks locate, settles 1500 ms and returns the camera position the map ends on.
        activity.findViewById(R.id.locate_button).performClick();
        Device.settle(app, 1500);
        return map.getCameraPosition();
    }

    @Test
    public void locateZoomsToTheUserInTheCityElseToTheCentreWithAMessage() {
        // Permission and a fix are set before openMap, so the location component is enabled when
        // the map is set up. A fix at 51.5, -0.1 is expected to centre the camera there at zoom
        // 15. A fix at 48.85, 2.35 falls back to 51.5074, -0.1278 with the outside-London message.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(51.5, -0.1));
        openMap();
        assertTrue(map.getLocationComponent().isLocationComponentEnabled());
        CameraPosition camera = locate();
        assertEquals(51.5, camera.target.getLatitude(), 1e-9);
        assertEquals(-0.1, camera.target.getLongitude(), 1e-9);
        assertEquals(15.0, camera.zoom, 0);

        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(48.85, 2.35));
        camera = locate();
        assertEquals(51.5074, camera.target.getLatitude(), 1e-9);
        assertEquals(-0.1278, camera.target.getLongitude(), 1e-9);
        assertTrue(shows("You are outside London, so the map shows the city centre."));
    }

    @Test
    public void withoutPermissionTheMapHasNoUserLocationAndLocateShowsTheCentre() {
        // With no permission granted, the location component stays inactive, and locate falls back
        // to the city centre and shows the permission message.
        openMap();
        assertFalse(map.getLocationComponent().isLocationComponentActivated());
        CameraPosition camera = locate();
        assertEquals(51.5074, camera.target.getLatitude(), 1e-9);
        assertEquals(-0.1278, camera.target.getLongitude(), 1e-9);
        assertTrue(shows(app.getString(R.string.map_location_permission_required_error)));
    }

    private List<OfflineRegion> regions() {
        List<OfflineRegion> regions = new ArrayList<>();
        // listOfflineRegions answers through a callback, so the list fills during the settle.
        // onError adds nothing, which means a failed listing reads as zero regions.
        OfflineManager.getInstance(app).listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                regions.addAll(java.util.Arrays.asList(offlineRegions));
            }

            @Override
            public void onError(String error) {
            }
        });
        Device.settle(app, 200);
        return regions;
    }

    @Test
    public void syncCreatesTheCityRegionOnce() {
        // The first sync must create exactly one region with bounds north 51.57, east -0.02, south
        // 51.46 and west -0.31, and zooms 10 to 16. A second sync must not add another.
        Content.sync(app);
        Device.settle(app, 1000);
        List<OfflineRegion> regions = regions();
        assertEquals(1, regions.size());
        com.mapbox.mapboxsdk.offline.OfflineRegionDefinition definition = regions.get(0).getDefinition();
        assertEquals(51.57, definition.getBounds().getLatNorth(), 0);
        assertEquals(-0.02, definition.getBounds().getLonEast(), 0);
        assertEquals(51.46, definition.getBounds().getLatSouth(), 0);
        assertEquals(-0.31, definition.getBounds().getLonWest(), 0);
        assertEquals(10, definition.getMinZoom(), 0);
        assertEquals(16, definition.getMaxZoom(), 0);

        Content.sync(app);
        Device.settle(app, 1000);
        assertEquals(1, regions().size());
    }
}
