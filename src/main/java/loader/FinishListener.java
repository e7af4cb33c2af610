package loader;

/** Waits for a pending load to finish. */
public interface FinishListener {
    /**
     * This carries no result, so the outcome of the load has to be kept somewhere else.
     */
    void finishLoading();
}
