/*
 * Keeps the given AppRepository in a public field, with no other behaviour.
 */
package usecase;

import app.data.AppRepository;

public final class NewsUseCase {
    public final AppRepository store;

    public NewsUseCase(AppRepository store) {
        this.store = store;
    }
}
