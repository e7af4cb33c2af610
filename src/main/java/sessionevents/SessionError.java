package sessionevents;

/** The error a failed session holds. */
public class SessionError extends Exception {
    public SessionError(Throwable cause) {
        // The underlying failure is kept as the cause so callers can inspect it.
        super(cause);
    }
}
