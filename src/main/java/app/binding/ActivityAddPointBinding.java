package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The add-point layout's views that its bindings keep (activity_add_app_point, bound by
 * ContentFormBinding). Parameters come in the order ContentFormBinding passes them.
 */
public abstract class ActivityAddPointBinding extends ViewDataBinding {
    public final Button amountButton1;
    public final Button amountButton2;
    public final Button amountButton3;
    public final Button amountButton4;
    public final Button amountButton5;
    public final Button amountButton6;
    public final Button amountButton7;
    public final Button amountButton8;
    public final MaterialButton payButton1;
    public final MaterialButton payButton2;
    public final MaterialButton payButton3;
    public final MaterialButton payButton4;
    public final TextInputEditText amountInput1;
    public final TextInputEditText amountInput2;
    public final TextInputEditText amountInput3;
    public final LinearLayout modeLayout1;
    public final LinearLayout modeLayout2;
    public final LinearLayout modeLayout3;
    public final RadioButton modeRadio1;
    public final RadioButton modeRadio2;
    public final RadioButton modeRadio3;
    public final RelativeLayout requestLayout;
    public final LinearLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final MaterialTextView noteText;
    public final TextView modeText;
    public final TextView requestText1;
    public final TextView requestText2;
    public final TextView requestText3;
    public final MaterialTextView requestStatusText;

    public ActivityAddPointBinding(View root,
            Button amountButton1,
            Button amountButton2,
            Button amountButton3,
            Button amountButton4,
            Button amountButton5,
            Button amountButton6,
            Button amountButton7,
            Button amountButton8,
            MaterialButton payButton1,
            MaterialButton payButton2,
            MaterialButton payButton3,
            MaterialButton payButton4,
            TextInputEditText amountInput1,
            TextInputEditText amountInput2,
            TextInputEditText amountInput3,
            LinearLayout modeLayout1,
            LinearLayout modeLayout2,
            LinearLayout modeLayout3,
            RadioButton modeRadio1,
            RadioButton modeRadio2,
            RadioButton modeRadio3,
            RelativeLayout requestLayout,
            LinearLayout rootLayout,
            MaterialToolbar toolbar,
            MaterialTextView noteText,
            TextView modeText,
            TextView requestText1,
            TextView requestText2,
            TextView requestText3,
            MaterialTextView requestStatusText) {
        super(null, root, 0);
        this.amountButton1 = amountButton1;
        this.amountButton2 = amountButton2;
        this.amountButton3 = amountButton3;
        this.amountButton4 = amountButton4;
        this.amountButton5 = amountButton5;
        this.amountButton6 = amountButton6;
        this.amountButton7 = amountButton7;
        this.amountButton8 = amountButton8;
        this.payButton1 = payButton1;
        this.payButton2 = payButton2;
        this.payButton3 = payButton3;
        this.payButton4 = payButton4;
        this.amountInput1 = amountInput1;
        this.amountInput2 = amountInput2;
        this.amountInput3 = amountInput3;
        this.modeLayout1 = modeLayout1;
        this.modeLayout2 = modeLayout2;
        this.modeLayout3 = modeLayout3;
        this.modeRadio1 = modeRadio1;
        this.modeRadio2 = modeRadio2;
        this.modeRadio3 = modeRadio3;
        this.requestLayout = requestLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.noteText = noteText;
        this.modeText = modeText;
        this.requestText1 = requestText1;
        this.requestText2 = requestText2;
        this.requestText3 = requestText3;
        this.requestStatusText = requestStatusText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
