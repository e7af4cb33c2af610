/*
 * Supplies one of three ViewModel dependencies from an AddPointManualActivity, picked by the
 * selector given at construction: 0 returns its ViewModelStore, 1 its default ViewModel factory,
 * and any other value its default creation extras.
 */
package app.addpoint.handlers;

import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPointManualActivityProvider extends Lambda implements Function0 {
    /**
     * Fixed selector; any value other than 0 or 1 falls to the creation extras.
     */
    public final int Id;
    public final AddPointManualActivity i;

    public AddPointManualActivityProvider(AddPointManualActivity addPointManualActivity, int i) {
        super(0);
        this.Id = i;
        this.i = addPointManualActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.Id) {
            case 0:
                return this.i.getViewModelStore();
            case 1:
                return this.i.getDefaultViewModelProviderFactory();
            default:
                return this.i.getDefaultViewModelCreationExtras();
        }
    }
}
