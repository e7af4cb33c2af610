/*
 * Builds a StaticLayout through a builder whose fields are set directly: one line, end
 * ellipsizing, right-to-left, and a 40 px width far below the text's width at 20 px. After build,
 * the builder's end is cut below the text length and the layout has one line. With rtl set, both
 * the builder and the layout use ALIGN_OPPOSITE.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticLayoutBuilderTest {

  @Test
  public void singleWideLineIsEllipsizedAndRtlIsAlignedOpposite() {
    TextPaint paint = new TextPaint();
    paint.setTextSize(20f);
    String text = "a line of text far wider than the forty pixels it is given";
    StaticLayoutBuilder builder = new StaticLayoutBuilder(text, paint, 40);
    builder.maxLines = 1;
    builder.ellipsize = TextUtils.TruncateAt.END;
    builder.rtl = true;

    StaticLayout layout = builder.build();

    assertTrue(builder.end < text.length());
    assertEquals(1, layout.getLineCount());
    assertEquals(Layout.Alignment.ALIGN_OPPOSITE, builder.alignment);
    assertEquals(Layout.Alignment.ALIGN_OPPOSITE, layout.getAlignment());
  }
}
