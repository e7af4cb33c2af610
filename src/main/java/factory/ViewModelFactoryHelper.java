package factory;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import component.ComponentOwner;
import shared.ViewModelFactory;

/** The default view-model factory of an activity: the graph's view models first, the given factory for the rest. */
public final class ViewModelFactoryHelper {

    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory defaultFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The delegate is returned as is when the application owns no graph, or when it is already
        // a ViewModelFactory, so it is never wrapped twice.
        if (!(activity.getApplication() instanceof ComponentOwner) || delegate instanceof ViewModelFactory) {
            return delegate;
        }
        // Throws ClassCastException if the component is not an AppComponent.
        AppComponent component = (AppComponent) ((ComponentOwner) activity.getApplication()).generatedComponent();
        return new ViewModelFactory(component, delegate);
    }
}
