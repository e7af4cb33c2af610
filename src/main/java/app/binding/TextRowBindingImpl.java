/*
 * Binds a text row layout: mapBindings fills a 6-slot array, the separator and three text views go
 * to AbstractTextRowBinding, and the root LinearLayout's tag is cleared before the usual
 * dirty-flag and requestRebind start.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextRowBindingImpl extends AbstractTextRowBinding {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    // Slots 1 to 5 each appear once, with slot 0 left for the root, matching size 6 below.
    viewIndices.put(2131362936,1);
    viewIndices.put(2131363332, 2);
    viewIndices.put(2131363294, 3);
    viewIndices.put(2131363307, 4);

    viewIndices.put(2131362966, 5);

  }

  // initialize
  public TextRowBindingImpl(View view) {
    this(view, mapBindings(null, view, 6, null, viewIndices));
  }
  private TextRowBindingImpl(View view, Object[] bindings) {
    // The slot-to-field mapping is not in slot order: separatorView gets slot 5, firstText slot 3,
    // secondText slot 4 and thirdText slot 2.
    super(view
        ,


        (View) bindings[5],


        (TextView) bindings[3]

        , (TextView) bindings[4]

        ,

        (TextView) bindings[2]
    );
    RelativeLayout paneLayout = ((RelativeLayout)bindings[1]);
    LinearLayout labelRowLayout = ((LinearLayout)bindings[0]);
    labelRowLayout.setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Set dirty before requestRebind so the first pass runs.
      dirtyFlags = 1;
    }
    requestRebind();
  }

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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public long dirtyFlags = -1;

}
