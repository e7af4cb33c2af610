package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class FeedPrefs {
    public final AppRepository store;

    public FeedPrefs(AppRepository store) {
        this.store = store;
    }
}
