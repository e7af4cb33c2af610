/*
 * Gives activity_game_rates a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_game_rates. */
public final class ActivityGameRatesBinding extends PlainLayoutBinding {
    public ActivityGameRatesBinding(View root) {
        super(root);
    }
}
