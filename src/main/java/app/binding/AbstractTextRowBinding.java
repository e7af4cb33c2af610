/*
 * Holds a row's separator view and three text views as public final fields; the constructor passes
 * the root up with null and 0 and then stores each one once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextRowBinding extends BaseDataBinding {
  public final  View separatorView;


  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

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
}
