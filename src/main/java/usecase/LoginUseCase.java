/*
 * Keeps an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class LoginUseCase {
    public final AppRepository store;

    public LoginUseCase(AppRepository store) {
        this.store = store;
    }
}
