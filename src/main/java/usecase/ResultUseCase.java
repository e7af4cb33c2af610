/*
 * Holds an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class ResultUseCase {
    public final AppRepository store;

    public ResultUseCase(AppRepository store) {
        this.store = store;
    }
}
