/*
 * Holds seven views of one screen in final fields. The constructor sets them once and they never
 * change; nothing here inflates, finds or checks the views.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormViews {
    public final MaterialButton button;
    public final FrameLayout container;
    public final TextInputEditText firstInput;
    public final AppCompatImageView imageView;
    public final TextInputEditText secondInput;
    public final ScrollView scrollView;
    public final TextInputEditText thirdInput;

    /**
     * Arguments are stored in the order given, so the three TextInputEditText parameters become
     * firstInput, secondInput and thirdInput in turn. Passing them in another order swaps the
     * fields without any error.
     */
    public FormViews(ScrollView scrollView, MaterialButton button, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        this.scrollView = scrollView;
        this.button = button;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.thirdInput = textInputEditText3;
        this.container = frameLayout;
        this.imageView = appCompatImageView;
    }
}
