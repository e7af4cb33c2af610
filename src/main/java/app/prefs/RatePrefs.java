package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class RatePrefs {
    public final AppRepository store;

    public RatePrefs(AppRepository store) {
        this.store = store;
    }
}
