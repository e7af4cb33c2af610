package tuple;

import java.util.List;

/** A two-digit key with the three-digit numbers that belong to it. */
public final class DigitGroup {
    public final String key;
    public final List<Integer> digits;

    public DigitGroup(String key, List<Integer> digits) {
        this.key = key;
        // The list is stored as given, not copied.
        this.digits = digits;
    }
}
