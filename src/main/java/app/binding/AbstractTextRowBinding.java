package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a separator and three texts. Subclasses pass them positionally, and the texts are easy to
 * swap.
 */
public abstract class AbstractTextRowBinding extends ViewDataBinding {
  public final  View separatorView;


  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The argument order is separator, first, second, third, matching how the subclass reads its
   * slots.
   */
  public AbstractTextRowBinding(View view,
      View separatorView,
      TextView firstText,
      TextView secondText,
      TextView thirdText) {
    super( null, view, 0);
    this.separatorView = separatorView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;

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
