/*
 * Keeps the given AppRepository in a public field, with no other behaviour.
 */
package usecase;

import app.data.AppRepository;

public final class AddPointStatusUseCase {
    public final AppRepository store;

    public AddPointStatusUseCase(AppRepository store) {
        this.store = store;
    }
}
