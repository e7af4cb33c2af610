/*
 * Gives a TwoPanelDigitActivity its view-model factory the first time the activity reports a
 * context, building the factory over the application's AppComponent.
 */
package callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity;

import app.di.AppComponent;
import shared.ViewModelFactory;

/** Injects an activity from the application's graph as soon as it has a context; [id] names the activity. */
public final class ContextCallback implements OnContextAvailableListener {
    public final TwoPanelDigitActivity activity;
    public final int id;

    public ContextCallback(TwoPanelDigitActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only id 8 does this work, and isInitialized stops a later context callback from
        // replacing a factory that is already built.
        if (id == 8 && !activity.isInitialized) {
            activity.isInitialized = true;
            // generatedComponent() is cast to AppComponent, and a NewInstanceFactory is passed
            // alongside it into ViewModelFactory.
            activity.viewModelFactory = new ViewModelFactory((AppComponent) activity.generatedComponent(),
                    new ViewModelProvider.NewInstanceFactory());
        }
    }
}
