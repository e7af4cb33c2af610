/*
 * Binds a ConstraintLayout root holding two ImageViews. mapBindings fills a three-slot array, the
 * two images are cast only to check their types, and no view is kept in a field. The lock-guarded
 * dirtyFlags starts at -1, is set to 1 by the constructor and by invalidateAll, and is cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ImageGridBinding extends BaseDataBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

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
        sViewIds.put(2131362530, 1);
        sViewIds.put(2131362532, 2);
    }

    public ImageGridBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewIds));
    }

    private ImageGridBinding(View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // in the base class always returning false.
        super(null, root, 0);
        // the bound views are only type-checked
        ImageView boundImage1 = (ImageView) bindings[1];
        ImageView boundImage2 = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
