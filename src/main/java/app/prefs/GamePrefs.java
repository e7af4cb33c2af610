package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class GamePrefs {
    public final AppRepository store;

    public GamePrefs(AppRepository store) {
        this.store = store;
    }
}
