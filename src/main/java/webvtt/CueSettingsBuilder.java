package webvtt;

import captions.CaptionBuilder;

/** The text and settings of one WebVTT cue: a caption builder that CueTextParser fills. */
public final class CueSettingsBuilder extends CaptionBuilder {

    public CaptionBuilder toCaptionBuilder() {
        // This returns the same object, not a copy, so later edits show through both references.
        return this;
    }
}
