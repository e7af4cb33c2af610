/*
 * Wraps an AppRepository in a public final field and nothing more.
 */
package usecase;

import app.data.AppRepository;

public final class SplashUseCase {
    public final AppRepository store;

    public SplashUseCase(AppRepository store) {
        this.store = store;
    }
}
