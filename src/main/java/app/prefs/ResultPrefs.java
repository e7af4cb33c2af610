package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class ResultPrefs {
    public final AppRepository store;

    public ResultPrefs(AppRepository store) {
        this.store = store;
    }
}
