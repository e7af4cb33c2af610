/*
 * Gives activity_enquiry a typed binding that holds only its root.
 */
package app.binding;

import android.view.View;

/** Binding of activity_enquiry. */
public final class ActivityEnquiryBinding extends PlainLayoutBinding {
    public ActivityEnquiryBinding(View root) {
        super(root);
    }
}
