/*
 * Builds the feedback JSON from the form fields plus the stored location slug, language and device
 * identifier, then posts it with HttpURLConnection on a new thread. The outcome is split over two
 * LiveData. submitResult receives only successes. submitStatus receives every failure: an error
 * code, a reply without success true, or a thrown exception. getPhoneNumber reads the current
 * location's contact number on its own thread.
 */
package com.wellavel.lpg.features.more.feedback;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellavel.lpg.data.models.LpgLocation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import app.ui.AppConfig;
import app.ui.AppPreferences;
import app.ui.Resource;

import uk.co.omobile.thelondonpass.R;

/**
 * Sends the feedback form to the app's server (POST feedback) and supplies the support number for
 * the call button.
 */
public class FeedbackViewModel extends ViewModel {

    private final Context context;
    private final AppConfig appConfig;
    private final AppPreferences preferences;
    private final MutableLiveData<Resource<Boolean>> submitResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> submitStatus = new MutableLiveData<>();

    @Inject
    public FeedbackViewModel(Context context, AppConfig appConfig, AppPreferences preferences) {
        this.context = context;
        this.appConfig = appConfig;
        this.preferences = preferences;
    }

    /**
     * Success: data true.
     */
    public LiveData<Resource<Boolean>> getSubmitResult() {
        return submitResult;
    }

    /**
     * Failure: data false and the server's message, if it gave one.
     */
    public LiveData<Resource<Boolean>> getSubmitStatus() {
        return submitStatus;
    }

    public LiveData<String> getPhoneNumber() {
        MutableLiveData<String> phoneNumber = new MutableLiveData<>();
        new Thread(() -> {
            LpgLocation location = appConfig.getCurrentLocation();
            // With no location or no number nothing is posted, so the returned LiveData keeps no
            // value and observers are never called.
            if (location != null && location.getContactPhoneNumber() != null) {
                phoneNumber.postValue(location.getContactPhoneNumber());
            }
        }).start();
        return phoneNumber;
    }

    public void submitFeedback(CharSequence name, CharSequence email, CharSequence message) {
        JsonObject body = new JsonObject();
        // Each field's toString runs here on the calling thread, so all three form fields must be
        // non-null.
        body.addProperty("name", name.toString());
        body.addProperty("email", email.toString());
        body.addProperty("message", message.toString());
        body.addProperty("location_slug", preferences.getLocationSlug());
        body.addProperty("language", preferences.getLanguage());
        body.addProperty("device_id", preferences.getDeviceIdentifier());
        // The body is serialized before the thread starts; only the network exchange runs on the
        // new thread.
        new Thread(() -> post(body.toString())).start();
    }

    private void post(String json) {
        try {
            // The endpoint is the api_base_url string resource with "feedback" appended, so that
            // resource has to end with a slash to form the path.
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.api_base_url) + "feedback").openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Replies with code 400 or above carry their body on the error stream, and
                // getInputStream throws for them. A null stream reads as an empty object.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                JsonObject response = in == null ? new JsonObject()
                        : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
                // Success needs a code under 300 and "success": true. For example, a 200 reply of
                // {"success":false,"message":"Invalid email"} goes to submitStatus with "Invalid
                // email".
                if (code < 300 && response != null && response.has("success") && response.get("success").getAsBoolean()) {
                    submitResult.postValue(Resource.success(true));
                } else {
                    String error = response != null && response.has("message") ? response.get("message").getAsString() : null;
                    submitStatus.postValue(Resource.error(error, false));
                }
            } finally {
                // Runs whether the exchange finished or threw, before the outer catch reports the
                // error.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every failure ends here, including network errors and replies that are not a JSON
            // object with the expected types. The error text is the exception's message, which may
            // be null.
            submitStatus.postValue(Resource.error(e.getMessage(), false));
        }
    }
}
