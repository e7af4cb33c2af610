/*
 * Gives activity_image_display a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_image_display. */
public final class ActivityImageDisplayBinding extends PlainLayoutBinding {
    public ActivityImageDisplayBinding(View root) {
        super(root);
    }
}
