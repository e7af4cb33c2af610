/*
 * Reacts to a CompoundButton changing state, with the branch fixed by the id given at
 * construction. Language branches act only when the button is turned on: they set the activity's
 * locale and then call applyLanguage with the same tag. Notification branches first show the
 * progress bar. They then build a NotifyRequestBody from the stored user id and three stored
 * notification values, with at most one of those values replaced by the new state. The body goes
 * to the game view model's updateNotifySettings, and the returned LiveData is observed with a
 * ToggleResultHandler that is told the new state and which button was used.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import app.locale.LocaleHelper;

import com.selnevo.kalyan.online.data.model.request_body.NotifyRequestBody;
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse;
import com.selnevo.kalyan.online.presentation.feature.main.GameViewModel;
import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity;

import com.selnevo.kalyan.online.databinding.ActivitySettingsBinding;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged: 0 to 2 and 7 to 10 choose a language, 3 to 6 choose a
     * notification update, and any other value falls to the default language branch.
     */
    public final int id;
    /**
     * Every branch uses this activity, for its locale, binding, view model and, as lifecycle
     * owner, for observing results.
     */
    public final SettingsActivity activity;

    /**
     * Because id is final, the position passed here fixes the branch for the whole life of the
     * listener.
     */
    public SettingsToggleListener(SettingsActivity settingsActivity, int position) {
        this.id = position;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (id) {
            case 0: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                // Unchecking a language button returns without any change, so only the button
                // being switched on decides the language.
                if (isChecked) {
                    // The locale is set on the activity before applyLanguage runs, and both
                    // receive the same tag, so they cannot disagree.
                    LocaleHelper.setLocale(settings, "te");
                    settings.applyLanguage("te");
                    return;
                }
                return;
            }
            case 1: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                if (isChecked) {
                    LocaleHelper.setLocale(settings, "kn");
                    settings.applyLanguage("kn");
                    return;
                }
                return;
            }
            case 2: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                if (isChecked) {
                    LocaleHelper.setLocale(settings, "ml");
                    settings.applyLanguage("ml");
                    return;
                }
                return;
            }
            case 3: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                ActivitySettingsBinding binding = settings.binding;
                // A visibility of 0 is View.VISIBLE, so the progress bar shows before the request
                // is sent.
                binding.progressBar.setVisibility(0);
                GameViewModel model = settings.getGameViewModel();
                // Case 3 rebuilds the body from the three stored values exactly as read, so
                // isChecked never enters the request; it reaches only the result handler.
                NotifyRequestBody body = new NotifyRequestBody(settings.getGameViewModel().commonUseCase.store.getString("userid"), settings.getGameViewModel().commonUseCase.readInt("notification_result"), settings.getGameViewModel().commonUseCase.readInt("notification_other"), settings.getGameViewModel().commonUseCase.readInt("notification_galidisswar"));
                // Nothing is read from the LiveData here; the result reaches the code only through
                // the observer registered below.
                LiveData<CommonResponse> response = model.updateNotifySettings(body);
                // The last argument tells the handler which button made the request: 0 for case 3,
                // 1 for case 4, 2 for case 5 and 3 for case 6.
                ToggleResultHandler handler = new ToggleResultHandler(settings, isChecked, 0);
                // With the activity as lifecycle owner, results are delivered only while it is
                // active, and the observer is removed when it is destroyed.
                response.observe(settings, new FunctionWrapper<>(0, handler));
                return;
            }
            case 4: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                ActivitySettingsBinding binding = settings.binding;
                binding.progressBar.setVisibility(0);
                GameViewModel model = settings.getGameViewModel();
                // Only the second field takes the new state, as 1 when checked and 0 when not. For
                // example, checking with stored notification_other 0 and notification_galidisswar
                // 1 sends (userid, 1, 0, 1).
                NotifyRequestBody body = new NotifyRequestBody(settings.getGameViewModel().commonUseCase.store.getString("userid"), isChecked ? 1 : 0, settings.getGameViewModel().commonUseCase.readInt("notification_other"), settings.getGameViewModel().commonUseCase.readInt("notification_galidisswar"));
                LiveData<CommonResponse> response = model.updateNotifySettings(body);
                ToggleResultHandler handler = new ToggleResultHandler(settings, isChecked, 1);
                response.observe(settings, new FunctionWrapper<>(0, handler));
                return;
            }
            case 5: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                ActivitySettingsBinding binding = settings.binding;
                binding.progressBar.setVisibility(0);
                GameViewModel model = settings.getGameViewModel();
                // Here the third field carries the new state, and notification_result and
                // notification_galidisswar come from storage unchanged.
                NotifyRequestBody body = new NotifyRequestBody(settings.getGameViewModel().commonUseCase.store.getString("userid"), settings.getGameViewModel().commonUseCase.readInt("notification_result"), isChecked ? 1 : 0, settings.getGameViewModel().commonUseCase.readInt("notification_galidisswar"));
                LiveData<CommonResponse> response = model.updateNotifySettings(body);
                ToggleResultHandler handler = new ToggleResultHandler(settings, isChecked, 2);
                response.observe(settings, new FunctionWrapper<>(0, handler));
                return;
            }
            case 6: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                ActivitySettingsBinding binding = settings.binding;
                binding.progressBar.setVisibility(0);
                GameViewModel model = settings.getGameViewModel();
                // Here the last field carries the new state, while the first two notification
                // values are sent as stored.
                NotifyRequestBody body = new NotifyRequestBody(settings.getGameViewModel().commonUseCase.store.getString("userid"), settings.getGameViewModel().commonUseCase.readInt("notification_result"), settings.getGameViewModel().commonUseCase.readInt("notification_other"), isChecked ? 1 : 0);
                LiveData<CommonResponse> response = model.updateNotifySettings(body);
                ToggleResultHandler handler = new ToggleResultHandler(settings, isChecked, 3);
                response.observe(settings, new FunctionWrapper<>(0, handler));
                return;
            }
            case 7: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                if (isChecked) {
                    LocaleHelper.setLocale(settings, "en");
                    settings.applyLanguage("en");
                    return;
                }
                return;
            }
            case 8: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                if (isChecked) {
                    LocaleHelper.setLocale(settings, "hi");
                    settings.applyLanguage("hi");
                    return;
                }
                return;
            }
            case 9: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                if (isChecked) {
                    LocaleHelper.setLocale(settings, "gu");
                    settings.applyLanguage("gu");
                    return;
                }
                return;
            }
            case 10: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                if (isChecked) {
                    LocaleHelper.setLocale(settings, "mr");
                    settings.applyLanguage("mr");
                    return;
                }
                return;
            }
            // Any id outside 0 to 10, negatives included, lands here and applies the "ta" tag.
            default: {
                SettingsActivity settings = this.activity;
                int initialValue = SettingsActivity.INITIAL_VALUE;
                if (isChecked) {
                    LocaleHelper.setLocale(settings, "ta");
                    settings.applyLanguage("ta");
                    return;
                }
                return;
            }
        }
    }
}
