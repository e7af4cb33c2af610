/*
 * Binds a layout whose LinearLayout root sits in slot 0 of a 19-slot array filled by mapBindings.
 * Twelve views, from five ImageViews to a MaterialTextView, go to the base binding's constructor;
 * six more are cast only to check their types. The lock-guarded dirtyFlags starts at -1 and is set
 * to 1 by both the constructor and invalidateAll, each followed by requestRebind. executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;


public final class ProfileBinding extends AbstractProfileBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Any nonzero value reads as pending in hasPendingBindings, so -1 already reports a rebind due
     * before the constructor sets 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds.put(2131363138, 1);
        sViewIds.put(2131362498, 2);
        sViewIds.put(2131363211, 3);
        sViewIds.put(2131362963, 4);
        sViewIds.put(2131363305, 5);
        sViewIds.put(2131362967, 6);
        sViewIds.put(2131363339, 7);
        sViewIds.put(2131363126, 8);
        sViewIds.put(2131362962, 9);
        sViewIds.put(2131363127, 10);
        sViewIds.put(2131363306, 11);
        sViewIds.put(2131363128, 12);
        sViewIds.put(2131363321, 13);
        sViewIds.put(2131362478, 14);
        sViewIds.put(2131362476, 15);
        sViewIds.put(2131362474, 16);
        sViewIds.put(2131362477, 17);
        sViewIds.put(2131362475, 18);
    }

    public ProfileBinding(View root) {
        this(root, mapBindings(null, root, 19, null, sViewIds));
    }

    private ProfileBinding(View root, Object[] bindings) {
        // The image slots are passed out of numeric order (16, 18, 15, 17, 14), so the base
        // constructor's parameter order, not the slot order, decides which field each image lands
        // in.
        super(root, (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[15],
                (ImageView) bindings[17], (ImageView) bindings[14], (AppCompatImageView) bindings[2],
                (RelativeLayout) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[6],
                (TextView) bindings[5], (TextView) bindings[11], (MaterialTextView) bindings[7]);
        // views the base binding keeps no field for are only type-checked
        TextView boundText8 = (TextView) bindings[8];
        TextView boundText10 = (TextView) bindings[10];
        TextView boundText12 = (TextView) bindings[12];
        MaterialToolbar boundToolbar1 = (MaterialToolbar) bindings[1];
        ScrollViewText boundScrollText3 = (ScrollViewText) bindings[3];
        TextView boundText13 = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flags; no view is written during a rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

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
}
