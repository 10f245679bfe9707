/*
 * Shows a set of listings both as markers on a Mapbox map and as a horizontal carousel below it,
 * and keeps the two in step. Listing ids arrive in the fragment arguments. Once they load, the map
 * style is fetched, and only after the style is ready are the carousel, category filter, location
 * puck and city bounds set up. Each list change goes through showListings, which rebinds the
 * adapter and rebuilds a GeoJSON source of markers, while a second one-feature source drives the
 * enlarged active marker. Features carry their coordinates as lat/lng properties, and exact
 * coordinate equality is the only link between a marker and its listing.
 */
package com.wellavel.lpg.features.map;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconPadding;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.MapFilterAdapter;
import app.databinding.MapAttractionsBase;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import ui.CarouselSnapHelper;
import ui.CarouselSnapHelper.SnapListener;
import app.ui.LiveDataUtils;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.data.models.PointLocation;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.plugins.offline.utils.OfflineUtils;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import listings.ListingsAdapter;
import app.listings.listeners.ListingClickListener;
import analytics.AnalyticsTracker;
import permissions.PermissionUtils;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

import items.LatLongItem;

/**
 * Requires a host activity implementing MapHostCallback, which onAttach checks. Registers itself
 * as the map click listener once the style has loaded.
 */
public class ListingsMapFragment extends BaseFragment2<MapViewModel> implements MapboxMap.OnMapClickListener {

    /**
     * Injected in onCreateView through getComponent().inject and used only for analytics tracking
     * in onResume.
     */
    @Inject
    AppPreferences preferences;
    private MapAttractionsBase binding;
    private MapboxMap mapboxMap;
    /**
     * Marker features built from the last list passed to updateFeatures and shared by the listings
     * source, highlightFeature and addSources. It stays null until updateFeatures first runs.
     */
    private FeatureCollection features;
    /**
     * Both adapters are created only in onStyleLoaded, so paths that can run before the style
     * loads must check for them, as onResume does.
     */
    private ListingsAdapter listingAdapter;
    private MapFilterAdapter categoryAdapter;
    /**
     * Sources and layers are created lazily on the first style pass and reused afterwards, so
     * later updates only replace GeoJSON data instead of adding duplicates.
     */
    private GeoJsonSource listingsSource;
    private GeoJsonSource activeSource;
    private SymbolLayer markerLayer;
    private SymbolLayer activeLayer;

    /**
     * These ids tie sources, images and layers together. The marker layer reads sourceId and draws
     * markerImageId, and the active layer reads activeSourceId and draws activeMarkerImageId.
     */
    private final String sourceId = "GEOJSON_SOURCE_ID";
    private final String activeSourceId = "GEOJSON_SOURCE_ID_ACTIVE";
    private final String markerImageId = "MARKER_IMAGE_ID";
    private final String activeMarkerImageId = "MARKER_IMAGE_ID_ACTIVE";
    private final String markerLayerId = "MARKER_LAYER_ID";
    private final String activeMarkerLayerId = "MARKER_LAYER_ID_ACTIVE";
    /**
     * Property keys under which each feature stores its listing coordinates, which
     * highlightFeature and onMapClick read back.
     */
    private final String latKey = "lat";
    private final String lngKey = "lng";
    private LocationComponent locationComponent;
    /**
     * setSelectedListing never assigns null here, so this stays non-null once anything has been
     * selected.
     */
    private Listing selectedListing;
    private CarouselSnapHelper snapHelper;
    private OfflineManager offlineManager;
    /**
     * Held weakly so the fragment does not keep the host activity alive, and read through get() on
     * each click.
     */
    private WeakReference<MapHostCallback> hostRef;

    /**
     * Filled from the map_listing_ids argument on first view creation and left empty if that
     * argument is absent.
     */
    private List<Integer> visibleListingIds = new ArrayList<>();

    /**
     * The arguments bundle is read in onCreateView for the map_listing_ids int array.
     */
    public static ListingsMapFragment newInstance(Bundle arguments) {
        ListingsMapFragment frag = new ListingsMapFragment();
        frag.setArguments(arguments);
        return frag;
    }

    /**
     * Select a specific listing
     */
    private void selectListing(@NonNull Listing listing) {
        // Order matters here. The adapter selection changes first, then the active marker moves to
        // the listing's coordinates, and then the camera pans there while keeping the current
        // zoom.
        setSelectedListing(listing);
        LatLng location = listing.getPointLocation().getLatLng();
        highlightFeature(location);
        moveCamera(location, false);
    }

    private void setupCategories() {
        categoryAdapter = new MapFilterAdapter(new CategoryCallback() {
            @Override
            public boolean isSelected(Category item) {
                // Compares by id, so a category shows as selected even when it is a different
                // instance from the view model's selection.
                return viewModel.getSelectedCategory() != null && viewModel.getSelectedCategory().getId() == item.getId();
            }

            @Override
            public void onCategoryClicked(Category category) {
                viewModel.toggleCategory(category);
                // The active marker shrinks first, refreshListings runs from the animation
                // callback, and growMarker then restores the marker's size.
                shrinkThen(this::refreshListings);
            }

            /**
             * When category was selected/unselected, we need to refresh the listing set.
             */
            private void refreshListings() {
                // With clearSelection and forceZoom both true, the first filtered listing becomes
                // selected and the camera zooms to it.
                showListings(viewModel.getFilteredListings(), true, true);
            }
        });
        binding.categoriesList.setAdapter(categoryAdapter);
        observeListings();
    }

    /**
     * Configure the listing adapter so that listings can be selected and highlighted
     * when the corresponding map marker is touched/clicked.
     */
    private void setupListings() {
        listingAdapter = new ListingsAdapter(9);
        // Caps the adapter at the view model's listing count.
        listingAdapter.setMaxItems(viewModel.getListingCount());
        listingAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int position) {
                openListingDetails(position);
            }

            @Override
            public void onMoreOptionsClicked(int position) {
            }
        });

        binding.listingsList.setNestedScrollingEnabled(false);
        binding.listingsList.setAdapter(listingAdapter);
        binding.listingsList.setHasFixedSize(true);
        binding.listingsList.setLayoutManager(new MapLayoutManager(binding.getRoot().getContext()));
        // Turning off change animations lets notifyListingChanged rebind a single item for
        // highlighting without a cross-fade.
        if (binding.listingsList.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.listingsList.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Each snap reports the snapped adapter index to onListingSelected, which is how the
        // carousel drives marker selection.
        setupSnapHelper();

        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        viewModel.getFiltersActiveLiveData().observe(getViewLifecycleOwner(), this::onFavouritesChanged);
    }

    private void showMessage(String message) {
        // The message is dropped when the fragment has no view.
        final View root = getView();
        if (root != null) {
            // Posting defers the snackbar to the view's message queue.
            root.post(() -> {
                showSnackbar(root, message);
            });
        }
    }

    /**
     * When listing/feature is clicked, then highlight the corresponding feature so that it "pops" and is bigger.
     */
    private void highlightFeature(LatLng latlng) {
        // Scans every feature and points the active source at each one whose stored coordinates
        // exactly equal latlng, so with duplicate coordinates the last match wins. When nothing
        // matches, the active marker stays where it was.
        List<Feature> data = features.features();

        if (activeSource == null || data == null || latlng == null) {
            return;
        }

        for (Feature feature : data) {
            if (feature.getNumberProperty(latKey).doubleValue() == latlng.getLatitude()
                    && feature.getNumberProperty(lngKey).doubleValue() == latlng.getLongitude()) {
                activeSource.setGeoJson(feature);
            }
        }
    }

    /**
     * Listings loaded, lets re-bind the features
     */
    private void updateFeatures(List<Listing> listings) {
        // Features are built only while the fragment is attached to a context. Otherwise an empty
        // collection replaces the old one and the markers disappear.
        Context context = getContext();
        List<Feature> features = new ArrayList<>();
        if (context != null) {
            for (Listing listing : listings) {
                if (listing == null) {
                    continue;
                }

                PointLocation location = listing.getPointLocation();
                if (location == null) {
                    continue;
                }

                // GeoJSON points take longitude first, while the properties store both values by
                // name. For example, a listing at lat 51.5, lng -0.12 becomes Point(-0.12, 51.5)
                // with properties lat=51.5 and lng=-0.12.
                Feature feature = Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
                feature.addNumberProperty(latKey, location.getLatitude());
                feature.addNumberProperty(lngKey, location.getLongitude());
                features.add(feature);
            }
        }
        // Assigned before the async call, so addLayersToStyle sees the new collection whenever the
        // map is ready.
        this.features = FeatureCollection.fromFeatures(features);
        // The callback runs once the map exists and then creates or updates the style's sources,
        // images and layers.
        binding.mapView.getMapAsync(this::addLayersToStyle);
    }

    private void setupSnapHelper() {
        // Snaps items to the start edge and reports each snap through snapListener.
        snapHelper = new CarouselSnapHelper(Gravity.START, false, snapListener);
        snapHelper.setSnapLastItem(true);
        snapHelper.attachToRecyclerView(binding.listingsList);
    }

    /**
     * Routes every snap straight into onListingSelected with the adapter index.
     */
    private final SnapListener snapListener = this::onListingSelected;

    private void highlightListing(Listing listing) {
        if (listing != null) {
            // Only notifies the adapter that this listing changed so that its item rebinds; the
            // adapter decides how the item looks.
            listingAdapter.notifyListingChanged(listing);
        }
    }

    private void refreshSelection() {
        // Rebinds the previous selection's item so it can redraw before the selection moves.
        highlightListing(selectedListing);
    }

    /**
     * Runs on every list change. Each source is created once and then given the current features,
     * and it is added to the style only when the style lacks a source with that id.
     */
    private void addSources(@NonNull Style style) {
        //create geojson source for selected icon
        if (activeSource == null) {
            activeSource = new GeoJsonSource(activeSourceId);
        }

        if (AppUiUtils.isNullOrEmpty(features.features())) {
            activeSource.setGeoJson(features);
        }

        //Avoid re-adding the source
        if (style.getSource(activeSourceId) == null) {
            style.addSource(activeSource);
        }

        if (listingsSource == null) {
            // The listings source always mirrors the whole current collection.
            listingsSource = new GeoJsonSource(sourceId, features);
        } else {
            listingsSource.setGeoJson(features);
        }

        //Avoid re-adding the source
        if (style.getSource(sourceId) == null) {
            style.addSource(listingsSource);
        }
    }

    private void observeListings() {
        // Observes the view model's categories and hands the results to bindCategories.
        LiveDataUtils.observe(viewModel.getCategories(), this::bindCategories);
    }

    /**
     * Add the marker images for both active and in-active
     */
    private void addMarkerImages(@NonNull Style style) {
        // Skipped when detached, because both resources and theme colours need a context.
        if (getContext() == null) {
            return;
        }

        // Both images come from the same marker drawable, tinted from theme attributes. Each
        // bitmap is a square whose side is the marker height plus the border width, so a 20px
        // height and a 4px border give a 24x24 image.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_marker);
        final int height = getResources().getDimensionPixelSize(R.dimen.map_inactive_marker_height);
        final int borderWidth = getResources().getDimensionPixelSize(R.dimen.map_marker_inactive_border_width);

        ((GradientDrawable) drawable).setColor(AppUiUtils.resolveThemeColor(getContext(), R.attr.InActiveMapMarkerColor));
        style.addImage(markerImageId, AppUiUtils.drawableToBitmap(drawable, height + borderWidth, height + borderWidth));

        // The active image repeats the same steps with the active height, border width and colour
        // attribute.
        drawable = getResources().getDrawable(R.drawable.bg_marker);
        final int activeHeight = getResources().getDimensionPixelSize(R.dimen.map_active_marker_height);
        final int activeBorderWidth = getResources().getDimensionPixelSize(R.dimen.map_marker_active_border_width);
        ((GradientDrawable) drawable).setColor(AppUiUtils.resolveThemeColor(getContext(), R.attr.ActiveMapMarkerColor));
        style.addImage(activeMarkerImageId, AppUiUtils.drawableToBitmap(drawable, activeHeight + activeBorderWidth, activeHeight + activeBorderWidth));
    }

    private void applyCityLocation(LpgLocation location) {
        // A null location does nothing. Otherwise a coordinate is resolved without messages,
        // because forceZoom is false.
        if (location != null) {
            LatLong coordinate = resolveLocation(location, false);
            // resolveLocation returns null only when there is no context. In every other case it
            // returns either the user's fix or the city centre.
            if (coordinate != null) {
                listingAdapter.setCurrentLocation(new LatLongItem(coordinate));
                // The view model sorts by distance to the resolved coordinate before the posted
                // refresh runs.
                viewModel.sortByDistance(coordinate);
                // Both branches end in the same full refresh. Posting defers it to the list's
                // message queue until after this call returns.
                binding.listingsList.post(this::onLocationResolved);
            } else {
                binding.listingsList.post(this::onLocationUnresolved);
            }
        }
    }

    private void addMarkerLayers(@NonNull Style style) {
        if (markerLayer == null) {
            // The base layer draws every listing with the inactive image. Overlap is allowed so no
            // marker is hidden by collision, and each icon gets a padding of 10.
            markerLayer = new SymbolLayer(markerLayerId, sourceId)
                    .withProperties(
                            iconImage(markerImageId),
                            iconAllowOverlap(true),
                            iconPadding(10f)
                    );
        }

        //Avoid re-adding the layer
        if (style.getLayer(markerLayerId) == null) {
            style.addLayer(markerLayer);
        }

        if (activeLayer == null) {
            // Added after the marker layer, so the active marker renders above the inactive one at
            // the same position.
            activeLayer = new SymbolLayer(activeMarkerLayerId, activeSourceId)
                    .withProperties(
                            iconImage(activeMarkerImageId),
                            iconAllowOverlap(true)
                    );
        }

        //Avoid re-adding the layer
        if (style.getLayer(activeMarkerLayerId) == null) {
            style.addLayer(activeLayer);
        }
    }

    private void showListings(List<Listing> listings, boolean clearSelection, boolean forceZoom) {
        // INVISIBLE, rather than GONE, keeps the carousel's space in the layout while the empty
        // view shows.
        if (listings.size() == 0) {
            binding.listingsList.setVisibility(View.INVISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.listingsList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.INVISIBLE);
        }
        // The adapter and the markers are rebuilt from the same list, which keeps carousel
        // positions and features in step.
        listingAdapter.setListings(listings);
        updateFeatures(listings);

        if (listings.size() > 0) {
            Listing firstListing = listings.get(0);
            // clearSelection selects the first listing and jumps the carousel to it without
            // animation.
            if (clearSelection) {
                setSelectedListing(firstListing);
                binding.listingsList.scrollToPosition(listingAdapter.getPosition(firstListing));
            }

            // forceZoom highlights the first listing's marker and zooms to level 12. With both
            // flags false, as in onResume, only the data is refreshed.
            if (forceZoom) {
                highlightFeature((firstListing.getPointLocation().getLatLng()));
                moveCamera(firstListing.getPointLocation().getLatLng(), true);
            }
        }
    }

    /**
     * Point the camera at a coordinate
     *
     * @param zoomIn defines whether the zoom must also occur.
     */
    private void moveCamera(LatLng location, boolean zoomIn) {
        // Copies location into a new LatLng for the target. Without zoomIn, the current zoom level
        // is kept.
        CameraPosition.Builder builder = new CameraPosition.Builder().target(new LatLng(location));
        if (zoomIn) {
            builder.zoom(12.0);
        }

        CameraPosition position = builder.build();
        // Ongoing flings and transitions are cancelled first so that an earlier camera motion does
        // not override the new animation.
        mapboxMap.cancelAllVelocityAnimations();
        mapboxMap.cancelTransitions();
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    private void shrinkMarker(AnimationEndCallback callback) {
        // If the style or the active layer is missing, nothing animates and the callback is never
        // called, so the action passed to shrinkThen does not run.
        Style style = mapboxMap.getStyle();
        if (style == null) {
            return;
        }

        SymbolLayer activeLayer = (SymbolLayer) style.getLayer(activeMarkerLayerId);
        if (activeLayer == null) {
            return;
        }

        // Scales the active icon from 1.0 to 0.66 over 200ms. iconSize multiplies the bitmap size,
        // so a 30px active image ends at about 20px.
        final float fromSize = 1.0f;
        final float toSize = 0.66f;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(fromSize, toSize);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            activeLayer.setProperties(iconSize(((Float) animation.getAnimatedValue()).floatValue()));
            // The callback fires from the update whose animated fraction is exactly 1, which is
            // the final frame.
            if (animation.getAnimatedFraction() == 1 && callback != null) {
                callback.onAnimationEnd();
            }
        });
        valueAnimator.start();
    }

    /**
     * Grows the active marker back to full size; triggered once the shrink animation completes.
     */
    private void growMarker() {
        Style style = mapboxMap.getStyle();
        if (style == null) {
            return;
        }

        SymbolLayer activeLayer = (SymbolLayer) style.getLayer(activeMarkerLayerId);
        if (activeLayer == null) {
            return;
        }

        // Reverses shrinkMarker, scaling from 0.66 back to 1.0 over 200ms, with no completion
        // callback.
        final float fromSize = 0.66f;
        final float toSize = 1.0f;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(fromSize, toSize);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            activeLayer.setProperties(iconSize(((Float) animation.getAnimatedValue()).floatValue()));
        });
        valueAnimator.start();
    }

    @SuppressLint("MissingPermission")
    private void enableLocation(@NonNull Style style) {
        Context context = getContext();
        // Without location permission the puck is not shown and locationComponent stays null,
        // which onStart and onStop check for.
        if (context != null && PermissionUtils.hasLocationPermission(getContext())) {
            // The accuracy circle is drawn in blue at 10% opacity, and the puck is given an
            // elevation of 5.
            LocationComponentOptions options = LocationComponentOptions
                    .builder(context)
                    .elevation(5f)
                    .accuracyAlpha(.1f)
                    .accuracyColor(Color.BLUE)
                    .bearingTintColor(Color.parseColor("#00000000"))
                    .build();

            locationComponent = mapboxMap.getLocationComponent();

            // Activate with a built LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(context, style)
                    .locationComponentOptions(options)
                    .build());

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(8);

            // Set the component's render mode
            locationComponent.setRenderMode(18);
        }
    }

    private Listing findListing(LatLng latLng) {
        // Searches the filtered listings linearly by exact coordinate equality, skipping null
        // entries and listings without a point location. Returns null when nothing matches.
        List<Listing> listings = viewModel.getFilteredListings();
        for (Listing listing : listings) {
            if (listing == null || listing.getPointLocation() == null) {
                continue;
            }
            LatLng location = listing.getPointLocation().getLatLng();
            if (location.getLatitude() == latLng.getLatitude()
                    && location.getLongitude() == latLng.getLongitude()) {
                return listing;
            }
        }
        return null;
    }

    /**
     * Go to the set location.
     */
    private void zoomToLocation(@NonNull LatLong location) {
        // Unlike moveCamera, this always zooms, to level 15.
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        mapboxMap.cancelAllVelocityAnimations();
        mapboxMap.cancelTransitions();
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(new LatLng(lat, lng))
                .zoom(15.0)
                .build()));
    }

    private void setSelectedListing(Listing listing) {
        // A null listing is ignored and the previous selection stays. The old selection's item is
        // rebound before the new one so both redraw, and the field is updated last.
        if (listing != null) {
            refreshSelection();
            highlightListing(listing);
            selectedListing = listing;
        }
    }

    /**
     * Resolves the current location on the main thread, once the map exists, and zooms to it.
     */
    private void loadCurrentLocation() {
        // Does nothing before the map exists, because resolveLocation reads the location component
        // from mapboxMap.
        if (mapboxMap != null) {
            resolveCurrentLocation();
        }
    }

    private void resolveCurrentLocation() {
        // Passing true makes resolveLocation show a snackbar when it falls back to the city centre
        // because of missing permission or a fix outside the bounds.
        LatLong coordinate = resolveLocation(viewModel.getCurrentLocation(), true);
        View root = getView();
        if (root != null && coordinate != null) {
            root.post(() -> zoomToLocation(coordinate));
        }
    }

    /**
     * Check if the current location is acceptable. If it is, it is returned.
     * If not, then the default city center location is used.
     */
    @SuppressLint("MissingPermission")
    private LatLong resolveLocation(LpgLocation location, boolean forceZoom) {
        // Fallbacks are checked in order: no permission, then no last known fix, then a fix
        // outside the city's offline bounds, and each one yields the city centre. Only a known fix
        // inside the bounds is returned as is.
        Context context = getContext();
        if (context == null) {
            return null;
        }

        if (!PermissionUtils.hasLocationPermission(context)) {
            if (forceZoom) {
                showMessage(getString(R.string.map_location_permission_required_error));
            }
            // location is dereferenced here, so callers must pass a non-null LpgLocation whenever
            // a context exists.
            return new LatLong(location.getCityCenterCoordinates().getLatitude(), location.getCityCenterCoordinates().getLongitude());
        }

        // Reads the location component from mapboxMap, so the map must already be loaded.
        Location current = mapboxMap.getLocationComponent().getLastKnownLocation();
        if (current == null) {
            return new LatLong(location.getCityCenterCoordinates().getLatitude(), location.getCityCenterCoordinates().getLongitude());
        }

        // Altitude is copied as well, but the bounds test uses only latitude and longitude.
        LatLng latLng = new LatLng();
        latLng.setLatitude(current.getLatitude());
        latLng.setLongitude(current.getLongitude());
        latLng.setAltitude(current.getAltitude());

        if (!location.getOfflineBounding().getLatLngBounds().contains(latLng)) {
            if (forceZoom) {
                // The error text is formatted with the app_city string as its argument.
                showMessage(String.format(getString(R.string.map_out_of_city_bounds_error), getString(R.string.app_city)));
            }
            return new LatLong(location.getCityCenterCoordinates().getLatitude(), location.getCityCenterCoordinates().getLongitude());
        }

        return new LatLong(current.getLatitude(), current.getLongitude());
    }

    /**
     * Starts the details screen only while attached to a context, passing the given int to
     * ListingDetailsActivity.newIntent unchanged.
     */
    private void openListingDetails(int listingId) {
        Context context = getContext();
        if (context != null) {
            Intent intent = ListingDetailsActivity.newIntent(context, listingId);
            startActivity(intent);
        }
    }

    /**
     * Stop the previous marker animating when moving to a new listing.
     * Animate again in the callback when done.
     */
    private void shrinkThen(AnimationEndCallback callback) {
        // The shrink's end callback runs onShrinkComplete, which runs the given action and only
        // then starts growMarker.
        shrinkMarker(() -> onShrinkComplete(callback));
    }

    /**
     * Configure the search icon and the button click handlers.
     */
    private void bindButtons() {
        Context context = getContext();
        if (context != null) {
            // The search icon is tinted from two theme attributes. This step is skipped when
            // detached.
            Drawable searchBackground = AppUiUtils.resolveTintedThemeDrawable(context, R.attr.IconSearch, R.attr.IconSearchColor);
            binding.searchToolbar.searchIcon.setBackgroundDrawable(searchBackground);
        }

        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.locateButton.setOnClickListener(this::onLocateClicked);
        binding.filterButton.setOnClickListener(this::onFilterClicked);
    }

    private void loadListingsByIds(List<Integer> ids) {
        // The loaded listings trigger the style load, so the map is not styled until this LiveData
        // first emits.
        LiveDataUtils.observe(viewModel.getListingsByIds(ids), this::onListingsLoaded);
    }

    private void loadMapStyle() {
        // loadStyle receives the map instance and stores it in mapboxMap before requesting the
        // style.
        binding.mapView.getMapAsync(this::loadStyle);
    }

    private void setupSearchBar() {
        Context context = getContext();
        if (context != null) {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.bg_search);
            // The search bar is tinted white and made non-clickable and non-focusable. A tap calls
            // onSearchClicked, which asks the host to open search.
            background = AppUiUtils.tintDrawable(background, getResources().getColor(R.color.white_100pc));
            binding.searchToolbar.searchBar.setBackgroundDrawable(background);
        }

        binding.searchToolbar.setHint(getString(R.string.discovery_toolbar_search_hint));
        binding.searchToolbar.searchBar.setClickable(false);
        binding.searchToolbar.searchBar.setFocusable(false);
        binding.searchToolbar.searchBar.setOnClickListener(this::onSearchClicked);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MapHostCallback. It is held weakly, so the click handlers check for null
        // before using it.
        if (!(context instanceof MapHostCallback)) {
            throw new RuntimeException("Activity is not of type - IMapActivityCallback");
        }
        hostRef = new WeakReference<>((MapHostCallback) context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so inflation, injection and setup run only on the first
        // call, with or without saved state.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
            // The MapView needs every lifecycle call forwarded: onCreate happens here and the rest
            // in the overrides below.
            binding.mapView.onCreate(savedInstanceState);

            getComponent().inject(this);
            // Injection and the view model must exist before loadListingsByIds, which uses
            // viewModel.
            initViewModel(MapViewModel.class);

            Bundle arguments = getArguments();
            if (arguments != null) {
                int[] ids = arguments.getIntArray("map_listing_ids");
                visibleListingIds.clear();
                if (ids != null) {
                    for (int id : ids) {
                        visibleListingIds.add(id);
                    }
                }
            }

            loadListingsByIds(visibleListingIds);
            bindButtons();
            setupSearchBar();

        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because mapboxMap is assigned only after the async map callback has run.
        if (mapboxMap != null) {
            mapboxMap.removeOnMapClickListener(this);
        }
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }

    /**
     * Selects the marker on click.
     */
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // Converts the tap to screen pixels and queries only the inactive marker layer. Taps on
        // empty map return false, so the map handles them.
        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, markerLayerId);

        if (features.isEmpty()) {
            return false;
        }

        //note: first icon is stored as selected
        Number lat = features.get(0).getNumberProperty(latKey);
        Number lng = features.get(0).getNumberProperty(lngKey);

        for (int i = 0; i < features.size(); i++) {
            final Feature feature = features.get(i);
            final double latFeature = feature.getNumberProperty(latKey).doubleValue();
            final double lngFeature = feature.getNumberProperty(lngKey).doubleValue();

            if (latFeature == lat.doubleValue() && lngFeature == lng.doubleValue()) {
                // Returning true consumes the click. The selection itself happens after the shrink
                // animation.
                shrinkThen(() -> onFeatureClicked(feature, latFeature, lngFeature));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.track(getContext());
        binding.mapView.onResume();
        AnalyticsTracker.track(getContext(), preferences);
        // Runs only after the first style load has set both the adapter and the map. On the first
        // resume neither exists yet.
        if (listingAdapter != null && mapboxMap != null) {
            String favourites = getString(R.string.favourites);
            // Passes the localized favourites label to clearCategoryIfMatches before the category
            // chips are re-observed.
            viewModel.clearCategoryIfMatches(favourites);

            observeListings();
            List<Listing> filteredListings = viewModel.getFilteredListings();
            listingAdapter.setListings(filteredListings);
            // Both flags are false, so the current selection and camera stay. highlightListing
            // then rebinds the selected item.
            showListings(filteredListings, false, false);
            highlightListing(selectedListing);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
        // locationComponent exists only if enableLocation ran with permission.
        if (locationComponent != null) {
            locationComponent.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
        if (locationComponent != null) {
            locationComponent.onStop();
        }
    }

    @SuppressLint("MissingPermission")
    public void locate() {
        loadCurrentLocation();
    }

    public void observeCityLocation() {
        // Observed with the fragment itself as owner, not the view lifecycle. Each emission
        // applies camera limits and resolves the location.
        viewModel.getLocationLiveData().observe(this, this::applyBounds);
    }

    private void onShrinkComplete(AnimationEndCallback callback) {
        // The pending action runs while the marker is small, so the active marker moves while
        // shrunk and then grows at its new position.
        callback.onAnimationEnd();
        growMarker();
    }

    private void onBackClicked(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void onLocateClicked(View v) {
        locate();
    }

    private void onFilterClicked(View v) {
        // hostRef is set in onAttach, so only its referent can be missing here.
        if (hostRef.get() != null) {
            hostRef.get().showAllListings();
        }
    }

    private void onListingsLoaded(List listings) {
        // Only shows the list here. Hiding it for an empty result is left to showListings.
        if (listings != null && listings.size() > 0) {
            binding.listingsList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.INVISIBLE);
        }

        // Stores the listings in the view model and then loads the map style, which drives the
        // rest of the setup.
        viewModel.setListings(listings);
        loadMapStyle();
    }

    private void applyBounds(LpgLocation location) {
        if (location != null && mapboxMap != null) {
            // Zoom is limited to the range 10 to 20, and the camera target is kept within the
            // city's offline bounds, before the listings are positioned.
            mapboxMap.setMinZoomPreference(10d);
            mapboxMap.setMaxZoomPreference(20d);
            mapboxMap.setLatLngBoundsForCameraTarget(location.getOfflineBounding().getLatLngBounds());

            applyCityLocation(location);
        }
    }

    private void onStyleLoaded(MapboxMap mapboxMap, Context context, @NonNull Style style) {
        // Setup of listings, categories, the click listener and the location puck waits for this
        // point, because marker layers and the location component need a loaded style.
        mapboxMap.getUiSettings().setCompassEnabled(false);
        mapboxMap.addOnMapClickListener(this);

        setupListings();
        setupCategories();
        enableLocation(style);

        // City bounds are applied only when an offline region's converted name equals the view
        // model's search query. If no region matches, observeCityLocation is not called from here.
        offlineManager = OfflineManager.getInstance(context);
        if (offlineManager != null) {
            offlineManager.listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
                @Override
                public void onList(OfflineRegion[] offlineRegions) {

                    for (OfflineRegion region : offlineRegions) {
                        String name = OfflineUtils.convertRegionName(region.getMetadata());
                        // TextUtils.isEmpty skips regions whose metadata yields no name.
                        if (!TextUtils.isEmpty(name) && name.equals(viewModel.getSearchQuery())) {
                            mapboxMap.setOfflineRegionDefinition(region.getDefinition());
                            observeCityLocation();
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    Timber.d("Failed to list offline regions - %s", error);
                }
            });
        }
    }

    private void loadStyle(@NonNull MapboxMap mapboxMap) {
        // Stored before the style loads, so code that needs only the map object can run earlier.
        this.mapboxMap = mapboxMap;
        Context context = getContext();
        if (context != null) {
            String styleFile = getString(R.string.mapbox_style);
            Style.Builder builder = new Style.Builder().fromUrl(styleFile);
            // The lambda captures the same map and context that were used to request the style and
            // passes them to onStyleLoaded.
            mapboxMap.setStyle(builder, style -> onStyleLoaded(mapboxMap, context, style));
        }
    }

    private void onSearchClicked(View v) {
        if (hostRef.get() != null) {
            hostRef.get().openSearch();
        }
    }

    private void onDeferredSelect(@NonNull Listing listing) {
        selectListing(listing);
    }

    /**
     * index is the carousel position from the snap helper. A null listing for that index is
     * ignored.
     */
    private void onListingSelected(int index) {
        Listing listing = listingAdapter.getListing(index);
        if (listing != null) {
            // With no prior selection, or when snapping back to the same listing, the listing is
            // selected at once. A different listing waits for the shrink animation.
            if (selectedListing == null || selectedListing.getId() == listing.getId()) {
                selectListing(listing);
            } else {
                shrinkThen(() -> onDeferredSelect(listing));
            }
        }
    }

    private void onFeatureClicked(@NonNull Feature feature, double latFeature, double lngFeature) {
        // The tapped feature becomes the active marker right away, before the listing lookup.
        activeSource.setGeoJson(feature);

        //The feature only carries its coordinates, so the listing is looked up by them.
        Listing listing = findListing(new LatLng(latFeature, lngFeature));
        setSelectedListing(listing);
        // A smooth scroll brings the carousel to the tapped marker's listing.
        binding.listingsList.smoothScrollToPosition(listingAdapter.getPosition(listing));
    }

    private void onFavouritesChanged(Boolean isFiltersActive) {
        // Null emissions are ignored, so the adapter keeps its last value.
        if (isFiltersActive != null) {
            listingAdapter.setFiltersActive(isFiltersActive);
        }
    }

    private static void showSnackbar(View root, String message) {
        AppUiUtils.showErrorSnackbar(root, message);
    }

    private void addLayersToStyle(MapboxMap mapboxMap) {
        // Sources are added first, then images, then layers, which reference the source and image
        // ids set up before them.
        Style style = mapboxMap.getStyle();
        if (style != null) {
            addSources(style);
            addMarkerImages(style);
            addMarkerLayers(style);
        }
    }

    /**
     * The parameter holds the emitted categories. When the view model has favourites, the
     * Favourites entry is placed first.
     */
    private void bindCategories(List listings) {
        if (listings != null) {

            List<Category> copy = new ArrayList<>();
            if (viewModel.hasFavourites()) {
                copy.add(viewModel.createFavouritesCategory());
            }


            //Derive subset
            List<String> modelExcludes = new ArrayList<>();
            modelExcludes.add("listing");
            // Keeps the categories that AppUiUtils.filterCategoriesWithListings returns for the
            // view model's listings, with a single exclude entry.
            List<Category> categories = AppUiUtils.filterCategoriesWithListings(listings, viewModel.getListings(), modelExcludes);
            copy.addAll(categories);

            Context context = getContext();
            if (context != null) {
                // A new horizontal layout manager is set on every emission, but only while
                // attached.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.categoriesList.setLayoutManager(manager);
            }
            categoryAdapter.setCategories(copy);
        }
    }

    private void onLocationResolved() {
        // Does the same refresh as onLocationUnresolved: it selects the first filtered listing and
        // zooms to it.
        showListings(viewModel.getFilteredListings(), true, true);
    }

    private void onLocationUnresolved() {
        showListings(viewModel.getFilteredListings(), true, true);
    }
}
