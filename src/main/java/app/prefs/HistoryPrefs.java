package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class HistoryPrefs {
    public final AppRepository store;

    public HistoryPrefs(AppRepository store) {
        this.store = store;
    }
}
