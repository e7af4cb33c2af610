package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class DrawPrefs {
    public final AppRepository store;

    public DrawPrefs(AppRepository store) {
        this.store = store;
    }
}
