/*
 * Maps a requested ViewModel class to an index. A listed class is built through SwitchingProvider
 * with the app component, and any other class falls through to the wrapped factory. The static
 * table is filled once, when the class initializes, and is only read after that.
 */
package shared;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel;
import com.selnevo.kalyan.online.presentation.feature.bid_history.BidHistoryViewModel;
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordViewModel;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashBoardViewModel;
import com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game.DashBoardJodiGameViewModel;
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryViewModel;
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryViewModel;
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRatesViewModel;
import com.selnevo.kalyan.online.presentation.feature.home.HomeViewModel;
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiViewModel;
import com.selnevo.kalyan.online.presentation.feature.main.GameViewModel;
import com.selnevo.kalyan.online.presentation.feature.splash.SplashViewModel;

import java.util.HashMap;
import java.util.Map;

import app.auth.signup.SignUpViewModel;
import app.di.AppComponent;
import app.di.SwitchingProvider;

/**
 * Builds each view model of the graph through SwitchingProvider (group 1, the index below);
 * any other class goes to the factory it wraps.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keys are exact classes, so a subclass of a listed model finds no entry and goes to the
     * delegate.
     */
    private static final Map<Class<?>, Integer> INDICES = new HashMap<>();

    static {
        // Each index goes unchanged to SwitchingProvider, so changing a number here changes what
        // that provider is asked to build.
        INDICES.put(AddPointViewModel.class, 0);
        INDICES.put(BidHistoryViewModel.class, 1);
        INDICES.put(ChangePasswordViewModel.class, 2);
        INDICES.put(DashBoardFormGameViewModel.class, 3);
        INDICES.put(DashBoardJodiGameViewModel.class, 4);
        INDICES.put(DashBoardViewModel.class, 5);
        INDICES.put(EnquiryViewModel.class, 6);
        INDICES.put(GameRatesViewModel.class, 7);
        INDICES.put(GameViewModel.class, 8);
        INDICES.put(HistoryViewModel.class, 9);
        INDICES.put(HomeViewModel.class, 10);
        INDICES.put(JodiViewModel.class, 11);
        INDICES.put(SplashViewModel.class, 12);
        INDICES.put(SignUpViewModel.class, 13);
    }

    private final AppComponent component;
    private final ViewModelProvider.Factory delegate;

    public ViewModelFactory(AppComponent component, ViewModelProvider.Factory delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A null result means the class is not in the table.
        Integer index = INDICES.get(modelClass);
        if (index == null) {
            // Unlisted classes are built by the wrapped factory, exactly as if this factory were
            // absent.
            return delegate.create(modelClass);
        }
        // A new SwitchingProvider is made on every call. For example, HomeViewModel looks up 10,
        // so get() runs with index 10 and group 1, and the result is cast unchecked to T.
        return (T) new SwitchingProvider(component, index, 1).get();
    }
}
