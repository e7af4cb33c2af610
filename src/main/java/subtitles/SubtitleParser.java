package subtitles;

import media.ResultSink;

/** A subtitle parser: turns the samples of a track into cues. */
public interface SubtitleParser {
    /**
     * Parses length bytes of data starting at offset and delivers the cues to output.
     */
    void parse(byte[] data, int offset, int length, ParseOptions options, ResultSink output);

    /** How new cues relate to earlier ones. */
    int getCueReplacementBehavior();
}
