/*
 * Keeps an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class RegisterUseCase {
    public final AppRepository store;

    public RegisterUseCase(AppRepository store) {
        this.store = store;
    }
}
