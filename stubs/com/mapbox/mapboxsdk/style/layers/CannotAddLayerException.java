// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.style.layers.CannotAddLayerException.
package com.mapbox.mapboxsdk.style.layers;

public class CannotAddLayerException extends RuntimeException {
    public CannotAddLayerException(String message) {
        super(message);
    }
}
