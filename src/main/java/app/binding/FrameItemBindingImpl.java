package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Binding for a frame holding one image. It uses 2 slots: the root at 0 and the image at 1.
 */
public final class FrameItemBindingImpl extends BaseDataBinding {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    viewIndices.put(2131362525, 1);
  }

  // initialize
  public FrameItemBindingImpl(View view) {
    this(view, c0.c_2.D(view, 2, viewIndices));
  }
  private FrameItemBindingImpl(View view, Object[] bindings) {
    super(null, view, 0);

    // Only cast, not stored. The cast still fails early if slot 1 is not an ImageView.
    ImageView frameImageView = ((ImageView)bindings[1]);
    FrameLayout frameItem = ((FrameLayout)bindings[0]);
    frameItem.setTag(null);
    F(view);
    synchronized (this) {
      // Set before E so the first pass treats the binding as dirty.
      dirtyFlags = 1;
    }
    E();
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean B() {
    synchronized(this) {
      if(dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  public long dirtyFlags = -1;

}
