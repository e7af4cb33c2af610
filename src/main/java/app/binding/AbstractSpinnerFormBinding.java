/*
 * Holds the views of a form layout that uses a plain AutoCompleteTextView for its second dropdown,
 * as public final fields set once by the constructor. It mirrors AbstractFormBinding but has no
 * card view field and adds fourthLayout; the root view goes to BaseDataBinding with null and 0
 * before any field is stored.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

public abstract class AbstractSpinnerFormBinding extends BaseDataBinding {
  public final MaterialAutoCompleteTextView firstDropdown;

  /**
   * Typed as the plain AutoCompleteTextView, so a caller may pass either that or a Material
   * subclass of it.
   */
  public final AutoCompleteTextView secondDropdown;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  /**
   * SpinnerFormBindingImpl fills this with the layout's root RelativeLayout, slot 0 of its
   * bindings array.
   */
  public final RelativeLayout fourthLayout;

  public final RecyclerView recyclerView;


  public final RelativeLayout thirdLayout;

  public final MaterialToolbar toolbar;

  /**
   * The layout parameters run firstLayout, secondLayout, thirdLayout, recyclerView, fourthLayout,
   * which differs from AbstractFormBinding's order; since four RelativeLayouts sit in this list, a
   * caller that copies the other class's argument order still compiles but binds views to the
   * wrong fields.
   */
  public AbstractSpinnerFormBinding(View view,
                                       MaterialAutoCompleteTextView firstDropdown,
                                       AutoCompleteTextView secondDropdown,
                                       MaterialButton primaryButton,
                                       MaterialButton secondaryButton,
                                       TextInputEditText firstInput,
                                       TextInputEditText secondInput,
                                       RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio,
                                       RelativeLayout firstLayout,




                                       RelativeLayout secondLayout, RelativeLayout thirdLayout,
                                       RecyclerView recyclerView,
                                       RelativeLayout fourthLayout,
                                       MaterialToolbar toolbar,
                                       ScrollViewText scrollText,
                                       MaterialTextView titleText,
                                       TextView valueText,
                                       TextView labelText,
                                       TextView captionText) {
    // Must run before the assignments; each final field below is then set exactly once.
    super( null, view, 0);
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;

    this.radioGroup = radioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;

    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.fourthLayout = fourthLayout;
    this.toolbar = toolbar;
    this.scrollText = scrollText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.captionText = captionText;
  }

  /**
   * These fields are declared after the constructor but are assigned only there.
   */
  public final RadioGroup radioGroup;
  public final RadioButton firstRadio;
  public final RadioButton secondRadio;
  public final RelativeLayout firstLayout;
  public final RelativeLayout secondLayout;
  public final ScrollViewText scrollText;
  public final MaterialTextView titleText;
  public final TextView valueText;
  public final TextView labelText;
  public final TextView captionText;
}
