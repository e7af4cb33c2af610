package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class MarketPrefs {
    public final AppRepository store;

    public MarketPrefs(AppRepository store) {
        this.store = store;
    }
}
