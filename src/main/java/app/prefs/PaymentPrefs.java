package app.prefs;

import app.data.AppRepository;

/**
 * Holds the shared repository. It adds no behaviour of its own.
 */
public final class PaymentPrefs {
    public final AppRepository store;

    public PaymentPrefs(AppRepository store) {
        this.store = store;
    }
}
