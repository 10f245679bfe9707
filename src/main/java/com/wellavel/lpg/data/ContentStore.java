package com.wellavel.lpg.data;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Keeps synced content on the device as one JSON file per name in the app's files dir
 * ("content/NAME.json"), so it is there after a restart. Reads are cached in memory.
 */
@Singleton
public class ContentStore {

    private final File directory;
    private final Gson gson = new Gson();
    private final Map<String, Object> cache = new HashMap<>();

    @Inject
    public ContentStore(Context context) {
        directory = new File(context.getFilesDir(), "content");
    }

    /** Writes the value (replacing any earlier one); false when it could not be written. */
    public synchronized boolean save(String name, Object value) {
        directory.mkdirs();
        File file = new File(directory, name + ".json");
        File partial = new File(directory, name + ".json.part");
        try (OutputStream out = new FileOutputStream(partial)) {
            out.write(gson.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Timber.e(e, "could not store %s", name);
            return false;
        }
        cache.remove(name);
        return partial.renameTo(file);
    }

    /** The stored value read as type, or null when nothing is stored under the name. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T load(String name, Type type) {
        if (cache.containsKey(name)) {
            return (T) cache.get(name);
        }
        File file = new File(directory, name + ".json");
        if (!file.exists()) {
            return null;
        }
        try {
            T value = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
            cache.put(name, value);
            return value;
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "could not read %s", name);
            return null;
        }
    }
}
