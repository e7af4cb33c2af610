package app.ui;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/** Font callback that either marks a pending font as failed or refreshes a {@link Chip}'s text. */
public final class FontCallback extends q2.f_2 {
  public final int kind;
  public final Object target;

  public FontCallback(int kind, Object target) {
    super(0);
    this.kind = kind;
    this.target = target;
  }

  /**
   * A retrieval failure only matters for kind 0. It marks the pending font failed and wakes its
   * listener, if that is still reachable.
   */
  @Override
  public final void n(int reason) {
    switch (this.kind) {
      case 0:
        PendingFont pending = (PendingFont) this.target;
        pending.failed = true;
        // The listener is held through a reference, so it may be null here and is then skipped.
        FontReadyListener listener = (FontReadyListener) pending.listenerRef.get();
        if (listener != null) {
          listener.onReady();
        }
        return;

      default:
        return;
    }
  }

  @Override
  public final void o(Typeface typeface, boolean success) {
    switch (this.kind) {
      case 0:
        // For kind 0 only an unsuccessful result is acted on. A successful one returns without
        // touching the pending font.
        if (!success) {
          PendingFont pending = (PendingFont) this.target;
          pending.failed = true;
          FontReadyListener listener = (FontReadyListener) pending.listenerRef.get();
          if (listener != null) {
            listener.onReady();
          }
        }
        return;

      default:
        Chip chipView = (Chip) this.target;
        v4.c_2 delegate = chipView.e;
        // Re-sets the text so it is measured again with the new typeface. The Chip's layout is
        // then requested and it is redrawn.
        chipView.setText(delegate.Z0 ? delegate.b0 : chipView.getText());
         chipView.requestLayout();
         chipView.invalidate();
    }
  }

  private final void resetState(int oldValue) {}
}
