package callbacks;

/** Builds a result. */
public interface ResultCallback {
    /**
     * The result's type is left to the implementation, so callers must cast it.
     */
    Object buildResult();
}
