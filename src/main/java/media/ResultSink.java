package media;

import subtitles.TimedCues;

/** Receives the cues a subtitle parser produced. */
public interface ResultSink {
    /**
     * Called with the cues together with their start time and duration.
     */
    void deliver(TimedCues cues);
}
