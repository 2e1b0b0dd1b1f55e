package android.heesolution.com.hee_etoken.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Puts a context into the app's language: "en", "zh-CN" or "zh-TW".
 */
public final class LocaleHelper {

    /** Applies the language stored in the app's preferences (the store AppModule names). */
    public static Context applyLocale(Context context) {
        // Falls back to "en" when no language has been saved.
        String language = context.getSharedPreferences("hee_e_token_pref", Context.MODE_PRIVATE)
                .getString("PREF_KEY_LANGUAGE", "en");
        return setLocale(context, language);
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = Locale.forLanguageTag(language);
        // Also changes the JVM default locale, which locale-dependent formatting elsewhere picks
        // up.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Updates this context's resources in place and also returns a new context that carries
        // the configuration.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    private LocaleHelper() {
    }
}
