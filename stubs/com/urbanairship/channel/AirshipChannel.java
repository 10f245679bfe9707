// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel: the channel id is made on this device once
// (no registration with a push service) and kept in the app's preferences.
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AirshipChannel {
    private final String id;

    public AirshipChannel(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.urbanairship.channel", Context.MODE_PRIVATE);
        String stored = preferences.getString("channel_id", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            preferences.edit().putString("channel_id", stored).apply();
        }
        id = stored;
    }

    public String getId() {
        return id;
    }
}
