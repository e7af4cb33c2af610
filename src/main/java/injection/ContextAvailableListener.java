package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity;

/**
 * Injects SettingsActivity once its context is available: it reaches the application's component through the
 * activity's holder. The activity has no injected fields; its view models come from the graph through its
 * default factory (ViewModelFactoryHelper).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final SettingsActivity activity;
    /**
     * Kept but never read here.
     */
    private final int id;

    public ContextAvailableListener(SettingsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag limits the work to one run per activity instance, even if this fires again.
        if (!activity.injected) {
            activity.injected = true;
            // The result is discarded; the call only makes sure the component is reached.
            activity.generatedComponent();
        }
    }
}
