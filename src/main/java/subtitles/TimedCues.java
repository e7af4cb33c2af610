package subtitles;

import java.util.List;

import captions.Caption;

/** Cues with their start time and duration in microseconds. */
public final class TimedCues {
    public final List<Caption> cues;
    /**
     * These are microseconds, so 1.5 s is 1_500_000. The cues end at startTimeUs + durationUs.
     */
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List<Caption> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
