/*
 * Wraps an AppRepository in a public final field and nothing more.
 */
package usecase;

import app.data.AppRepository;

public final class FormGameUseCase {
    public final AppRepository store;

    public FormGameUseCase(AppRepository store) {
        this.store = store;
    }
}
