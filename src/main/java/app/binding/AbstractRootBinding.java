package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the root layout; subclasses drop their other views.
 */
public abstract class AbstractRootBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public AbstractRootBinding(View view,
      RelativeLayout rootLayout) {
    super( null, view, 0);
    this.rootLayout = rootLayout;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
