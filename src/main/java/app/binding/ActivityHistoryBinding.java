/*
 * Gives activity_history a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_history. */
public final class ActivityHistoryBinding extends PlainLayoutBinding {
    public ActivityHistoryBinding(View root) {
        super(root);
    }
}
