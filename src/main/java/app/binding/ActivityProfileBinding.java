/*
 * Gives activity_profile a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_profile. */
public final class ActivityProfileBinding extends PlainLayoutBinding {
    public ActivityProfileBinding(View root) {
        super(root);
    }
}
