/*
 * Keeps the given AppRepository in a public field, with no other behaviour.
 */
package usecase;

import app.data.AppRepository;

public final class SettingsUseCase {
    public final AppRepository store;

    public SettingsUseCase(AppRepository store) {
        this.store = store;
    }
}
