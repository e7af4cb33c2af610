package playback;

import java.io.IOException;

/** What happens when the time-source load ends: the listener hears of a failure, the finish action runs on success. */
public class LoadCompletionHandler {
    public interface Listener {
        void onError(IOException error);
    }

    public final Listener listener;
    private final Runnable onFinished;

    public LoadCompletionHandler(Listener listener, Runnable onFinished) {
        this.listener = listener;
        this.onFinished = onFinished;
    }

    public void onLoadFinished() {
        // Only success runs onFinished. Failures are meant for listener.onError, which this class
        // never calls itself.
        onFinished.run();
    }
}
