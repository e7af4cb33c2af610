/*
 * Gives activity_payment_view a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_payment_view. */
public final class ActivityPaymentViewBinding extends PlainLayoutBinding {
    public ActivityPaymentViewBinding(View root) {
        super(root);
    }
}
