/*
 * Holds the AppRepository passed in and defines no methods of its own.
 */
package usecase;

import app.data.AppRepository;

public final class HomeUseCase {
    public final AppRepository store;

    public HomeUseCase(AppRepository store) {
        this.store = store;
    }
}
