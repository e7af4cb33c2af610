/*
 * Holds an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class AddPointDetailsUseCase {
    public final AppRepository store;

    public AddPointDetailsUseCase(AppRepository store) {
        this.store = store;
    }
}
