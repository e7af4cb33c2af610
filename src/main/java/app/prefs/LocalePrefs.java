package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class LocalePrefs {
    public final AppRepository store;

    public LocalePrefs(AppRepository store) {
        this.store = store;
    }
}
