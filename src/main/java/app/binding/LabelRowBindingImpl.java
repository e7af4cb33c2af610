/*
 * Binds a row layout with two labels: mapBindings fills a 4-slot array, the root LinearLayout at
 * slot 0 gets its tag cleared, and the constructor marks the binding dirty and requests a rebind.
 * executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelRowBindingImpl extends BaseDataBinding {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    // Three ids map to slots 1, 2 and 3; with the root at slot 0 that fills the array of size 4
    // passed to mapBindings.
    viewIndices.put(2131362706, 1);
    viewIndices.put(2131362634, 2);
    viewIndices.put(2131362878, 3);
  }

  // initialize
  public LabelRowBindingImpl(View view) {
    this(view, mapBindings(null, view, 4, null, viewIndices));
  }
  private LabelRowBindingImpl(View view, Object[] bindings) {
    super(null, view, 0);
    LinearLayout innerLayout = ((LinearLayout)bindings[2]);
    TextView firstLabel = ((TextView)bindings[1]);
    TextView secondLabel = ((TextView)bindings[3]);
    LinearLayout spinnerItemLayout = ((LinearLayout)bindings[0]);
    spinnerItemLayout.setTag(null);
    setRootTag(view);
    // Set dirty before requestRebind so the first pass runs.
    synchronized (this) {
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

  /**
   * The flag is set under the lock, and requestRebind is called after the lock is released.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }


  /**
   * -1 until the constructor sets 1; executeBindings sets 0.
   */
  public long dirtyFlags = -1;

}
