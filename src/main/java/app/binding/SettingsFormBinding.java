/*
 * Binds a 20-slot form layout. The constructor maps views by ID and passes nine of them to the
 * base binding: one MaterialButton, six TextInputEditTexts, the RelativeLayout from slot 0 and an
 * AppCompatImageView. It casts the other eleven only to check their types. dirtyFlags is guarded
 * by this object's lock and starts at -1; the constructor and invalidateAll set it to 1, each
 * followed by requestRebind, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

public final class SettingsFormBinding extends AbstractSettingsBinding {
    /**
     * Covers slots 1 to 19, each used once. The even slots from 6 to 18 hold the
     * NeumorphCardViews, and the odd slots from 7 to 17 hold the text inputs.
     */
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
        sViewIds.put(2131362863, 1);
        sViewIds.put(2131363078, 2);
        sViewIds.put(2131363211, 3);
        sViewIds.put(2131362603, 4);
        sViewIds.put(2131362517, 5);
        sViewIds.put(2131362045, 6);
        sViewIds.put(2131362258, 7);
        sViewIds.put(2131362046, 8);
        sViewIds.put(2131362270, 9);
        sViewIds.put(2131362044, 10);
        sViewIds.put(2131362271, 11);
        sViewIds.put(2131362049, 12);
        sViewIds.put(2131362261, 13);
        sViewIds.put(2131362048, 14);
        sViewIds.put(2131362260, 15);
        sViewIds.put(2131362047, 16);
        sViewIds.put(2131362259, 17);
        sViewIds.put(2131362055, 18);
        sViewIds.put(2131361981, 19);
    }

    public SettingsFormBinding(View root) {
        this(root, mapBindings(null, root, 20, null, sViewIds));
    }

    private SettingsFormBinding(View root, Object[] bindings) {
        // The inputs are passed as slots 7, 17, 15, 13, 9 and 11, so the base constructor's
        // parameter order, not the slot order, decides which field each input lands in.
        super(root, (MaterialButton) bindings[19], (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[17], (TextInputEditText) bindings[15], (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (RelativeLayout) bindings[0],
                (AppCompatImageView) bindings[2]);
        // views the base binding keeps no field for are only type-checked
        NeumorphCardView boundCard10 = (NeumorphCardView) bindings[10];
        NeumorphCardView boundCard6 = (NeumorphCardView) bindings[6];
        NeumorphCardView boundCard8 = (NeumorphCardView) bindings[8];
        NeumorphCardView boundCard16 = (NeumorphCardView) bindings[16];
        NeumorphCardView boundCard14 = (NeumorphCardView) bindings[14];
        NeumorphCardView boundCard12 = (NeumorphCardView) bindings[12];
        NeumorphCardView boundCard18 = (NeumorphCardView) bindings[18];
        ImageView boundImage5 = (ImageView) bindings[5];
        LinearLayout boundLayout4 = (LinearLayout) bindings[4];
        MaterialToolbar boundToolbar1 = (MaterialToolbar) bindings[1];
        ScrollViewText boundScrollText3 = (ScrollViewText) bindings[3];
        // rootLayout comes from the base binding. Its tag is cleared once mapping is done, before
        // setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
