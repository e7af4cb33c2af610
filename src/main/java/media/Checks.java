/*
 * Throws IllegalArgumentException carrying the message whenever the condition is false.
 */
package media;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
