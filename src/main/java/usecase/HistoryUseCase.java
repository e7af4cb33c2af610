/*
 * Holds an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class HistoryUseCase {
    public final AppRepository store;

    public HistoryUseCase(AppRepository store) {
        this.store = store;
    }
}
