/*
 * Holds the AppRepository passed in and defines no methods of its own.
 */
package usecase;

import app.data.AppRepository;

public final class ProfileUseCase {
    public final AppRepository store;

    public ProfileUseCase(AppRepository store) {
        this.store = store;
    }
}
