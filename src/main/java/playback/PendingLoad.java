package playback;

import android.os.ConditionVariable;

import errors.LoadError;

/** A load in progress: condition opens when it ends, error holds its failure, if any. */
public class PendingLoad {
    public final ConditionVariable condition = new ConditionVariable();
    /**
     * The field is volatile so a thread waiting on condition sees the error once the condition
     * opens.
     */
    public volatile LoadError error;
}
