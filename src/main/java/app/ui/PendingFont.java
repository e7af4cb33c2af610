package app.ui;

import com.google.android.material.internal.TextDrawableHelper;

import java.lang.ref.WeakReference;

/** A font being fetched for some text: failed marks that the text must be measured again; the listener is told. */
public class PendingFont {
  public boolean failed;
  /**
   * Held weakly so a pending fetch keeps no listener alive; get() returns null once the listener
   * is collected.
   */
  public final WeakReference<TextDrawableHelper.TextDrawableDelegate> listenerRef;

  public PendingFont(TextDrawableHelper.TextDrawableDelegate listener) {
    this.listenerRef = new WeakReference<>(listener);
  }
}
