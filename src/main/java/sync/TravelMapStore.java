package sync;

import android.content.Context;

import com.wellavel.lpg.network.ApiClient;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.ui.FileHelper;

/**
 * Keeps the city's travel map file in FileHelper directory 1, where the More tab opens it.
 */
@Singleton
public class TravelMapStore {

    private final Context context;
    private final ApiClient api;

    @Inject
    public TravelMapStore(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Downloads url into fileName. An empty url means the city has no map: any old file is removed
     * and true returned. False when the download fails.
     */
    public boolean downloadFile(String url, String fileName) {
        File file = new File(FileHelper.getDirectory(context, 1), fileName);
        if (url == null || url.isEmpty()) {
            return !file.exists() || file.delete();
        }
        return api.download(url, file);
    }
}
