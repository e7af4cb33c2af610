package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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

/**
 * Binding for the form layout. Index 0 is the root, indices 1 to 28 come from the id table, and
 * only some of them reach the base class.
 */
public final class FormBindingImpl extends AbstractFormBinding {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    // Each entry maps a view id to its slot in the bindings array. Slots must stay unique and
    // below the array size of 29 passed to mapBindings.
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
    viewIndices.put(2131362964, 11);
    viewIndices.put(2131362901, 12);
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
  public FormBindingImpl(View view) {
    // The size 29 is the root slot plus the 28 table entries; adding an entry without raising it
    // would leave that slot outside the array.
    this(view, mapBindings(null, view, 29, null, viewIndices));
  }
  private FormBindingImpl(View view, Object[] bindings) {
    // Casts are by slot number, so a view whose type no longer matches its slot fails here with
    // ClassCastException at construction.
    this(view, (MaterialAutoCompleteTextView) bindings[17]
        , (MaterialAutoCompleteTextView) bindings[21]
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
        , (RelativeLayout) bindings[27]
        , (NeumorphCardView)bindings[20]
        , (NeumorphCardView)bindings[23]
        , (RelativeLayout)bindings[11]
        , (RecyclerView)bindings[26]
        , (RelativeLayout)bindings[0]
        , (MaterialToolbar)bindings[1]
        , (TextView) bindings[22]
        , (ScrollViewText)bindings[3]
        , (MaterialTextView)bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[15]
        , (TextView) bindings[10]
    );
  }
  /**
   * Several parameters, such as thirdInput, backImageView and scrollView, are accepted but never
   * stored; they only keep the argument list aligned with the slot order above.
   */
  private FormBindingImpl(View view
      , MaterialAutoCompleteTextView firstDropdown,
      MaterialAutoCompleteTextView secondDropdown,
      MaterialButton primaryButton,
      MaterialButton secondaryButton,
      TextInputEditText firstInput,
      TextInputEditText secondInput,
      TextInputEditText thirdInput, AppCompatImageView backImageView, LinearLayout materialCardView, NestedScrollView scrollView, RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio, LinearLayout contentLayout, NeumorphCardView mNeumorphCardView, NeumorphCardView thirdCardView, RelativeLayout firstLayout, NeumorphCardView cardView, NeumorphCardView fourthCardView, RelativeLayout secondLayout, RecyclerView recyclerView, RelativeLayout thirdLayout,

      MaterialToolbar toolbar,
      TextView highlightedText,
      ScrollViewText scrollText,
      MaterialTextView titleText,
      TextView valueText,
      TextView labelText,
      TextView captionText) {
    super(view, firstDropdown,
        secondDropdown,
        primaryButton,
        secondaryButton,
        firstInput,
        secondInput,

        radioGroup,firstRadio,secondRadio, firstLayout,
        cardView,
        secondLayout, recyclerView, thirdLayout, toolbar,scrollText,
        titleText,
        valueText,
        labelText,
        captionText);
    // Clears the root's tag, which the base binder appears to use to mark views it has already
    // bound.
    thirdLayout.setTag(null);
    // setRootTag receives the root view before the flags are set and requestRebind runs; keep that order.
    setRootTag(view);
    synchronized (this) {
      // Marks the binding dirty so the first requestRebind call counts as pending work; executeBindings later resets this to
      // 0.
      dirtyFlags = 1;
    }
    // requestRebind runs after the dirty flag is set, so the initial pass sees a pending change.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Resets the flag under the same lock hasPendingBindings reads, so a check never sees a half-written long.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work whenever any bit is set; the field starts at -1 and is never 0 until executeBindings
    // runs.
    synchronized(this) {
      if(dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public long dirtyFlags = -1;

}
