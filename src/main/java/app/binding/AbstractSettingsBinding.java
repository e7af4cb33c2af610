/*
 * Holds the bank-detail form's views as public final fields, so the form's code reads each input
 * directly. A subclass finds the views and passes them to the constructor, which stores each one
 * as given.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The bank-detail form's views (activity_bank_app_detail, bound by SettingsFormBinding): the save
 * button, six inputs, the root and the back image.
 */
public abstract class AbstractSettingsBinding extends BaseDataBinding {
    public final MaterialButton saveButton;
    /**
     * Six inputs of one type, told apart only by their number; the constructor takes them in this
     * order.
     */
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final TextInputEditText input4;
    public final TextInputEditText input5;
    public final TextInputEditText input6;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView backImage;

    /**
     * The six inputs share one type, so passing two in swapped order still compiles but binds the
     * wrong fields.
     */
    public AbstractSettingsBinding(View root,
            MaterialButton saveButton,
            TextInputEditText input1,
            TextInputEditText input2,
            TextInputEditText input3,
            TextInputEditText input4,
            TextInputEditText input5,
            TextInputEditText input6,
            RelativeLayout rootLayout,
            AppCompatImageView backImage) {
        // Passes a null component, the root and a count of 0 to the base binding.
        super(null, root, 0);
        this.saveButton = saveButton;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.rootLayout = rootLayout;
        this.backImage = backImage;
    }
}
