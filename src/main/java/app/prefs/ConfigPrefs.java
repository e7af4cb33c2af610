package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class ConfigPrefs {
    public final AppRepository store;

    public ConfigPrefs(AppRepository store) {
        this.store = store;
    }
}
