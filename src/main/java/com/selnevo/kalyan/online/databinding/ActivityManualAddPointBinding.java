/*
 * Inflates activity_manual_add_point without a parent and looks up the amount field, the add-money
 * button, the close view and btnWhatsapp once, in the constructor. getRoot and getAmountInput then
 * hand out what was found.
 */
package com.selnevo.kalyan.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.selnevo.kalyan.online.R;

/** View binding of activity_manual_add_point; AddPointManualClickListener reads the amount as amountInput. */
public final class ActivityManualAddPointBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etAmount;
    public final Button btnAddMoney;
    public final View ivClose;
    public final Button btnWhatsapp;

    private ActivityManualAddPointBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, and that null is stored in the
        // final field without a check.
        this.etAmount = rootView.findViewById(R.id.et_amount);
        this.btnAddMoney = rootView.findViewById(R.id.btn_add_money);
        this.ivClose = rootView.findViewById(R.id.iv_close);
        this.btnWhatsapp = rootView.findViewById(R.id.btn_whatsapp);
    }

    public static ActivityManualAddPointBinding inflate(LayoutInflater inflater) {
        // Because there is no parent, the root's own layout attributes are not applied. The cast
        // assumes the layout's root is a LinearLayout.
        return new ActivityManualAddPointBinding((LinearLayout) inflater.inflate(R.layout.activity_manual_add_point, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public EditText getAmountInput() {
        return etAmount;
    }
}
