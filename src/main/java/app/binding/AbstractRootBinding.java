/*
 * Base binding for layouts that expose only their root RelativeLayout, which the constructor
 * stores after passing the view up.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class AbstractRootBinding extends BaseDataBinding {
  public final RelativeLayout rootLayout;

  public AbstractRootBinding(View view,
      RelativeLayout rootLayout) {
    super( null, view, 0);
    this.rootLayout = rootLayout;
  }
}
