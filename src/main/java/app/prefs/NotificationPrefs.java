package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class NotificationPrefs {
    public final AppRepository store;

    public NotificationPrefs(AppRepository store) {
        this.store = store;
    }
}
