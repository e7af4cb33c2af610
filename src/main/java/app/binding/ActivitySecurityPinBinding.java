/*
 * Gives activity_security_pin a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_security_pin. */
public final class ActivitySecurityPinBinding extends PlainLayoutBinding {
    public ActivitySecurityPinBinding(View root) {
        super(root);
    }
}
