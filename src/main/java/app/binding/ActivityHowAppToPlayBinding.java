/*
 * Gives activity_how_app_to_play a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_how_app_to_play. */
public final class ActivityHowAppToPlayBinding extends PlainLayoutBinding {
    public ActivityHowAppToPlayBinding(View root) {
        super(root);
    }
}
