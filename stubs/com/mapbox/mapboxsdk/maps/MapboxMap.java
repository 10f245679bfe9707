// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.MapboxMap: renders nothing, but holds the style, the
// camera (within the zoom and target-bounds limits), the click listeners and the location component, and answers
// rendered-feature queries from the point features of the queried symbol layers' GeoJSON sources.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.offline.OfflineRegionDefinition;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    /** Distance in pixels from a symbol's point within which a query point hits it. */
    private static final float HIT_RADIUS = 24f;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private Style style;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private LatLngBounds targetBounds;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
    }

    public interface OnMapClickListener {
        boolean onMapClick(@NonNull LatLng point);
    }

    /** The style replaces the current one (with its sources, layers and images) and is reported on the main thread. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style newStyle = new Style(builder);
        style = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            style = newStyle;
            if (callback != null) {
                callback.onStyleLoaded(newStyle);
            }
        });
    }

    /** Null until the style set last has loaded. */
    public Style getStyle() {
        return style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.getCameraPosition(this);
        LatLng target = next.target;
        if (targetBounds != null && target != null && !targetBounds.contains(target)) {
            target = new LatLng(Math.max(targetBounds.getLatSouth(), Math.min(targetBounds.getLatNorth(), target.getLatitude())),
                    Math.max(targetBounds.getLonWest(), Math.min(targetBounds.getLonEast(), target.getLongitude())));
        }
        cameraPosition = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, next.zoom)), next.tilt, next.bearing);
    }

    /** Nothing is animated: the camera is at its end position at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void cancelAllVelocityAnimations() {
    }

    public void cancelTransitions() {
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        this.targetBounds = bounds;
    }

    /** Limits the camera to the region's bounds and zooms, and moves it to the region's centre. */
    public void setOfflineRegionDefinition(OfflineRegionDefinition definition) {
        minZoom = definition.getMinZoom();
        maxZoom = definition.getMaxZoom();
        targetBounds = definition.getBounds();
        cameraPosition = new CameraPosition(targetBounds.getCenter(), minZoom, 0, 0);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        clickListeners.remove(listener);
    }

    void dispatchClick(PointF screenPoint) {
        LatLng point = projection.fromScreenLocation(screenPoint);
        for (OnMapClickListener listener : clickListeners) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    /**
     * The point features of the given symbol layers' GeoJSON sources within HIT_RADIUS of the screen point, nearest
     * first. With no layer ids every layer is queried.
     */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        List<Float> distances = new ArrayList<>();
        if (style == null) {
            return hits;
        }
        List<String> wanted = Arrays.asList(layerIds);
        for (Layer layer : style.getLayers()) {
            if (!(layer instanceof SymbolLayer) || (!wanted.isEmpty() && !wanted.contains(layer.getId()))) {
                continue;
            }
            Source source = style.getSource(((SymbolLayer) layer).getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                if (!(feature.geometry() instanceof Point)) {
                    continue;
                }
                Point p = (Point) feature.geometry();
                PointF screen = projection.toScreenLocation(new LatLng(p.latitude(), p.longitude()));
                float distance = (float) Math.hypot(screen.x - point.x, screen.y - point.y);
                if (distance <= HIT_RADIUS) {
                    int i = 0;
                    while (i < distances.size() && distances.get(i) <= distance) i++;
                    hits.add(i, feature);
                    distances.add(i, distance);
                }
            }
        }
        return hits;
    }
}
