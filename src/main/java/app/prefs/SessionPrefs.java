package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class SessionPrefs {
    public final AppRepository store;

    public SessionPrefs(AppRepository store) {
        this.store = store;
    }
}
