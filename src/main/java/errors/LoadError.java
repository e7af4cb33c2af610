package errors;

/** A failed load. */
public class LoadError extends Exception {
    /**
     * Carries a message only, no cause.
     */
    public LoadError(String message) {
        super(message);
    }
}
