package app.addpoint.handlers;

import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointActivity;
import mb.Function0;
import nb.Lambda;

public final class AddPointActivityProvider extends Lambda implements Function0 {
    public final int Id;
    public final AddPointActivity i;

    public AddPointActivityProvider(AddPointActivity addPointActivity, int i) {
        super(0);
        this.Id = i;
        this.i = addPointActivity;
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
