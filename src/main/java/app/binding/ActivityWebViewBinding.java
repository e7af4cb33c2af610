/*
 * Gives activity_web_view a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_web_view. */
public final class ActivityWebViewBinding extends PlainLayoutBinding {
    public ActivityWebViewBinding(View root) {
        super(root);
    }
}
