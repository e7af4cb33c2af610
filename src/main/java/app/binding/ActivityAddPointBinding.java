/*
 * Holds the add-point screen's views. Thirty of them are handed in by the constructor and kept as
 * public final fields, pendingView is found in the constructor itself, and the remaining getters
 * look views up by id on every call. The three amount inputs, one per payment panel, are also
 * reached through getters under AddPointActivity's names, so two names can lead to one view. A
 * getter that calls findViewById returns null when the inflated layout has no view with that id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.R;

/**
 * The add-point layout's views (activity_add_app_point, bound by ContentFormBinding), under the names
 * AddPointCallback and AddPointClickListener read; the getters give AddPointActivity's names for the
 * same views. Parameters come in the order ContentFormBinding passes them.
 */
public abstract class ActivityAddPointBinding extends BaseDataBinding {
    /**
     * This class sets no listeners on these buttons; it only stores them.
     */
    public final Button preset2000Button;
    public final Button preset4000Button;
    public final Button preset5000Button;
    public final Button preset7000Button;
    public final Button preset10000Button;
    public final Button preset50000Button;
    public final Button termsButton;
    public final Button guidelinesButton;
    public final MaterialButton bankOrderButton;
    public final MaterialButton payFromUpiButton;
    public final MaterialButton upiPaymentButton;
    public final MaterialButton btnAddMoney;
    /**
     * Three amount inputs; getEtAmount and getBankAmountInput both return altAmountInput.
     */
    public final TextInputEditText amountInput;
    public final TextInputEditText upiAmountInput;
    public final TextInputEditText altAmountInput;
    /**
     * Three panel layouts held as given; this class never shows or hides them.
     */
    public final LinearLayout payFromUpiLayout;
    public final LinearLayout rpayLayout;
    public final LinearLayout upiLayout;
    /**
     * Three radio buttons stored as given; nothing here checks them or groups them.
     */
    public final RadioButton radioMode1;
    public final RadioButton radioMode2;
    public final RadioButton radioMode3;
    public final RelativeLayout lastRequestLayout;
    public final LinearLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final MaterialTextView lastRequestTitle;
    public final TextView rpayTextView;
    public final TextView requestNumberText;
    public final TextView requestAmountText;
    public final TextView insertDateText;
    public final MaterialTextView requestStatusText;
    /**
     * The only field not passed to the constructor, so it is null if the layout has no view with
     * that id.
     */
    public final View pendingView;

    /**
     * Thirty views by position; many share a type, so a swapped argument still compiles but binds
     * the wrong view.
     */
    public ActivityAddPointBinding(View root,
            Button preset2000Button,
            Button preset4000Button,
            Button preset5000Button,
            Button preset7000Button,
            Button preset10000Button,
            Button preset50000Button,
            Button termsButton,
            Button guidelinesButton,
            MaterialButton bankOrderButton,
            MaterialButton payFromUpiButton,
            MaterialButton upiPaymentButton,
            MaterialButton btnAddMoney,
            TextInputEditText amountInput,
            TextInputEditText upiAmountInput,
            TextInputEditText altAmountInput,
            LinearLayout payFromUpiLayout,
            LinearLayout rpayLayout,
            LinearLayout upiLayout,
            RadioButton radioMode1,
            RadioButton radioMode2,
            RadioButton radioMode3,
            RelativeLayout lastRequestLayout,
            LinearLayout rootLayout,
            MaterialToolbar toolbar,
            MaterialTextView lastRequestTitle,
            TextView rpayTextView,
            TextView requestNumberText,
            TextView requestAmountText,
            TextView insertDateText,
            MaterialTextView requestStatusText) {
        // Passes a null component, the root and a count of 0 to the base binding.
        super(null, root, 0);
        this.preset2000Button = preset2000Button;
        this.preset4000Button = preset4000Button;
        this.preset5000Button = preset5000Button;
        this.preset7000Button = preset7000Button;
        this.preset10000Button = preset10000Button;
        this.preset50000Button = preset50000Button;
        this.termsButton = termsButton;
        this.guidelinesButton = guidelinesButton;
        this.bankOrderButton = bankOrderButton;
        this.payFromUpiButton = payFromUpiButton;
        this.upiPaymentButton = upiPaymentButton;
        this.btnAddMoney = btnAddMoney;
        this.amountInput = amountInput;
        this.upiAmountInput = upiAmountInput;
        this.altAmountInput = altAmountInput;
        this.payFromUpiLayout = payFromUpiLayout;
        this.rpayLayout = rpayLayout;
        this.upiLayout = upiLayout;
        this.radioMode1 = radioMode1;
        this.radioMode2 = radioMode2;
        this.radioMode3 = radioMode3;
        this.lastRequestLayout = lastRequestLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.lastRequestTitle = lastRequestTitle;
        this.rpayTextView = rpayTextView;
        this.requestNumberText = requestNumberText;
        this.requestAmountText = requestAmountText;
        this.insertDateText = insertDateText;
        this.requestStatusText = requestStatusText;
        // Looked up after super() and after the passed views are stored; it searches the root
        // parameter's tree.
        this.pendingView = root.findViewById(R.id.text_3327);
    }

    // the UPI-app panel's amount
    public EditText getPaymentAmountInput() { return amountInput; }
    // the gateway (Razorpay) panel's amount, read by the bank order and by the checkout flow
    public EditText getBankAmountInput() { return altAmountInput; }
    /**
     * A second name for altAmountInput, so edits through either getter reach the same input.
     */
    public EditText getEtAmount() { return altAmountInput; }
    // the pay-from-UPI panel's amount
    public EditText getEtAmountUpi() { return upiAmountInput; }
    /**
     * This and every getter below search the view tree again on each call and return what
     * findViewById finds, null included, so a caller using one often can keep the result.
     */
    public View getIvBack() { return getRoot().findViewById(R.id.back_image); }
    public View getDetailsButton() { return getRoot().findViewById(R.id.title_image); }
    /**
     * These two return TextView, so callers can set text without a cast.
     */
    public TextView getTvMinMax() { return getRoot().findViewById(R.id.tv_min_max); }
    public TextView getTvInsction() { return getRoot().findViewById(R.id.tv_insction); }
    /**
     * Seven tv_sub_inr views and, after them, seven tv_ad_inr views, all returned as plain View,
     * so only View methods such as click listeners apply without a cast.
     */
    public View getTvSubInr10() { return getRoot().findViewById(R.id.tv_sub_inr10); }
    public View getTvSubInr20() { return getRoot().findViewById(R.id.tv_sub_inr20); }
    public View getTvSubInr50() { return getRoot().findViewById(R.id.tv_sub_inr50); }
    public View getTvSubInr100() { return getRoot().findViewById(R.id.tv_sub_inr100); }
    public View getTvSubInr200() { return getRoot().findViewById(R.id.tv_sub_inr200); }
    public View getTvSubInr500() { return getRoot().findViewById(R.id.tv_sub_inr500); }
    public View getTvSubInr1000() { return getRoot().findViewById(R.id.tv_sub_inr1000); }
    /**
     * Uses the same lookup pattern as the tv_sub_inr getters, with tv_ad_inr ids.
     */
    public View getTvAdInr10() { return getRoot().findViewById(R.id.tv_ad_inr10); }
    public View getTvAdInr20() { return getRoot().findViewById(R.id.tv_ad_inr20); }
    public View getTvAdInr50() { return getRoot().findViewById(R.id.tv_ad_inr50); }
    public View getTvAdInr100() { return getRoot().findViewById(R.id.tv_ad_inr100); }
    public View getTvAdInr200() { return getRoot().findViewById(R.id.tv_ad_inr200); }
    public View getTvAdInr500() { return getRoot().findViewById(R.id.tv_ad_inr500); }
    public View getTvAdInr1000() { return getRoot().findViewById(R.id.tv_ad_inr1000); }
}
