/*
 * Keeps the given AppRepository in a public field, with no other behaviour.
 */
package usecase;

import app.data.AppRepository;

public final class HomeDetailsUseCase {
    public final AppRepository store;

    public HomeDetailsUseCase(AppRepository store) {
        this.store = store;
    }
}
