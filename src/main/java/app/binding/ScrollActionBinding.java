/*
 * Binds a NestedScrollView root holding two TextViews and one Button. mapBindings fills a
 * four-slot array, each view is cast only to check its type, and none is kept in a field. The
 * lock-guarded dirtyFlags starts at -1, is set to 1 by the constructor and by invalidateAll, and
 * is cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


public final class ScrollActionBinding extends BaseDataBinding {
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
        // Slots 1 and 2 use the same two view IDs as PanelButtonsBinding's table. Slot 3 holds an
        // ID that table does not have.
        sViewIds.put(2131363282, 1);
        sViewIds.put(2131363272, 2);
        sViewIds.put(2131362009, 3);
    }

    public ScrollActionBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewIds));
    }

    private ScrollActionBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // the bound views are only type-checked
        Button boundButton3 = (Button) bindings[3];
        TextView boundText2 = (TextView) bindings[2];
        TextView boundText1 = (TextView) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
