package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class BookmarkPrefs {
    public final AppRepository store;

    public BookmarkPrefs(AppRepository store) {
        this.store = store;
    }
}
