package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import factory.ViewModelFactoryHelper;

/** The app's activities: their default view-model factory builds view models through the app's graph. */
public class BaseActivity extends AppCompatActivity {

    /**
     * Every view model requested on this activity without its own factory goes through this one,
     * with the platform default passed along.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.defaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
