/*
 * Wraps an AppRepository in a public final field and nothing more.
 */
package usecase;

import app.data.AppRepository;

public final class NotificationUseCase {
    public final AppRepository store;

    public NotificationUseCase(AppRepository store) {
        this.store = store;
    }
}
