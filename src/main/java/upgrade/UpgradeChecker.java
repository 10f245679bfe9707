package upgrade;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

import app.ui.AppConfig;

/**
 * Tells whether this version of the app is below the lowest version that the synced app settings
 * still support.
 */
public class UpgradeChecker {

    private final Context context;
    private final AppConfig appConfig;

    @Inject
    public UpgradeChecker(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    public boolean isUpgradeRequired() {
        return appConfig.getAppSettings() != null
                && getVersionCode() < appConfig.getAppSettings().getMinimumVersion();
    }

    private int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return Integer.MAX_VALUE;
        }
    }
}
