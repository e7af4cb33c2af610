/*
 * Holds the AppRepository passed in and defines no methods of its own.
 */
package usecase;

import app.data.AppRepository;

public final class TransferUseCase {
    public final AppRepository store;

    public TransferUseCase(AppRepository store) {
        this.store = store;
    }
}
