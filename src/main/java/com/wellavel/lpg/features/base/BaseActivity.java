package com.wellavel.lpg.features.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.ThemeProvider;
import com.wellavel.lpg.data.models.LpgLanguage;

import java.util.Locale;

import javax.inject.Inject;

import c5.ThemeInitializer;
import l5.AppComponent;
import app.ui.AppConfig;
import app.ui.AppPreferences;
import app.ui.ViewModelFactory;

import uk.co.omobile.thelondonpass.R;

/**
 * Base activity that applies the user's theme and language and hosts a fragment container.
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject protected AppConfig appConfig;
    @Inject ThemeProvider viewModel;
    @Inject AppPreferences userData;

    private String lastLanguage;

    @Inject
    ThemeInitializer themeInitializer;

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Deep equality for fragment arguments. Two null bundles are equal, and one null is not.
     * Nested Bundles are compared recursively and other values with equals.
     */
    private boolean bundlesEqual(@Nullable Bundle a, @Nullable Bundle b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null) {
            return false;
        }
        if (b == null) {
            return false;
        }
        // Equal sizes, plus every key of a matching in b, means both hold the same keys, so
        // walking only a's keys is enough.
        if (a.size() != b.size()) {
            return false;
        }
        for (String key : a.keySet()) {
            Object valueA = a.get(key);
            Object valueB = b.get(key);
            if (valueA instanceof Bundle && valueB instanceof Bundle) {
                if (!bundlesEqual((Bundle) valueA, (Bundle) valueB)) {
                    return false;
                }
            } else if (valueA == null) {
                // get returns null both for a missing key and for a key mapped to null, so
                // containsKey tells the two apart.
                if (valueB != null || !b.containsKey(key)) {
                    return false;
                }
            } else if (!valueA.equals(valueB)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the user's preferred locale based on the default preference or stored choice.
     *
     * @param context used for retrieving preferences.
     *
     * @return the preferred locale
     */
    public static Locale getPreferredLocale(Context context) {
        // An empty or missing "pref_language" falls back to "default_language", and to "en-us" if
        // that is unset too. Either value goes through LpgLanguage.getLocale.
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_language", "");
        if (TextUtils.isEmpty(lang)) {
            lang = LpgLanguage.getLocale(PreferenceManager.getDefaultSharedPreferences(
                    context).getString("default_language", "en-us"));
            return new Locale(lang);
        }

        return new Locale(LpgLanguage.getLocale(lang));
    }

    /**
     * Applies the user's preferred locale to the application, overriding the system locale.
     */
    private void applyLocale() {
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        // The locale comes from the injected preferences, not from getPreferredLocale.
        Locale locale = getCurrentLocale();
        // The configuration is only updated when the locale differs, so an unchanged language
        // costs nothing.
        if (!config.locale.equals(locale)) {
            config.setLocale(locale);
            resources.updateConfiguration(config, null);
        }
    }

    /**
     * Id of the view that hosts fragments. replaceFragment, getCurrentFragment and onBackPressed
     * all look it up.
     */
    protected abstract int getContainerId();

    /**
     * Returns the animations that should be used when a new fragment is added or replaced within the
     * container.
     *
     * @return Animation resource Ids in the form [fragmentEnter, fragmentExit, popEnter, popExit]
     */
    protected int[] getTransitionAnimations() {
        // The order must match the setCustomAnimations arguments. Overrides must return at least
        // four ids because indexes 0 to 3 are read.
        return new int[]{
                R.anim.slide_in_from_bottom,    // fragmentEnter
                R.anim.fade_out,                // fragmentExit
                R.anim.fade_in,                 // popEnter
                R.anim.slide_out_to_bottom      // popExit
        };
    }

    /**
     * Throws when the Application is not LPG. onCreate calls this first, so such an activity fails
     * before anything is injected.
     */
    public AppComponent getAppComponent() {
        Application application = getApplication();
        if (application instanceof LPG) {
            return ((LPG) application).getAppComponent();
        } else {
            throw new RuntimeException("Could not locate AppComponent..");
        }
    }

    /**
     * The activity-scoped view model of the given class, which the activity's fragments share.
     */
    protected <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, viewModelFactory).get(modelClass);
    }

    protected Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        final int containerId = getContainerId();
        return fm.findFragmentById(containerId);
    }

    public Locale getCurrentLocale() {
        return new Locale(LpgLanguage.getLocale(userData.getLanguage()));
    }

    /**
     * Call to add / replace a fragment within the container returned by {@link #getContainerId()}.
     * Nothing happens if the current fragment has the same class and equal arguments. The transaction
     * is only committed if the fragment is not already added.
     *
     * @param fragment         the fragment to add / replace.
     * @param doAddToBackStack whether the fragment should be added to the back-stack or not.
     * @param doAnimate        whether the transition animations should be used.
     */
    protected void replaceFragment(@NonNull Fragment fragment, boolean doAddToBackStack, boolean doAnimate) {
        final int containerId = getContainerId();
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment current = fm.findFragmentById(containerId);
        // Same class and equal arguments leave the container untouched. Example: showing a
        // fragment with {"id": 5} over one with {"id": 5} does nothing, while {"id": 6} replaces
        // it.
        if (current == null || !current.getClass().equals(fragment.getClass()) || !bundlesEqual(current.getArguments(), fragment.getArguments())) {
            if (doAnimate) {
                final int[] anims = getTransitionAnimations();
                ft.setCustomAnimations(anims[0], anims[1], anims[2], anims[3]);
            }
            ft.replace(containerId, fragment);
            if (doAddToBackStack) {
                ft.addToBackStack(null);
            }
            if (!fragment.isAdded()) {
                ft.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(getContainerId());

        // Fragments can implement BackPressListener to handle the event before it's passed to the activity.
        boolean eventHandled = false;
        if (fragment != null && fragment instanceof BackPressListener) {
            // Returning true stops the default back handling.
            eventHandled = ((BackPressListener) fragment).onBackPressed();
        }

        if (!eventHandled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because the theme provider, preferences and theme initializer
        // used below are injected fields.
        getAppComponent().inject(this);

        // Theme and locale are set before super.onCreate so that views created or restored there
        // use them.
        setTheme(viewModel.getThemeResId());

        applyLocale();

        themeInitializer.init();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onRestart runs before onStart, so lastLanguage still holds the language from the
        // previous start. A change made while stopped recreates the activity, which reapplies
        // theme and locale.
        final String newLanguage = userData.getLanguage();
        if (!newLanguage.equals(this.lastLanguage)) {
            this.lastLanguage = newLanguage;
            recreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recorded on every start for comparison in the next onRestart.
        this.lastLanguage = userData.getLanguage();
    }

    public interface BackPressListener {

        /**
         * Invoked when the back button is pressed.
         *
         * @return true if the event has been handled; false otherwise.
         */
        boolean onBackPressed();
    }
}
