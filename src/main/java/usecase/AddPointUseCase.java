/*
 * Wraps an AppRepository in a public final field and nothing more.
 */
package usecase;

import app.data.AppRepository;

public final class AddPointUseCase {
    public final AppRepository store;

    public AddPointUseCase(AppRepository store) {
        this.store = store;
    }
}
