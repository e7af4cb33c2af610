package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class DevicePrefs {
    public final AppRepository store;

    public DevicePrefs(AppRepository store) {
        this.store = store;
    }
}
