package app.di;

import android.content.SharedPreferences;

/** The app's stored settings (the "MainBazar" preferences). */
public final class AppPreferences {

    public final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored string, or "" when none is stored. */
    public String getString(String key) {
        // A value of another type stored under the key makes getString throw ClassCastException.
        return preferences.getString(key, "");
    }
}
