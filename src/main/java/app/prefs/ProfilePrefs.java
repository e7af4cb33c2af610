package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class ProfilePrefs {
    public final AppRepository store;

    public ProfilePrefs(AppRepository store) {
        this.store = store;
    }
}
