package settings;

import android.view.View;

import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity;

/** SettingsActivity's click listener; id 0 is the back button, which closes the screen. */
public final class SettingsClickListener implements View.OnClickListener {
    private final int id;
    private final SettingsActivity activity;

    public SettingsClickListener(int id, SettingsActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only id 0 does anything; a click with any other id does nothing.
        if (id == 0) {
            activity.finish();
        }
    }
}
