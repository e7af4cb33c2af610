/*
 * Gives activity_notice a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_notice. */
public final class ActivityNoticeBinding extends PlainLayoutBinding {
    public ActivityNoticeBinding(View root) {
        super(root);
    }
}
