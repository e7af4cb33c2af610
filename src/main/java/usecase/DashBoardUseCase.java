/*
 * Holds an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class DashBoardUseCase {
    public final AppRepository store;

    public DashBoardUseCase(AppRepository store) {
        this.store = store;
    }
}
