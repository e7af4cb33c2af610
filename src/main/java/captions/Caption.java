package captions;

/** One cue: its text and where and how it is placed. */
public final class Caption {
    /** A dimension that was not set. */
    public static final float UNSET = -Float.MAX_VALUE;

    public final CharSequence text;
    /** The line: a fraction of the height, or a line number when lineIsNumber. */
    public final float line;
    /**
     * When true, line counts lines rather than a fraction of the height; UNSET still means no line
     * was set.
     */
    public final boolean lineIsNumber;
    /** The position along the line, a fraction of the width. */
    public final float position;
    /** The size, a fraction of the width. */
    public final float size;
    /** start, center, end, left or right. */
    public final String alignment;
    /** rl, lr or null (horizontal). */
    public final String vertical;

    /**
     * Every value is stored as given. No range is checked, so fractions outside 0 to 1 pass
     * through.
     */
    public Caption(CharSequence text, float line, boolean lineIsNumber, float position, float size,
                   String alignment, String vertical) {
        this.text = text;
        this.line = line;
        this.lineIsNumber = lineIsNumber;
        this.position = position;
        this.size = size;
        this.alignment = alignment;
        this.vertical = vertical;
    }
}
