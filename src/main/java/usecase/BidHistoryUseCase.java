/*
 * Holds the AppRepository passed in and defines no methods of its own.
 */
package usecase;

import app.data.AppRepository;

public final class BidHistoryUseCase {
    public final AppRepository store;

    public BidHistoryUseCase(AppRepository store) {
        this.store = store;
    }
}
