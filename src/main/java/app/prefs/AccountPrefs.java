package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class AccountPrefs {
    public final AppRepository store;

    public AccountPrefs(AppRepository store) {
        this.store = store;
    }
}
