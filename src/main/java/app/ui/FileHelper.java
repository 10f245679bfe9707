package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where the app keeps downloaded files: directory 1 holds the documents (the travel map), any
 * other type the files dir itself.
 */
public final class FileHelper {

    private FileHelper() {}

    public static File getDirectory(Context context, int type) {
        File directory = type == 1 ? new File(context.getFilesDir(), "documents") : context.getFilesDir();
        directory.mkdirs();
        return directory;
    }

    /** A content URI other apps may read the file through, or null when none can be made. */
    public static Uri getUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
