package com.selnevo.kalyan.online.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/**
 * The toolbar title text: one line that scrolls (marquee) when it is longer than the bar.
 */
public class ScrollViewText extends MaterialTextView {
    public ScrollViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A marquee runs only on a single line.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    // A marquee runs only in a focused view; the title scrolls without taking the focus.
    @Override
    public boolean isFocused() {
        return true;
    }
}
