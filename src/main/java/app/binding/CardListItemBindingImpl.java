/*
 * Binds a card list item layout: a static table maps view ids to slots, mapBindings fills a
 * 13-slot array from the view tree, and the views in it are cast and passed to
 * CardItemBindingBase. A single long dirty flag tracks pending work: the constructor and
 * invalidateAll set it to 1 and call requestRebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

import soup.neumorphism.NeumorphCardView;

public final class CardListItemBindingImpl extends CardItemBindingBase {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    // Slots 1 to 12 each appear once; slot 0 is left for the root, which is why 13 is passed as
    // the array size below.
    viewIndices.put(2131362924, 1);
    viewIndices.put(2131362925, 2);
    viewIndices.put(2131363269, 3);
    viewIndices.put(2131363279, 4);
    viewIndices.put(2131363330, 5);
    viewIndices.put(2131362468, 6);
    viewIndices.put(2131362961, 7);
    viewIndices.put(2131363296, 8);
    viewIndices.put(2131363293, 9);
    viewIndices.put(2131363314, 10);
    viewIndices.put(2131363331, 11);
    viewIndices.put(2131362469, 12);
  }

  // initialize
  public CardListItemBindingImpl(View view) {
    this(view, mapBindings(null, view, 13, null, viewIndices));
  }
  private CardListItemBindingImpl(View view, Object[] bindings) {
    // The casts follow CardItemBindingBase's parameter order, so bindings[6] becomes the first
    // image view and bindings[12] the second.
    super(view,
        (ImageView)bindings[6],(ImageView)bindings[12], (NeumorphCardView)bindings[2],
        (NeumorphCardView)bindings[7],
        (MaterialTextView)bindings[3],
        (MaterialTextView)bindings[4],
        (MaterialTextView)bindings[9],
        (MaterialTextView)bindings[8],
        (MaterialTextView)bindings[10],
        (MaterialTextView)bindings[5],
        (MaterialTextView)bindings[11]);

    LinearLayout morpheatItemLayout = ((LinearLayout)bindings[0]);
    morpheatItemLayout.setTag(null);
    RelativeLayout downArrowImageView = ((RelativeLayout)bindings[1]);
    setRootTag(view);
    // Same start sequence as the other bindings: set dirty, then requestRebind.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No view is updated here; clearing the flag is the whole effect.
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }


  /**
   * Starts at -1, so hasPendingBindings returns true even before the constructor sets it to 1.
   */
  public long dirtyFlags = -1;

}
