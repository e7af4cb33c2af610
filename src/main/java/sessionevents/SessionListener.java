package sessionevents;

/** Hears of a session's events. */
public class SessionListener {
}
