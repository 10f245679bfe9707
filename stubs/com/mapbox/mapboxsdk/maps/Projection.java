// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.Projection: Web Mercator (512 px tiles) around the
// camera target, with the target at the centre of the map view.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {
    private final MapboxMap map;
    private final MapView view;

    Projection(MapboxMap map, MapView view) {
        this.map = map;
        this.view = view;
    }

    private static double worldSize(double zoom) {
        return 512 * Math.pow(2, zoom);
    }

    private static double[] toWorld(LatLng latLng, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.getLatitude()))));
        double x = (latLng.getLongitude() + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    /**
     * Tilt and bearing are ignored here, unlike the SDK's projection, which accounts for the
     * camera's pitch and rotation.
     */
    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double[] p = toWorld(location, size);
        double[] c = toWorld(camera.target, size);
        return new PointF((float) (p[0] - c[0] + view.getWidth() / 2.0), (float) (p[1] - c[1] + view.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double[] c = toWorld(camera.target, size);
        double x = c[0] + point.x - view.getWidth() / 2.0;
        double y = c[1] + point.y - view.getHeight() / 2.0;
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }
}
