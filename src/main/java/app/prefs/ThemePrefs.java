package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class ThemePrefs {
    public final AppRepository store;

    public ThemePrefs(AppRepository store) {
        this.store = store;
    }
}
