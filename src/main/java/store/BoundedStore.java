package store;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most capacity entries, dropping the least recently used. */
public class BoundedStore<K, V> extends LinkedHashMap<K, V> {
    private final int capacity;

    public BoundedStore(int capacity) {
        // Passing true orders entries by access, so a get also refreshes an entry.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // This is checked after each put. With capacity 2, a third key drops the least recently
        // used entry.
        return size() > capacity;
    }
}
