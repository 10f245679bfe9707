// Stand-in for Urban Airship's com.urbanairship.UAirship: take-off keeps the config, the push manager and the channel,
// and refreshes the message-center inbox from the configured server. Nothing is registered with any push service.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship sharedAirship;

    private final Application application;
    private final AirshipConfigOptions options;
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel;

    private UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        this.options = options;
        this.channel = new AirshipChannel(application);
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    /** Without options the settings come from the assets' airshipconfig.properties. */
    public static synchronized void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        if (options == null) {
            options = new AirshipConfigOptions.Builder().applyProperties(application, "airshipconfig.properties").build();
        }
        sharedAirship = new UAirship(application, options);
        MessageCenter.shared().getInbox().fetchMessages();
        if (readyCallback != null) {
            readyCallback.onAirshipReady(sharedAirship);
        }
    }

    public static synchronized boolean isFlying() {
        return sharedAirship != null;
    }

    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        return shared().application;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
