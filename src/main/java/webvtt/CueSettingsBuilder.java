package webvtt;

import captions.Caption;
import captions.CaptionBuilder;

/** The text and settings of one WebVTT cue. */
public final class CueSettingsBuilder {
    public CharSequence text = "";
    public float line = Caption.UNSET;
    public boolean lineIsNumber;
    public float position = Caption.UNSET;
    public float size = 1f;
    public String alignment = "center";
    public String vertical;

    public CaptionBuilder toCaptionBuilder() {
        CaptionBuilder builder = new CaptionBuilder();
        builder.text = text;
        builder.line = line;
        builder.lineIsNumber = lineIsNumber;
        builder.position = position;
        builder.size = size;
        builder.alignment = alignment;
        builder.vertical = vertical;
        return builder;
    }
}
