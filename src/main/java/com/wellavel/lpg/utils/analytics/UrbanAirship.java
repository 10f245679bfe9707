/*
 * Configures Airship push at startup: createAirshipConfigOptions builds the settings from the
 * production properties file, and uses the default file if that build throws. Once Airship is
 * ready, onAirshipReady turns on user notifications and, on Android 8.0 or newer, registers a
 * notification channel titled with the app name.
 */
package com.wellavel.lpg.utils.analytics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

public class UrbanAirship extends Autopilot {
	@Override
	public void onAirshipReady(UAirship airship) {
		airship.getPushManager().setUserNotificationsEnabled(true);

		// Create the notification channel on Android 8.0 and newer (API 26)
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			Context context = UAirship.getApplicationContext();

			NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id "customChannel" is what notifications must name to post into this
			// channel; recreating an existing id does not duplicate it.
			NotificationChannel channel = new NotificationChannel("customChannel", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
			if (nm != null) {
				nm.createNotificationChannel(channel);
			}
		}
	}

	@Override
	public AirshipConfigOptions createAirshipConfigOptions(Context context) {
		AirshipConfigOptions options;
		try {
			options = new AirshipConfigOptions.Builder().applyProperties(context, "prod_airshipconfig.properties").build();
		} catch (Exception e) {
			// The exception is logged only as a message, without its stack trace.
			Timber.e("Error in loading UA configurations, falling back to default");
			options = new AirshipConfigOptions.Builder().applyProperties(context, "airshipconfig.properties").build();
		}

		return options;
	}
}
