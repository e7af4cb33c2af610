package crash;

import android.util.Log;

/** Records errors the app caught and went on from. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void record(Throwable error) {
        // Only writes to the log at warning level with the stack trace; nothing is rethrown.
        Log.w("CrashReporter", "Non-fatal error", error);
    }
}
