/*
 * Gives activity_notification a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_notification. */
public final class ActivityNotificationBinding extends PlainLayoutBinding {
    public ActivityNotificationBinding(View root) {
        super(root);
    }
}
