package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class FavoritePrefs {
    public final AppRepository store;

    public FavoritePrefs(AppRepository store) {
        this.store = store;
    }
}
