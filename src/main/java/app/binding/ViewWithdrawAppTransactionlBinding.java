/*
 * Binds only the root of this layout; PlainLayoutBinding does the setup.
 */
package app.binding;

import android.view.View;

/** Binding of view_withdraw_app_transactionl. */
public final class ViewWithdrawAppTransactionlBinding extends PlainLayoutBinding {
    public ViewWithdrawAppTransactionlBinding(View root) {
        super(root);
    }
}
