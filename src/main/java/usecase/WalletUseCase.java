/*
 * Keeps an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class WalletUseCase {
    public final AppRepository store;

    public WalletUseCase(AppRepository store) {
        this.store = store;
    }
}
