package com.wellavel.lpg;

import app.ui.AppPreferences;

import uk.co.omobile.thelondonpass.R;

public class ThemeProvider {

    AppPreferences userPrefs;

    public ThemeProvider(AppPreferences userPrefs) {
        this.userPrefs = userPrefs;
    }

    /* returns the theme resource id to use at runtime */
    public int getThemeResId() {
        // The preferences are not read here, so every caller gets the same London style.
        return R.style.AppTheme_GreatCity_London;
    }
}
