package collections;

import java.util.List;
import java.util.Map;

import tuple.DigitGroup;

public final class MapWriter {
    private MapWriter() {
    }

    /** Puts each group's numbers under its key; a later group with the same key replaces an earlier one. */
    public static void putAll(Map<String, List<Integer>> map, DigitGroup[] groups) {
        // A null groups array throws NullPointerException; an empty one leaves the map unchanged.
        for (DigitGroup group : groups) {
            map.put(group.key, group.digits);
        }
    }
}
