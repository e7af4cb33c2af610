package common;

import java.util.UUID;

/** Shared constants. */
public final class Constants {
    /** The all-zero UUID. */
    public static final UUID NIL_UUID = new UUID(0L, 0L);

    /**
     * Only static members; never instantiated.
     */
    private Constants() {
    }
}
