/*
 * Holds the game-rate table's views as public final fields, so screens read them directly instead
 * of looking them up by id. A subclass finds the views and passes them to the constructor, which
 * stores each one unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The game-rate table's views (fragment_game_rates, bound by GridLabelsBinding): the root and
 * thirteen rate labels.
 */
public abstract class AbstractGridBinding extends BaseDataBinding {
    /**
     * The table's root; the thirteen labels follow it in the constructor's parameter order.
     */
    public final RelativeLayout rootLayout;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;

    /**
     * The labels all share the TextView type, so passing two of them in swapped order still
     * compiles but binds each field to the wrong view.
     */
    public AbstractGridBinding(View root,
            RelativeLayout rootLayout,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            TextView label7,
            TextView label8,
            TextView label9,
            TextView label10,
            TextView label11,
            TextView label12,
            TextView label13) {
        // Passes a null component, the root and a count of 0, the same three values as the other
        // abstract bindings in this package.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
    }
}
