package app.ui;

import java.lang.ref.WeakReference;

/** A font being fetched for some text: failed marks that the text must be measured again; the listener is told. */
public class PendingFont {
  public boolean failed;
  public final WeakReference<FontReadyListener> listenerRef;

  public PendingFont(FontReadyListener listener) {
    this.listenerRef = new WeakReference<>(listener);
  }
}
