package app.dashboard.form;

/**
 * Joins a message and the value it reports, as the binder mapper's error messages call it: the
 * second argument comes first.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object value, String prefix) {
        // A null on either side prints as "null", so concat(null, "Id: ") gives "Id: null".
        return prefix + value;
    }
}
