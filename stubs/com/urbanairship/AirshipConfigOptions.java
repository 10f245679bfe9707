// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions: only deviceUrl is read, the base URL of the
// server that holds the message-center inbox (here the app's stand-in server).
package com.urbanairship;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class AirshipConfigOptions {
    public final String deviceUrl;

    AirshipConfigOptions(Builder builder) {
        deviceUrl = builder.deviceUrl;
    }

    public static final class Builder {
        private String deviceUrl;

        /** Reads the settings from a properties file in the app's assets; a missing or unreadable file changes nothing. */
        public Builder applyProperties(Context context, String propertiesFile) {
            try (InputStream in = context.getAssets().open(propertiesFile)) {
                Properties properties = new Properties();
                properties.load(in);
                deviceUrl = properties.getProperty("deviceUrl", deviceUrl);
            } catch (Exception ignored) {
            }
            return this;
        }

        public Builder setDeviceUrl(String deviceUrl) {
            this.deviceUrl = deviceUrl;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
