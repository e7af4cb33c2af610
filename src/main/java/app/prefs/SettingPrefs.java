package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class SettingPrefs {
    public final AppRepository store;

    public SettingPrefs(AppRepository store) {
        this.store = store;
    }
}
