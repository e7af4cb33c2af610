package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class TimerPrefs {
    public final AppRepository store;

    public TimerPrefs(AppRepository store) {
        this.store = store;
    }
}
