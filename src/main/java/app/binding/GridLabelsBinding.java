/*
 * A binding whose views arrive as constructor arguments instead of being mapped from the root: it
 * forwards the root, a RelativeLayout and thirteen TextViews to the base class. It keeps a dirty
 * flag under its own lock, which invalidateAll sets to 1 and executeBindings clears. It also
 * declares a table that pairs view IDs with slots.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GridLabelsBinding extends AbstractGridBinding {
    /**
     * Pairs view IDs with slots 1 to 38. The constructor here does not read it, since its views
     * are passed in as arguments.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * This starts at 0, so hasPendingBindings is false until a flag is set.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Inside this class, this is the only place the flags become nonzero: it moves them from 0 to
     * 1, then schedules a rebind that clears them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears the flags without touching any view, so the labels keep whatever text they already
     * had.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewIds.put(2131362863, 1);
        sViewIds.put(2131362498, 2);
        sViewIds.put(2131363211, 3);
        sViewIds.put(2131363124, 4);
        sViewIds.put(2131362938, 5);
        sViewIds.put(2131363157, 6);
        sViewIds.put(2131362939, 7);
        sViewIds.put(2131363158, 8);
        sViewIds.put(2131363136, 9);
        sViewIds.put(2131363159, 10);
        sViewIds.put(2131362940, 11);
        sViewIds.put(2131363160, 12);
        sViewIds.put(2131362941, 13);
        sViewIds.put(2131363161, 14);
        sViewIds.put(2131362942, 15);
        sViewIds.put(2131363162, 16);
        sViewIds.put(2131362943, 17);
        sViewIds.put(2131363163, 18);
        sViewIds.put(2131362944, 19);
        sViewIds.put(2131363164, 20);
        sViewIds.put(2131362945, 21);
        sViewIds.put(2131363165, 22);
        sViewIds.put(2131362946, 23);
        sViewIds.put(2131363166, 24);
        sViewIds.put(2131363066, 25);
        sViewIds.put(2131361806, 26);
        sViewIds.put(2131363322, 27);
        sViewIds.put(2131361807, 28);
        sViewIds.put(2131363324, 29);
        sViewIds.put(2131361808, 30);
        sViewIds.put(2131363325, 31);
        sViewIds.put(2131361809, 32);
        sViewIds.put(2131363326, 33);
        sViewIds.put(2131362393, 34);
        sViewIds.put(2131361810, 35);
        sViewIds.put(2131363224, 36);
        sViewIds.put(2131363225, 37);
        sViewIds.put(2131363226, 38);
    }

    /**
     * Unlike the bindings that map their own views, this constructor neither sets the flags nor
     * calls requestRebind. A new instance therefore reports no pending bindings until
     * invalidateAll runs.
     */
    public GridLabelsBinding(View root, RelativeLayout layout, TextView label1, TextView label2, TextView label3,
            TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9,
            TextView label10, TextView label11, TextView label12, TextView label13) {
        super(root, layout, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10,
                label11, label12, label13);
    }
}
