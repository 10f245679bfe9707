// Stand-in for the Mapbox offline plugin's com.mapbox.mapboxsdk.plugins.offline.utils.OfflineUtils: a region's
// name is stored as its metadata bytes (UTF-8).
package com.mapbox.mapboxsdk.plugins.offline.utils;

import java.nio.charset.StandardCharsets;

public class OfflineUtils {
    public static String convertRegionName(byte[] metadata) {
        return metadata == null ? "" : new String(metadata, StandardCharsets.UTF_8);
    }

    public static byte[] convertRegionName(String regionName) {
        return regionName.getBytes(StandardCharsets.UTF_8);
    }
}
