package loader;

import java.io.IOException;

import actions.ErrorAction;

/** Told when a loader job completes, is canceled or fails. */
public interface LoadCallback {
    void onLoadCompleted(LoaderJob job, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoaderJob job, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /**
     * Returning TaskLoader.STOP_ACTION gives up the load without a retry.
     */
    ErrorAction onLoadError(LoaderJob job, IOException error, int errorCount);
}
