/*
 * Binds a form layout whose views mapBindings places in a 51-slot array. The constructor passes
 * thirty of those views to the base binding's constructor and casts the other twenty-one only to
 * check their types, so every slot from 0 to 50 is read. The dirtyFlags field is guarded by this
 * object's lock and tracks whether a rebind is pending: the constructor and invalidateAll set it
 * to 1 and call requestRebind, and executeBindings resets it to 0. executeBindings does nothing
 * else, so a rebind writes to no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

public final class ContentFormBinding extends ActivityAddPointBinding {
    /**
     * Pairs each view ID with its slot in the bindings array. The slots run from 1 to 50 with none
     * repeated; slot 0 is not listed.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set, which makes hasPendingBindings true until the constructor
     * sets it.
     */
    public long dirtyFlags = -1L;

    /**
     * Any nonzero value counts as pending, so both -1 at field initialisation and 1 after the
     * constructor report true.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the constructor and executeBindings use to write
        // them.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0, the only bit this class uses, then schedules a rebind. Calling it again before
     * the rebind runs sets the same bit and changes nothing else.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the flags, which turns
     * hasPendingBindings false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // The ID values are used as they stand. Each put pairs one view ID with one slot, and
        // mapBindings returns the matching view in that slot.
        sViewIds.put(2131363078, 1);
        sViewIds.put(2131362498, 2);
        sViewIds.put(2131363211, 3);
        sViewIds.put(2131362603, 4);
        sViewIds.put(2131362517, 5);
        sViewIds.put(2131363276, 6);
        sViewIds.put(2131362620, 7);
        sViewIds.put(2131362810, 8);
        sViewIds.put(2131362273, 9);
        sViewIds.put(2131362914, 10);
        sViewIds.put(2131362916, 11);
        sViewIds.put(2131362915, 12);
        sViewIds.put(2131362005, 13);
        sViewIds.put(2131362001, 14);
        sViewIds.put(2131362003, 15);
        sViewIds.put(2131362004, 16);
        sViewIds.put(2131362006, 17);
        sViewIds.put(2131362008, 18);
        sViewIds.put(2131362002, 19);
        sViewIds.put(2131362007, 20);
        sViewIds.put(2131362760, 21);
        sViewIds.put(2131362017, 22);
        sViewIds.put(2131362616, 23);
        sViewIds.put(2131362617, 24);
        sViewIds.put(2131363261, 25);
        sViewIds.put(2131362732, 26);
        sViewIds.put(2131362275, 27);
        sViewIds.put(2131362742, 28);
        sViewIds.put(2131361975, 29);
        sViewIds.put(2131362614, 30);
        sViewIds.put(2131362615, 31);
        sViewIds.put(2131363260, 32);
        sViewIds.put(2131362731, 33);
        sViewIds.put(2131362274, 34);
        sViewIds.put(2131362765, 35);
        sViewIds.put(2131361976, 36);
        sViewIds.put(2131362959, 37);
        sViewIds.put(2131363105, 38);
        sViewIds.put(2131363315, 39);
        sViewIds.put(2131363318, 40);
        sViewIds.put(2131363290, 41);
        sViewIds.put(2131363316, 42);
        sViewIds.put(2131363295, 43);
        sViewIds.put(2131363317, 44);
        sViewIds.put(2131363327, 45);
        sViewIds.put(2131362630, 46);
        sViewIds.put(2131363319, 47);
        sViewIds.put(2131363080, 48);
        sViewIds.put(2131363353, 49);
        sViewIds.put(2131362019, 50);
    }

    /**
     * The array size 51 must cover slot 50, the highest slot in sViewIds, plus slot 0.
     */
    public ContentFormBinding(View root) {
        this(root, mapBindings(null, root, 51, null, sViewIds));
    }

    /**
     * Each cast checks a slot's view type, so a layout view of another type fails here with
     * ClassCastException. A slot that mapBindings left empty passes the cast as null.
     */
    private ContentFormBinding(View root, Object[] bindings) {
        super(root, (Button) bindings[14], (Button) bindings[19], (Button) bindings[15], (Button) bindings[16],
                (Button) bindings[13], (Button) bindings[17], (Button) bindings[20], (Button) bindings[18],
                (MaterialButton) bindings[29], (MaterialButton) bindings[36], (MaterialButton) bindings[22],
                (MaterialButton) bindings[50], (TextInputEditText) bindings[9], (TextInputEditText) bindings[34],
                (TextInputEditText) bindings[27], (LinearLayout) bindings[30], (LinearLayout) bindings[23],
                (LinearLayout) bindings[7], (RadioButton) bindings[10], (RadioButton) bindings[12],
                (RadioButton) bindings[11], (RelativeLayout) bindings[37], (LinearLayout) bindings[0],
                (MaterialToolbar) bindings[1], (MaterialTextView) bindings[48], (TextView) bindings[25],
                (TextView) bindings[42], (TextView) bindings[44], (TextView) bindings[40],
                (MaterialTextView) bindings[47]);
        // views the base binding keeps no field for are only type-checked
        AppCompatImageView boundImage2 = (AppCompatImageView) bindings[2];
        ImageView boundImage5 = (ImageView) bindings[5];
        LinearLayout boundLayout4 = (LinearLayout) bindings[4];
        LinearLayout boundLayout31 = (LinearLayout) bindings[31];
        LinearLayout boundLayout24 = (LinearLayout) bindings[24];
        LinearLayout boundLayout46 = (LinearLayout) bindings[46];
        CardView boundCard33 = (CardView) bindings[33];
        CardView boundCard26 = (CardView) bindings[26];
        NeumorphCardView boundCard28 = (NeumorphCardView) bindings[28];
        NeumorphCardView boundCard21 = (NeumorphCardView) bindings[21];
        NeumorphCardView boundCard35 = (NeumorphCardView) bindings[35];
        CardView boundCard8 = (CardView) bindings[8];
        TextView boundText38 = (TextView) bindings[38];
        TextView boundText32 = (TextView) bindings[32];
        ScrollViewText boundScrollText3 = (ScrollViewText) bindings[3];
        MaterialTextView boundText6 = (MaterialTextView) bindings[6];
        TextView boundText41 = (TextView) bindings[41];
        TextView boundText43 = (TextView) bindings[43];
        TextView boundText39 = (TextView) bindings[39];
        TextView boundText45 = (TextView) bindings[45];
        NeumorphCardView boundCard49 = (NeumorphCardView) bindings[49];
        // rootLayout is a field of the base binding and is not declared here. Its tag is cleared
        // once mapping is done, and setRootTag then ties this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0 set, so hasPendingBindings stays true until the first rebind clears the
        // flags.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first rebind, whose executeBindings call brings the flags back to 0.
        requestRebind();
    }
}
