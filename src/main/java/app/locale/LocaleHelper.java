/*
 * Switches the app's language. setLocale stores the code, makes it the default Locale and pushes
 * it into the context's resource configuration, so that later resource lookups use it.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The app's language: applies a language code to the context's resources and keeps it in "AppPrefs". */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static void setLocale(Context context, String languageCode) {
        context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit()
                .putString("Selected_Language", languageCode).apply();
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited, so the Configuration the Resources hold is changed only through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Views already on screen keep their old text until they are reloaded.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
