package app.binding;

import android.view.View;

/**
 * Binding that binds no values, only keeping its dirty flag: the layout bindings here that the
 * app's mapper or a one-argument constructor builds.
 */
public abstract class DirtyFlagBinding extends BaseDataBinding {
    /**
     * Starts at -1, all bits set, so a new binding reports pending work until its first
     * executeBindings().
     */
    public long dirtyFlags = -1L;

    protected DirtyFlagBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind: there are no values to write.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
