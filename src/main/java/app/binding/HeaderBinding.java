/*
 * A minimal binding over a RelativeLayout. The constructor forwards root and layout to the base
 * class, and a lock-guarded dirty flag, starting at 0, is set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class HeaderBinding extends AbstractRootBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Zero by default, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewIds.put(2131363086, 1);
        sViewIds.put(2131362939, 2);
        sViewIds.put(2131362987, 3);
        sViewIds.put(2131363079, 4);
    }

    public HeaderBinding(View root, RelativeLayout layout) {
        super(root, layout);
    }
}
