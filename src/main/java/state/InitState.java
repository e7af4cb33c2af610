package state;

/** Whether the time source has been initialized; read and written under LOCK. */
public final class InitState {
    public static final Object LOCK = new Object();
    /**
     * The field is not volatile, so read and write it only while holding LOCK.
     */
    public static boolean initialized;

    private InitState() {
    }
}
