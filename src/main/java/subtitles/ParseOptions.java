package subtitles;

/** Options of one subtitle parse. */
public final class ParseOptions {
}
