/*
 * Holds an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class LogoutUseCase {
    public final AppRepository store;

    public LogoutUseCase(AppRepository store) {
        this.store = store;
    }
}
