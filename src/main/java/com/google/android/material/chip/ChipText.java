package com.google.android.material.chip;

/** Whether a ChipDrawable draws its own text (otherwise its Chip does). */
public final class ChipText {
    private ChipText() {
    }

    /**
     * A null drawable throws NullPointerException; the answer is the drawable's own.
     */
    public static boolean shouldDrawText(ChipDrawable drawable) {
        return drawable.shouldDrawText();
    }
}
