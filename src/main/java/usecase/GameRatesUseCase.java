/*
 * Holds the AppRepository passed in and defines no methods of its own.
 */
package usecase;

import app.data.AppRepository;

public final class GameRatesUseCase {
    public final AppRepository store;

    public GameRatesUseCase(AppRepository store) {
        this.store = store;
    }
}
