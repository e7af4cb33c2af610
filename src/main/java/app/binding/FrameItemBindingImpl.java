/*
 * Binds a frame item layout whose root FrameLayout sits in slot 0 and an image view in slot 1,
 * with the same dirty-flag cycle as the other bindings: set to 1 then requestRebind, cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FrameItemBindingImpl extends BaseDataBinding {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    viewIndices.put(2131362525, 1);
  }

  // initialize
  public FrameItemBindingImpl(View view) {
    // Size 2 covers the root at slot 0 plus the one mapped id at slot 1.
    this(view, mapBindings(null, view, 2, null, viewIndices));
  }
  private FrameItemBindingImpl(View view, Object[] bindings) {
    super(null, view, 0);

    ImageView frameImageView = ((ImageView)bindings[1]);
    FrameLayout frameItem = ((FrameLayout)bindings[0]);
    frameItem.setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Set before requestRebind so the first pass treats the binding as dirty.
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

  /**
   * Any value other than 0, including the initial -1, counts as pending.
   */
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
