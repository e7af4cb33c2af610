package app.settings;

import android.view.View;

import com.selnevo.kalyan.online.data.model.response_body.CommonResponse;
import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import usecase.CommonUseCase;

/**
 * The answer to a notification switch's request: hides the progress bar and, when the server accepted it, stores the
 * switch's new state under its key. Index 0 is the main switch (kept as the string "1" or "0"), 1 to 3 the result,
 * other and galidisswar switches (kept as ints).
 */
public final class ToggleResultHandler implements Function1<CommonResponse, Unit> {
    private final SettingsActivity activity;
    private final boolean isChecked;
    private final int index;

    public ToggleResultHandler(SettingsActivity activity, boolean isChecked, int index) {
        this.activity = activity;
        this.isChecked = isChecked;
        this.index = index;
    }

    @Override
    public Unit invoke(CommonResponse response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // On a refused request nothing is stored, so the stored state stays as it was before the
        // switch moved.
        if (response.getStatus()) {
            CommonUseCase prefs = activity.getGameViewModel().commonUseCase;
            int value = isChecked ? 1 : 0;
            switch (index) {
                case 0:
                    // Kept as text, unlike the ints below, so it must be read back with the string
                    // getter.
                    prefs.storeString("notification_status", String.valueOf(value));
                    break;
                case 1:
                    // storeInt takes the value first, then the key.
                    prefs.storeInt(value, "notification_result");
                    break;
                case 2:
                    prefs.storeInt(value, "notification_other");
                    break;
                // Every index other than 0 to 2 lands here, so any other index writes the
                // galidisswar key.
                default:
                    prefs.storeInt(value, "notification_galidisswar");
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
