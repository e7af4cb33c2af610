package app.addpoint.handlers;

import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity;
import mb.Function0;
import nb.Lambda;

public final class AddPointManualActivityProvider extends Lambda implements Function0 {
    public final int Id;
    public final AddPointManualActivity i;

    public AddPointManualActivityProvider(AddPointManualActivity addPointManualActivity, int i) {
        super(0);
        this.Id = i;
        this.i = addPointManualActivity;
    }

    @Override // mb.Function0
    public final Object invoke() {
        switch (this.Id) {
            case 0:
                return this.i.f();
            case 1:
                return this.i.h();
            default:
                return this.i.g();
        }
    }
}
