/*
 * Supplies one of three view-model sources from SettingsActivity. The id fixed at construction
 * picks which one, so a single class serves as all three lazy producers.
 */
package settings;

import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity;

import kotlin.jvm.functions.Function0;

/** The producers of SettingsActivity's view-model lazy: 0 the factory, 1 the store, 2 the creation extras. */
public final class SettingsLazyProducer implements Function0<Object> {
    private final SettingsActivity activity;
    private final int id;

    public SettingsLazyProducer(SettingsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any id other than 0 or 1 lands here, not only 2, and gets the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
