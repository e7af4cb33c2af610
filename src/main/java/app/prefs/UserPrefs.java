package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class UserPrefs {
    public final AppRepository store;

    public UserPrefs(AppRepository store) {
        this.store = store;
    }
}
