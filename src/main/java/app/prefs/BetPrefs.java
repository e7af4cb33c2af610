package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class BetPrefs {
    public final AppRepository store;

    public BetPrefs(AppRepository store) {
        this.store = store;
    }
}
