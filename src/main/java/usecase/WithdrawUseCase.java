/*
 * Holds an AppRepository in a public final field and adds no logic.
 */
package usecase;

import app.data.AppRepository;

public final class WithdrawUseCase {
    public final AppRepository store;

    public WithdrawUseCase(AppRepository store) {
        this.store = store;
    }
}
