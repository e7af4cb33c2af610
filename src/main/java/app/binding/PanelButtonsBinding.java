/*
 * Binds a NestedScrollView root with two TextViews and two AppCompatButtons in slots 1 to 4. The
 * constructor maps them into a five-slot array, casts each one to check its type and keeps none in
 * a field. dirtyFlags begins at -1, becomes 1 when the constructor schedules its first rebind, and
 * returns to 0 in executeBindings; invalidateAll sets it to 1 again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;


public final class PanelButtonsBinding extends BaseDataBinding {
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
        sViewIds.put(2131363282, 1);
        sViewIds.put(2131363272, 2);
        sViewIds.put(2131362012, 3);
        sViewIds.put(2131362010, 4);
    }

    public PanelButtonsBinding(View root) {
        // Five slots: slot 0 holds the view cast to NestedScrollView, and slots 1 to 4 come from
        // sViewIds.
        this(root, mapBindings(null, root, 5, null, sViewIds));
    }

    private PanelButtonsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // the bound views are only type-checked
        AppCompatButton boundButton4 = (AppCompatButton) bindings[4];
        AppCompatButton boundButton3 = (AppCompatButton) bindings[3];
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
