/*
 * Gives activity_upi_payment a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_upi_payment. */
public final class ActivityUpiPaymentBinding extends PlainLayoutBinding {
    public ActivityUpiPaymentBinding(View root) {
        super(root);
    }
}
