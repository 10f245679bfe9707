// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.style.sources.CannotAddSourceException.
package com.mapbox.mapboxsdk.style.sources;

public class CannotAddSourceException extends RuntimeException {
    public CannotAddSourceException(String message) {
        super(message);
    }
}
