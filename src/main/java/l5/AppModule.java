/*
 * Dagger bindings derived from the LPG application passed to the component's builder: the context,
 * the resources and the default shared preferences, plus a preference wrapper and a theme provider
 * built on top of them.
 */
package l5;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.ThemeProvider;

import app.ui.AppPreferences;

/**
 * Provides what the app's classes inject and cannot build through an @Inject constructor.
 */
@Module
public class AppModule {

    /**
     * A Context request receives the application itself, so whatever injects a Context gets one
     * that lives as long as the app, not a screen.
     */
    @Provides
    static Context provideContext(LPG application) {
        return application;
    }

    @Provides
    static Resources provideResources(LPG application) {
        return application.getResources();
    }

    @Provides
    static SharedPreferences provideSharedPreferences(LPG application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    static AppPreferences provideAppPreferences(SharedPreferences preferences) {
        return new AppPreferences(preferences);
    }

    @Provides
    @Singleton
    static ThemeProvider provideThemeProvider(AppPreferences preferences) {
        return new ThemeProvider(preferences);
    }
}
