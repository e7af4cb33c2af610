/*
 * Handles the result of a font load in one of two modes chosen by kind. With kind 0 the target is
 * a PendingFont: its failed flag is set and its text-size listener is notified. With any other
 * kind the target is a Chip, whose text is set again and which is then re-laid out and redrawn.
 * The cast of target depends on kind, so a mismatched pair throws ClassCastException at the first
 * callback.
 */
package app.ui;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipText;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

/** Font callback that either marks a pending font as failed or refreshes a {@link Chip}'s text. */
public final class FontCallback extends TextAppearanceFontCallback {
  public final int kind;
  public final Object target;

  public FontCallback(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    switch (this.kind) {
      case 0:
        PendingFont pending = (PendingFont) this.target;
        pending.failed = true;
        // The reference can yield null, so a listener that is no longer there is skipped rather
        // than called.
        TextDrawableHelper.TextDrawableDelegate listener = pending.listenerRef.get();
        if (listener != null) {
          listener.onTextSizeChange();
        }
        return;

      default:
        // Failure does nothing for the Chip mode.
        return;
    }
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    switch (this.kind) {
      case 0:
        // For kind 0 only a font that arrived later is acted on. One resolved at once returns without
        // touching the pending font.
        if (!fontResolvedSynchronously) {
          PendingFont pending = (PendingFont) this.target;
          pending.failed = true;
          TextDrawableHelper.TextDrawableDelegate listener = pending.listenerRef.get();
          if (listener != null) {
            listener.onTextSizeChange();
          }
        }
        return;

      default:
        Chip chipView = (Chip) this.target;
        ChipDrawable chipDrawable = (ChipDrawable) chipView.getChipDrawable();
        // The drawable's text is used when ChipText.shouldDrawText holds for it, otherwise the
        // chip's current text; requestLayout and invalidate then re-measure and redraw the chip.
        chipView.setText(ChipText.shouldDrawText(chipDrawable) ? chipDrawable.getText() : chipView.getText());
         chipView.requestLayout();
         chipView.invalidate();
    }
  }

  private final void resetState(int oldValue) {}
}
