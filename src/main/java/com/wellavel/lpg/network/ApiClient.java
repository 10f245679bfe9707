/*
 * Builds URLs from the configured base and the user's city, language and currency, and sends
 * blocking HttpURLConnection requests with Gson-encoded bodies. Every outcome is folded into an
 * ApiResponse holding the status code, data, message and field errors. Transport and parsing
 * failures are logged and returned with code -1 rather than thrown. download saves a file through
 * a temporary .part file. Every call blocks the thread it runs on.
 */
package com.wellavel.lpg.network;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.ui.AppPreferences;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

/**
 * Talks JSON to the app's server (base URL: the api_base_url string). Paths are relative to it;
 * cityPath() names a content type of the user's city. Every call sends the app's versionCode as
 * X-App-Version. A refused call's JSON carries "error" (the message; else "detail" or "message")
 * and, for a bad form, "errors" (field -> messages).
 */
@Singleton
public class ApiClient {

    /**
     * TypeToken keeps the generic Map type that a plain class literal would lose.
     */
    private static final Type ERRORS_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    private final Gson gson = new Gson();
    private final String baseUrl;
    private final AppPreferences preferences;
    private final String appVersion;

    @Inject
    public ApiClient(Context context, AppPreferences preferences) {
        // url() joins this base and a relative path with no separator between them.
        this.baseUrl = context.getString(R.string.api_base_url);
        this.preferences = preferences;
        // Sent as X-App-Version when the package info cannot be read.
        String version = "0";
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e, "no package info");
        }
        this.appVersion = version;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * "api/locations/london/listings?language=de&currency=EUR" for "listings" when the user's city
     * is London; language and currency are the user's choices (left out when not chosen).
     */
    public String cityPath(String type) {
        return withChoices("api/locations/" + preferences.getLocationSlug() + "/" + type);
    }

    /** The path with the user's language and currency added as query parameters. */
    public String withChoices(String path) {
        StringBuilder query = new StringBuilder();
        append(query, "language", preferences.getLanguage());
        append(query, "currency", preferences.getCurrency());
        // Each append starts with '&', so substring(1) drops the first one. For example,
        // "api/offers?page=2" with language "de" and no currency becomes
        // "api/offers?page=2&language=de".
        return query.length() == 0 ? path : path + (path.contains("?") ? "&" : "?") + query.substring(1);
    }

    private static void append(StringBuilder query, String name, String value) {
        // Null or empty choices are left out of the query.
        if (value != null && !value.isEmpty()) {
            try {
                // Form encoding, so a space becomes '+'.
                query.append('&').append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this is not expected to
                // happen.
                throw new IllegalStateException(e);
            }
        }
    }

    public <T> ApiResponse<T> get(String path, Type type) {
        return request("GET", path, null, type);
    }

    public <T> ApiResponse<T> post(String path, Object body, Type type) {
        return request("POST", path, body, type);
    }

    public <T> ApiResponse<T> delete(String path, Type type) {
        return request("DELETE", path, null, type);
    }

    public String url(String path) {
        // Absolute URLs, such as a download link, are used as they are.
        return path.startsWith("http://") || path.startsWith("https://") ? path : baseUrl + path;
    }

    private <T> ApiResponse<T> request(String method, String path, Object body, Type type) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url(path)).openConnection();
            connection.setRequestMethod(method);
            // 10 seconds to connect and 20 seconds to wait for data.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("X-App-Version", appVersion);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The stream is closed before getResponseCode, once the whole body has been
                // written.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Status 400 and above deliver their body on the error stream, which can be null; that
            // case is parsed as an empty body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            return parse(code, text, type);
        } catch (IOException | RuntimeException e) {
            Timber.w(e, "%s %s failed", method, path);
            return new ApiResponse<>(-1, null, e.getMessage(), null);
        } finally {
            if (connection != null) {
                // Releases the connection on every path, including after a thrown error.
                connection.disconnect();
            }
        }
    }

    private <T> ApiResponse<T> parse(int code, String text, Type type) {
        T data = null;
        String message = null;
        Map<String, Object> errors = null;
        // An empty body gives null data, message and errors alongside the status code.
        if (!text.isEmpty()) {
            // Text that is not JSON throws here, and request turns that into a code -1 response.
            JsonElement json = JsonParser.parseString(text);
            try {
                // With a null type no data is decoded, for calls that only need the status and
                // message.
                data = type == null ? null : gson.fromJson(json, type);
            } catch (RuntimeException e) {
                // A refusal's body need not have the shape of the expected data.
            }
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                // Later keys overwrite earlier ones, so "error" wins over "detail", which wins
                // over "message": {"message":"a","error":"b"} gives "b". Non-primitive values are
                // skipped.
                for (String key : new String[]{"message", "detail", "error"}) {
                    if (object.has(key) && object.get(key).isJsonPrimitive()) {
                        message = object.get(key).getAsString();
                    }
                }
                // Field errors are read only when "errors" is a JSON object, such as {"email":
                // ["taken"]}.
                if (object.has("errors") && object.get("errors").isJsonObject()) {
                    errors = gson.fromJson(object.get("errors"), ERRORS_TYPE);
                }
            }
        }
        return new ApiResponse<>(code, data, message, errors);
    }

    /** Saves the file at path (or absolute URL) to target; false when it cannot be fetched. */
    public boolean download(String path, File target) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url(path)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // Any status other than 200 counts as not fetched, and nothing is written.
            if (connection.getResponseCode() != 200) {
                return false;
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Writing to the target path plus ".part" and renaming afterwards means the target
            // name appears only once the whole body is written; a failed rename returns false.
            File partial = new File(target.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                // The whole body is held in memory before it is written.
                out.write(readAll(in));
            }
            return partial.renameTo(target);
        } catch (IOException e) {
            Timber.w(e, "download of %s failed", path);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // readAll closes the stream it reads, so callers need not close it themselves.
        in.close();
        return out.toByteArray();
    }
}
