/*
 * Keeps the given AppRepository in a public field, with no other behaviour.
 */
package usecase;

import app.data.AppRepository;

public final class EnquiryUseCase {
    public final AppRepository store;

    public EnquiryUseCase(AppRepository store) {
        this.store = store;
    }
}
