/*
 * Binds only the root of this layout; PlainLayoutBinding does the setup.
 */
package app.binding;

import android.view.View;

/** Binding of view_winning_resquest_history. */
public final class ViewWinningResquestHistoryBinding extends PlainLayoutBinding {
    public ViewWinningResquestHistoryBinding(View root) {
        super(root);
    }
}
