package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class WalletPrefs {
    public final AppRepository store;

    public WalletPrefs(AppRepository store) {
        this.store = store;
    }
}
