package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class ChartPrefs {
    public final AppRepository store;

    public ChartPrefs(AppRepository store) {
        this.store = store;
    }
}
