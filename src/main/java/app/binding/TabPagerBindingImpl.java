/*
 * Binds a layout with a toolbar, tab strip and pager: mapBindings fills an 8-slot array, the
 * middle constructor casts each slot, and the last one keeps only the root RelativeLayout through
 * AbstractRootBinding. As elsewhere, the constructor and invalidateAll set the dirty flag to 1 and
 * request a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selnevo.kalyan.online.util.ScrollViewText;

public final class TabPagerBindingImpl extends AbstractRootBinding {


  //  sets view indices
  public static final SparseIntArray viewIndices = new SparseIntArray();
  static {
    // Seven ids fill slots 1 to 7; slot 0 is the root, so the array size below is 8.
    viewIndices.put(2131363138, 1);
    viewIndices.put(2131362498, 2);
    viewIndices.put(2131363211, 3);
    viewIndices.put(2131362603, 4);
    viewIndices.put(2131362517, 5);
    viewIndices.put(2131363088, 6);
    viewIndices.put(2131363363, 7);
  }

  // initialize
  public TabPagerBindingImpl(View view) {
    this(view, mapBindings(null, view, 8, null, viewIndices));
  }
  private TabPagerBindingImpl(View view, Object[] bindings) {
    // bindings[0] becomes rootLayout and bindings[7] the pager; each cast must match the view at
    // that slot.
    this(view,

        (AppCompatImageView)bindings[2]
        , (AppCompatImageView)bindings[5]
        , (LinearLayout)bindings[4]
        , (RelativeLayout)bindings[0]
        , (TabLayout)bindings[6]
        , (MaterialToolbar)bindings[1]
        , (ScrollViewText)bindings[3]
        , (ViewPager)bindings[7]
    );
  }
  private TabPagerBindingImpl(View view, AppCompatImageView backImageView, AppCompatImageView yearArrowImageView,
      LinearLayout dateLayout, RelativeLayout rootLayout, TabLayout tabLayout, MaterialToolbar toolbar,
      ScrollViewText dateText, ViewPager pager) {
    // rootLayout is stored by the superclass before its tag is cleared here.
    super(view, rootLayout);
    // The root's tag is cleared before setRootTag gets the view.
    rootLayout.setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Dirty before requestRebind so the initial pass is not treated as up to date.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Only resets the flag; no view is written.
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

  public long dirtyFlags = -1;

}
