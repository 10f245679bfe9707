package tracking;

import com.wellavel.lpg.data.models.LpgLanguage;

import java.util.Locale;

/**
 * Applies a language code (e.g. "en-us", "de") as the process's default locale.
 */
public final class LocaleHelper {

    private LocaleHelper() {}

    public static void setLanguage(String languageCode) {
        if (languageCode != null && !languageCode.isEmpty()) {
            Locale.setDefault(Locale.forLanguageTag(LpgLanguage.getLocale(languageCode)));
        }
    }
}
