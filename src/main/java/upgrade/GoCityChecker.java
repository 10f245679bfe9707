package upgrade;

import javax.inject.Inject;

import app.ui.AppConfig;

/**
 * Tells whether the user's city has moved to the other city-pass app, so the user is sent there.
 */
public class GoCityChecker {

    private final AppConfig appConfig;

    @Inject
    public GoCityChecker(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public boolean shouldRedirect() {
        return appConfig.getSavedLocation() != null && appConfig.getSavedLocation().isGoCityRedirect();
    }
}
