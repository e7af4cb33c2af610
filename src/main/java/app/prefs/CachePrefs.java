package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class CachePrefs {
    public final AppRepository store;

    public CachePrefs(AppRepository store) {
        this.store = store;
    }
}
