/*
 * Binds the spinner variant of the form layout. mapBindings fills a 29-slot array using the id
 * table, the middle constructor casts each slot to its view type, and the last constructor
 * forwards the views AbstractSpinnerFormBinding keeps, clears the root's tag, registers the root
 * and starts a rebind. The dirty flag then follows the same cycle as the other bindings: 1 after
 * construction or invalidateAll, 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

public final class SpinnerFormBindingImpl extends AbstractSpinnerFormBinding {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    // Slots 1 to 28 each appear once, leaving slot 0 for the root. The table matches
    // FormBindingImpl's except at slots 11 and 12, which hold different ids in the two tables.
    viewIndices.put(2131363078, 1);
    viewIndices.put(2131362498, 2);
    viewIndices.put(2131363249, 3);
    viewIndices.put(2131362628, 4);
    viewIndices.put(2131363256, 5);
    viewIndices.put(2131362829, 6);
    viewIndices.put(2131362938, 7);
    viewIndices.put(2131362940, 8);
    viewIndices.put(2131362262, 9);
    viewIndices.put(2131363320, 10);
    viewIndices.put(2131362952, 11);
    viewIndices.put(2131362902, 12);
    viewIndices.put(2131362904, 13);
    viewIndices.put(2131362903, 14);
    viewIndices.put(2131363310, 15);
    viewIndices.put(2131362942, 16);
    viewIndices.put(2131361902, 17);
    viewIndices.put(2131362263, 18);
    viewIndices.put(2131363292, 19);
    viewIndices.put(2131362958, 20);
    viewIndices.put(2131361903, 21);
    viewIndices.put(2131363129, 22);
    viewIndices.put(2131362960, 23);
    viewIndices.put(2131362261, 24);
    viewIndices.put(2131362017, 25);
    viewIndices.put(2131362984, 26);
    viewIndices.put(2131362957, 27);
    viewIndices.put(2131362018, 28);
  }


  // initialize
  public SpinnerFormBindingImpl(View view) {
    // 29 is one more than the highest slot in the table.
    this(view, mapBindings(null, view, 29, null, viewIndices));
  }
  private SpinnerFormBindingImpl(View view, Object[] bindings) {
    // Each cast must match the view type at that slot, or construction fails with a
    // ClassCastException. For example bindings[0], the root, is passed as fifthLayout, and
    // bindings[20] is passed as thirdLayout.
    this(view, (MaterialAutoCompleteTextView) bindings[17]
        , (AutoCompleteTextView) bindings[21]
        , (MaterialButton) bindings[25]
        , (MaterialButton) bindings[28]
        , (TextInputEditText) bindings[24]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[18]
        , (AppCompatImageView)bindings[2]
        , (LinearLayout)bindings[4]
        , (NestedScrollView)bindings[6]
        , (RadioGroup) bindings[12]
        , (RadioButton) bindings[14]
        , (RadioButton) bindings[13]
        , (LinearLayout)bindings[7]
        , (NeumorphCardView)bindings[8]
        , (NeumorphCardView)bindings[16]

        , (RelativeLayout)bindings[11]
        , (RelativeLayout)bindings[27]
        , (RelativeLayout)bindings[20]
        , (NeumorphCardView)bindings[23]


        , (RecyclerView)bindings[26]
        , (RelativeLayout)bindings[0]
        , (MaterialToolbar)bindings[1]

        , (TextView) bindings[22],
            (ScrollViewText)bindings[3]
        , (MaterialTextView)bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[15]
        , (TextView) bindings[10]
    );
  }
  /**
   * Parameter order here must line up with the casts in the constructor above; several
   * RelativeLayout and TextView parameters sit side by side, so a shift compiles without error.
   */
  private SpinnerFormBindingImpl(View view
      , MaterialAutoCompleteTextView firstDropdown,
                                 AutoCompleteTextView secondDropdown,
                                 MaterialButton primaryButton,
                                 MaterialButton secondaryButton,
                                 TextInputEditText firstInput,
                                 TextInputEditText secondInput,
                                 TextInputEditText thirdInput, AppCompatImageView backImageView, LinearLayout materialCardView, NestedScrollView scrollView, RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio, LinearLayout contentLayout, NeumorphCardView firstCardView, NeumorphCardView secondCardView, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, NeumorphCardView cardView, RecyclerView recyclerView, RelativeLayout fifthLayout,
                                 MaterialToolbar toolbar, TextView highlightedText, ScrollViewText scrollText,

                                 MaterialTextView titleText,

                                 TextView valueText,
                                 TextView labelText,
                                 TextView captionText) {
    // fifthLayout is passed in the superclass's fourthLayout position, so the root ends up in the
    // field named fourthLayout; firstLayout, secondLayout and thirdLayout receive slots 11, 27 and
    // 20.
    super(view, firstDropdown,
         secondDropdown,
        primaryButton,
        secondaryButton,
        firstInput,
        secondInput,

          radioGroup,firstRadio,secondRadio, firstLayout,
            secondLayout,
            thirdLayout,
            recyclerView, fifthLayout, toolbar,scrollText,
          titleText,
          valueText,
          labelText,
          captionText);
    // fifthLayout is the root at slot 0. Its tag is cleared before setRootTag and requestRebind, as in the other
    // bindings.
    fifthLayout.setTag(null);
    // setRootTag comes after the tag is cleared and before the flag is set and the rebind is
    // requested.
    setRootTag(view);
    // The dirty flag must be set before requestRebind so the initial pass is not skipped.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Clears the flag under the same lock that hasPendingBindings reads it with; no view values are
   * set.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sets the flag to 1 under the lock and then calls requestRebind outside it, so
   * hasPendingBindings reports true until the next executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }


  /**
   * Starts at -1 so hasPendingBindings reports pending work before the constructor runs.
   */
  public long dirtyFlags = -1;

}
