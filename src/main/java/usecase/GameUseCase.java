/*
 * Keeps an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class GameUseCase {
    public final AppRepository store;

    public GameUseCase(AppRepository store) {
        this.store = store;
    }
}
