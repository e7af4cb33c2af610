/*
 * Checks a font-retrieval callback in its two tagged forms. With tag 0 it wraps a pending-font
 * record and its text-drawable delegate. A failure, or a retrieval reported with false, marks the
 * record failed and calls onTextSizeChange, while a retrieval reported with true does nothing.
 * With tag 1 it wraps a Chip, and only a retrieved font makes the chip set its text again and
 * request layout.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FontCallbackTest {

  @Test
  public void failedOrUnresolvedFontMarksPendingFontAndWakesListener() {
    // Counts onTextSizeChange calls; it is an array so the anonymous delegate can change it.
    int[] woken = {0};
    TextDrawableHelper.TextDrawableDelegate listener = new TextDrawableHelper.TextDrawableDelegate() {
      @Override
      public int[] getState() {
        return new int[0];
      }

      @Override
      public void onTextSizeChange() {
        woken[0]++;
      }

      @Override
      public boolean onStateChange(int[] state) {
        return false;
      }
    };
    PendingFont pending = new PendingFont(listener);
    FontCallback callback = new FontCallback(0, pending);

    // A font retrieved with true leaves the record alone and wakes no one.
    callback.onFontRetrieved(Typeface.DEFAULT, true);
    assertFalse(pending.failed);
    assertEquals(0, woken[0]);

    callback.onFontRetrievalFailed(-3);
    assertTrue(pending.failed);
    assertEquals(1, woken[0]);

    // Cleared by hand, so the next step shows that the false flag sets it again.
    pending.failed = false;
    callback.onFontRetrieved(Typeface.DEFAULT, false);
    assertTrue(pending.failed);
    assertEquals(2, woken[0]);
  }

  @Test
  public void retrievedFontSetsChipTextAgainAndLaysItOut() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Chip chip = new Chip(new ContextThemeWrapper(activity,
        com.google.android.material.R.style.Theme_MaterialComponents_Light));
    chip.setText("Single");
    activity.setContentView(chip);
    // Idling lets the first layout finish, so isLayoutRequested starts false and any later true
    // comes from the callback.
    ShadowLooper.idleMainLooper();
    assertFalse(chip.isLayoutRequested());
    FontCallback callback = new FontCallback(1, chip);

    callback.onFontRetrievalFailed(-3);
    // A failure leaves the chip untouched.
    assertFalse(chip.isLayoutRequested());

    callback.onFontRetrieved(Typeface.DEFAULT_BOLD, true);
    assertTrue(chip.isLayoutRequested());
    // The same text is set again; only the layout state changes.
    assertEquals("Single", chip.getText().toString());
  }
}
