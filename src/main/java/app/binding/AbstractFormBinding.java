/*
 * Holds references to the views of a form layout as public final fields, so callers reach each
 * view directly without looking it up. A subclass finds the views in its layout and passes them to
 * the single constructor, which hands the root view to BaseDataBinding with null and 0 and then
 * stores each view once.
 */
package app.binding;

import android.view.View;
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

import soup.neumorphism.NeumorphCardView;

public abstract class AbstractFormBinding extends BaseDataBinding {
  public final MaterialAutoCompleteTextView firstDropdown;

  public final MaterialAutoCompleteTextView secondDropdown;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;


  public final NeumorphCardView cardView;



  public final RecyclerView recyclerView;

  public final RelativeLayout thirdLayout;

  public final MaterialToolbar toolbar;

  /**
   * Several parameters share a type (two dropdowns, two buttons, two inputs, two radio buttons,
   * three RelativeLayouts, three TextViews), so swapping two of them in a caller still compiles
   * but binds the wrong view; callers must follow this exact order.
   */
  public AbstractFormBinding(View view,
      MaterialAutoCompleteTextView firstDropdown,
      MaterialAutoCompleteTextView secondDropdown,
      MaterialButton primaryButton,
      MaterialButton secondaryButton,
      TextInputEditText firstInput,
      TextInputEditText secondInput,
      RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio, RelativeLayout firstLayout,
      NeumorphCardView cardView,
      RelativeLayout secondLayout, RecyclerView recyclerView,
      RelativeLayout thirdLayout,
      MaterialToolbar toolbar,
      ScrollViewText scrollText,
      MaterialTextView titleText,
      TextView valueText,
      TextView labelText,
      TextView captionText) {
    // The superclass call comes first as Java requires; every final field below is assigned after
    // it and exactly once.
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
    this.cardView = cardView;

    this.secondLayout = secondLayout;
    this.recyclerView = recyclerView;
    this.thirdLayout = thirdLayout;
    this.toolbar = toolbar;
    this.scrollText = scrollText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.captionText = captionText;
  }

  /**
   * Declared after the constructor, these fields are still final and set there; adding a field
   * here means adding a parameter and an assignment above.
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
