package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class TokenPrefs {
    public final AppRepository store;

    public TokenPrefs(AppRepository store) {
        this.store = store;
    }
}
