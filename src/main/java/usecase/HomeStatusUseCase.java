/*
 * Wraps an AppRepository in a public final field and nothing more.
 */
package usecase;

import app.data.AppRepository;

public final class HomeStatusUseCase {
    public final AppRepository store;

    public HomeStatusUseCase(AppRepository store) {
        this.store = store;
    }
}
