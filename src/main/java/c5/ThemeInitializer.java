package c5;

import androidx.appcompat.app.AppCompatDelegate;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Applies the app-wide theme settings once the activity's theme is set: the city themes are light
 * themes only, so the app never follows the system's night mode.
 */
@Singleton
public class ThemeInitializer {

    @Inject
    public ThemeInitializer() {
    }

    public void init() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
