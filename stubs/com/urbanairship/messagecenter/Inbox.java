// Stand-in for Urban Airship's com.urbanairship.messagecenter.Inbox: fetches the messages with a plain HTTP GET of
// <deviceUrl>api/messages (a JSON array of {"message_id", "title", "sent_date" (ISO-8601), "list_icon", "extra": {..}}),
// keeps them in memory, and keeps the read and deleted message ids in the app's preferences. Callbacks and listeners
// run on the main thread.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Inbox {
    private final String deviceUrl;
    private final SharedPreferences preferences;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();
    private List<Message> messages = new ArrayList<>();

    Inbox(Context context, String deviceUrl) {
        this.deviceUrl = deviceUrl;
        this.preferences = context.getSharedPreferences("com.urbanairship.messagecenter", Context.MODE_PRIVATE);
    }

    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    public void fetchMessages() {
        fetchMessages(null);
    }

    public void fetchMessages(FetchMessagesCallback callback) {
        new Thread(() -> {
            boolean success = download();
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onFinished(success);
                }
                if (success) {
                    notifyListeners();
                }
            });
        }).start();
    }

    private boolean download() {
        if (deviceUrl == null) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(deviceUrl + "api/messages").openConnection();
            try {
                if (connection.getResponseCode() != 200) {
                    return false;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                JSONArray array = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8));
                List<Message> fetched = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    Bundle extras = new Bundle();
                    JSONObject extra = json.optJSONObject("extra");
                    if (extra != null) {
                        for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            extras.putString(key, extra.getString(key));
                        }
                    }
                    fetched.add(new Message(this, json.getString("message_id"), json.optString("title"),
                            Instant.parse(json.getString("sent_date")).toEpochMilli(),
                            json.isNull("list_icon") ? null : json.optString("list_icon", null), extras));
                }
                fetched.sort((a, b) -> Long.compare(b.getSentDateMS(), a.getSentDateMS()));
                synchronized (this) {
                    messages = fetched;
                }
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** The messages not deleted, newest first. */
    public synchronized List<Message> getMessages() {
        Set<String> deleted = ids("deleted");
        List<Message> result = new ArrayList<>();
        for (Message message : messages) {
            if (!deleted.contains(message.getMessageId())) {
                result.add(message);
            }
        }
        return result;
    }

    public Message getMessage(String messageId) {
        for (Message message : getMessages()) {
            if (message.getMessageId().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    public int getUnreadCount() {
        int count = 0;
        for (Message message : getMessages()) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    public void markMessagesRead(Collection<String> messageIds) {
        addIds("read", messageIds);
    }

    public void deleteMessages(Collection<String> messageIds) {
        addIds("deleted", messageIds);
    }

    boolean isRead(String messageId) {
        return ids("read").contains(messageId);
    }

    private synchronized Set<String> ids(String key) {
        return new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
    }

    private void addIds(String key, Collection<String> messageIds) {
        synchronized (this) {
            Set<String> ids = ids(key);
            ids.addAll(messageIds);
            preferences.edit().putStringSet(key, ids).apply();
        }
        mainHandler.post(this::notifyListeners);
    }

    private void notifyListeners() {
        for (InboxListener listener : listeners) {
            listener.onInboxUpdated();
        }
    }
}
