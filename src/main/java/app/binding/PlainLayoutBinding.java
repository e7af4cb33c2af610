package app.binding;

import android.view.View;

/**
 * Binding of a layout whose binding keeps no views: only the root is bound.
 */
public abstract class PlainLayoutBinding extends BaseDataBinding {
    public long dirtyFlags = -1L;

    protected PlainLayoutBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
