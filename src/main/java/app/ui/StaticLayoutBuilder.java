/*
 * Gathers settings for a StaticLayout in mutable public fields and turns them into a layout in
 * build, which prepares the text and passes it to StaticLayout.Builder. The constructor's defaults
 * give a left-to-right, normally aligned, padded layout with no line limit and no ellipsis. build
 * writes back into text, end and alignment, so a second call starts from those adjusted values.
 */
package app.ui;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/** Builder for {@link StaticLayout}. */
public final class StaticLayoutBuilder {

  public CharSequence text;
  public final TextPaint paint;
  public final int width;
  public Layout.Alignment alignment;
  public boolean rtl;
  public int maxLines;
  /**
   * Exclusive end index of the text to lay out. It starts at the full length, and build clips it
   * to the length of the text actually used.
   */
  public int end;
  public boolean includePad;
  public float lineSpacing;
  public TextUtils.TruncateAt ellipsize;
  public int hyphenationFrequency;

  public StaticLayoutBuilder(CharSequence charSequence, TextPaint paint, int width) {
     this.text = charSequence;
     this.paint = paint;
    this.width = width;
    this.end = charSequence.length();
    this.alignment = Layout.Alignment.ALIGN_NORMAL;
    this.maxLines = Integer.MAX_VALUE;
    this.lineSpacing = 1.0F;
    this.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
    this.includePad = true;
    this.ellipsize = null;
  }

  public final StaticLayout build() {
    if (this.text == null)
       this.text = "";
    // A negative width is clamped to 0 for both ellipsizing and layout; for example, -10 becomes
    // 0.
    int min = Math.max(0, this.width);
    CharSequence textToUse = this.text;
    // With a single line the text is shortened to fit the width before layout, which is why end is
    // clipped next: for 11 characters cut to 6, end falls from 11 to 6.
    if (this.maxLines == 1) {
       textToUse = TextUtils.ellipsize(this.text, this.paint, min, this.ellipsize);
    }

    this.end = Math.min(textToUse.length(), this.end);
    // A single right-to-left line is aligned opposite, and the field keeps that alignment after
    // build.
    if(this.rtl && this.maxLines == 1)
    { this.alignment = Layout.Alignment.ALIGN_OPPOSITE; }

    StaticLayout.Builder builder = StaticLayout.Builder.obtain(textToUse, 0, this.end, this.paint, min);
    builder.setAlignment(this.alignment);
    builder.setIncludePad(this.includePad);
    builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
    if (this.ellipsize != null) {
      builder.setEllipsize(this.ellipsize);
    }

    builder.setMaxLines(this.maxLines);
    // Spacing is set only when it differs from 1.0, as a multiplier with no added extra.
    if (this.lineSpacing != 1.0F)
    { builder.setLineSpacing(0.0F, this.lineSpacing); }

    // Hyphenation is set only when more than one line is allowed.
    if (this.maxLines > 1) {
      builder.setHyphenationFrequency(this.hyphenationFrequency);
    }

    return builder.build();
  }
}
