/*
 * Keeps an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class ChangePasswordUseCase {
    public final AppRepository store;

    public ChangePasswordUseCase(AppRepository store) {
        this.store = store;
    }
}
