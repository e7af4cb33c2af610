/*
 * Builds each object of the app's dependency graph on demand, choosing what to construct from two
 * integers fixed when the provider is created. Group 0 covers the data layer: preferences storage,
 * the HTTP client, Retrofit, the API service, the repository and the use cases built on it. Any
 * other group builds view models from those use cases. Each case asks the shared component for its
 * own dependencies through the component's provider fields, so one get() can cascade down a chain
 * such as repository, API service, Retrofit, HTTP client and base-URL holder.
 */
package app.di;

import api.ApiService;

import android.content.Context;
import android.content.SharedPreferences;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import app.auth.signup.SignUpViewModel;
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

import config.BaseUrlConfigHolder;

import constants.ApiConstants;

import http.RequestInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import interceptor.BaseUrlInterceptor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.data.AppRepository;

import usecase.AddPointDetailsUseCase;
import usecase.AddPointStatusUseCase;
import usecase.AddPointUseCase;
import usecase.BidHistoryUseCase;
import usecase.ChangePasswordUseCase;
import usecase.CommonUseCase;
import usecase.DashBoardUseCase;
import usecase.EnquiryUseCase;
import usecase.FormGameUseCase;
import usecase.GameRatesUseCase;
import usecase.GameUseCase;
import usecase.HistoryUseCase;
import usecase.HomeDetailsUseCase;
import usecase.HomeStatusUseCase;
import usecase.HomeUseCase;
import usecase.LoginUseCase;
import usecase.LogoutUseCase;
import usecase.NewsUseCase;
import usecase.NotificationUseCase;
import usecase.ProfileUseCase;
import usecase.RegisterUseCase;
import usecase.ResultUseCase;
import usecase.SettingsUseCase;
import usecase.SplashUseCase;
import usecase.TransferUseCase;
import usecase.WalletUseCase;
import usecase.WithdrawUseCase;

/**
 * One class serves many bindings: each instance answers for the single binding named by its
 * (group, index) pair, and get() routes on that pair every time it is called, so nothing in this
 * class caches a result.
 */
public final class SwitchingProvider implements dagger.internal.Provider<Object> {

 
    /**
     * Source of every dependency a case needs; cases read its provider fields and its
     * applicationContext field, so these must be usable before get() is first called.
     */
    public final AppComponent component;

    /**
     * Case number within the group; get0 handles 0 to 34, get1 handles 0 to 13, and any other
     * value ends in an AssertionError.
     */
    public final int providerIndex;
    /**
     * Selects get0 when 0 and get1 for any other value, including negatives.
     */
    public final int providerGroup;

    /** The one value of the connect, read and write timeouts, in seconds. */
    private static final long TIMEOUT = 60;

   /**
    * Only stores the pair; nothing is built until get() runs, and the arguments are not checked
    * here, so a bad index surfaces later as an AssertionError from get().
    */
   public SwitchingProvider(AppComponent component, int providerIndex, int providerGroup) {
           this.providerGroup = providerGroup;
           this.component = component;
          this.providerIndex = providerIndex;
         }


    @Override
    public Object get() {
        try {
            // Example: group 1 with index 10 reaches get1 and returns a new HomeViewModel, while
            // group 0 with index 10 returns a new FormGameUseCase.
            switch (providerGroup) {
                case 0:
                    return get0();
                default:
                    return get1();
            }
        } catch (GeneralSecurityException e) {
            // rethrown unchanged, the provider interface declares no checked exceptions
            throw rethrow(e);
        }
    }

    /**
     * Builds the data-layer objects; only case 7 can throw the declared GeneralSecurityException,
     * while getting or initialising the TrustManagerFactory and SSLContext, and the raw-type
     * warnings come from the untyped factory lists in case 6.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object get0() throws GeneralSecurityException {
        switch (providerIndex) {
            case 0: {
                // Case 0 and cases 9 to 34 share one shape: a new use case wrapping whatever the
                // repository provider returns; whether that repository is shared between use cases
                // is decided by the component's provider, not here.
                return new CommonUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 1: {
                // The repository needs both local preferences and the remote API, so asking for it
                // also triggers building everything behind the component's preferences and API
                // service providers.
                return new AppRepository((AppPreferences) component.preferencesProvider.get(), (ApiService) component.apiServiceProvider.get());
            }

            case 2: {
                return new AppPreferences((SharedPreferences) component.sharedPreferencesProvider.get());
            }

            case 3: {
                Context context = (Context) component.contextProvider.get();
                // MODE_PRIVATE keeps the file to this app, and asking for the same name returns
                // the same preferences file, so every reader sees the same stored data.
                return context.getSharedPreferences("MainBazar", Context.MODE_PRIVATE);
            }

            case 4: {
                // Resolves the Application from the stored context and returns its
                // application-wide context, which lives as long as the process rather than any
                // single screen.
                Context context = dagger.hilt.android.internal.Contexts.getApplication(component.applicationContext);
                if (context == null) {
                    // A null application stops here with the message a @Provides method gives,
                    // instead of passing null on to code that opens shared preferences.
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return context.getApplicationContext();
            }

            case 5: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                // These checks run each time this case builds a service, before Retrofit creates
                // it, so a malformed interface fails here with a readable message.
                if (!ApiService.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // the service interface and all its super interfaces must not be generic
                ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
                pending.add(ApiService.class);
                while (!pending.isEmpty()) {
                    Class<?> candidate = pending.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                        message.append(candidate.getName());
                        if (candidate != ApiService.class) {
                            message.append(" which is an interface of ");
                            message.append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(message.toString());
                    }
                    Collections.addAll(pending, candidate.getInterfaces());
                }
                // Every call on the returned ApiService goes through the handler bound to this
                // retrofit instance; no concrete implementation class exists.
                return retrofit.create(ApiService.class);
            }

            case 6: {
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                // Raw lists, hence the suppressed warnings; their elements are cast to the
                // Retrofit factory types when added to the builder.
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();

                // Gson with default settings, used by the converter factory
                Gson gson = new Gson();
                converterFactories.add(GsonConverterFactory.create(gson));

                String baseUrl = ApiConstants.getBaseUrl();
                // HttpUrl.get throws IllegalArgumentException for a string that is not a valid
                // http or https URL, before the slash check is reached.
                HttpUrl url = HttpUrl.get(baseUrl);
                List pathSegments = url.pathSegments();
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + url);
                }

                // Every service created from this Retrofit sends its requests through the one
                // client handed out by the component's client provider.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient).baseUrl(url);
                for (Object factory : callAdapterFactories) {
                    retrofitBuilder.addCallAdapterFactory((retrofit2.CallAdapter.Factory) factory);
                }
                // Converter order matters because the first factory that accepts a type wins. The
                // builder puts its built-in factory at position 0 before the Gson converter, and the
                // platform defaults last so Gson is not bypassed for ordinary body types.
                for (Object factory : converterFactories) {
                    retrofitBuilder.addConverterFactory((retrofit2.Converter.Factory) factory);
                }
                return retrofitBuilder.build();
            }

            case 7: {
                // The interceptor keeps this holder in a field, so it works with whichever holder
                // object the component's provider returns.
                BaseUrlConfigHolder configHolder = (BaseUrlConfigHolder) component.baseUrlConfigHolderProvider.get();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor();
                baseUrlInterceptor.configHolder = configHolder;
                // Added first, so it sees each request before the logging and header interceptors;
                // OkHttp runs application interceptors in the order they are added.
                builder.addInterceptor(baseUrlInterceptor);
                // certificates are checked against the platform's default trust store
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                // Takes the first manager and casts it; an empty array or a first entry that is
                // not an X509TrustManager would throw here, when the client is built.
                X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                TrustManager[] managers = {trustManager};
                SSLContext instance = SSLContext.getInstance("SSL");
                // No key managers are given, so the client presents no certificate of its own, and
                // the trust manager alone decides which server certificates are accepted.
                instance.init(null, managers, new SecureRandom());
                SSLSocketFactory socketFactory = instance.getSocketFactory();
                // OkHttp takes the trust manager together with the socket factory so that its own
                // handling of server certificate chains uses the same trust roots.
                builder.sslSocketFactory(socketFactory, trustManager);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // Only each call's method, URL, status and size are logged: bodies and headers carry
                // passwords, OTPs and tokens, which must not reach the device log.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                builder.addInterceptor(loggingInterceptor);
                // Added after logging, so headers or other changes this interceptor makes to a
                // request do not show in the logged request line.
                builder.addInterceptor(new RequestInterceptor());
                TimeUnit unit = TimeUnit.SECONDS;
                // connect, read and write timeouts
                builder.connectTimeout(TIMEOUT, unit);
                builder.readTimeout(TIMEOUT, unit);
                builder.writeTimeout(TIMEOUT, unit);
                // The built client is immutable; its interceptors and timeouts can only be altered
                // by copying it through newBuilder().
                return builder.build();
            }

            case 8: {
                // A fresh holder with no base URL; the interceptor built in case 7 holds a
                // reference to the holder it receives, so later changes to that object's baseUrl
                // are visible through it.
                BaseUrlConfigHolder configHolder = new BaseUrlConfigHolder();
                configHolder.baseUrl = null;
                return configHolder;
            }

            case 9: {
                return new SplashUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 10: {
                return new FormGameUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 11: {
                return new EnquiryUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 12: {
                return new ProfileUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 13: {
                return new RegisterUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 14: {
                return new WithdrawUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 15: {
                return new GameRatesUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 16: {
                return new DashBoardUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 17: {
                return new GameUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 18: {
                return new NotificationUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 19: {
                return new NewsUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 20: {
                return new HomeStatusUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 21: {
                return new ResultUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 22: {
                return new LoginUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 23: {
                return new WalletUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 24: {
                return new AddPointDetailsUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 25: {
                return new LogoutUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 26: {
                return new TransferUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 27: {
                return new SettingsUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 28: {
                return new AddPointUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 29: {
                return new AddPointStatusUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 30: {
                return new BidHistoryUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 31: {
                return new HistoryUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 32: {
                return new ChangePasswordUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 33: {
                return new HomeUseCase((AppRepository) component.repositoryProvider.get());
            }

            case 34: {
                return new HomeDetailsUseCase((AppRepository) component.repositoryProvider.get());
            }

            // An index outside 0 to 34 means the component and this switch disagree about the
            // numbering.
            default: throw new AssertionError(providerIndex);
        }
    }

    /**
     * Builds view models from use cases read through the component's providers rather than by
     * calling get0 directly; all but case 2 take CommonUseCase as the first argument.
     */
    private Object get1() {
        switch (providerIndex) {
            case 0: {
                return new AddPointViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (AddPointUseCase) component.addPointUseCaseProvider.get(),
                        (AddPointDetailsUseCase) component.addPointDetailsUseCaseProvider.get(),
                        (AddPointStatusUseCase) component.addPointStatusUseCaseProvider.get());
            }

            case 1: {
                return new BidHistoryViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (BidHistoryUseCase) component.bidHistoryUseCaseProvider.get(),
                        (HistoryUseCase) component.historyUseCaseProvider.get());
            }

            case 2: {
                return new ChangePasswordViewModel((ChangePasswordUseCase) component.changePasswordUseCaseProvider.get());
            }

            case 3: {
                return new DashBoardFormGameViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (FormGameUseCase) component.formGameUseCaseProvider.get());
            }

            case 4: {
                return new DashBoardJodiGameViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (DashBoardUseCase) component.dashBoardUseCaseProvider.get(),
                        (FormGameUseCase) component.formGameUseCaseProvider.get());
            }

            case 5: {
                return new DashBoardViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (DashBoardUseCase) component.dashBoardUseCaseProvider.get());
            }

            case 6: {
                return new EnquiryViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (EnquiryUseCase) component.enquiryUseCaseProvider.get());
            }

            case 7: {
                return new GameRatesViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (GameRatesUseCase) component.gameRatesUseCaseProvider.get());
            }

            case 8: {
                return new GameViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (DashBoardUseCase) component.dashBoardUseCaseProvider.get(),
                        (GameUseCase) component.gameUseCaseProvider.get());
            }

            case 9: {
                return new HistoryViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (HistoryUseCase) component.historyUseCaseProvider.get());
            }

            case 10: {
                // HomeViewModel needs the most dependencies, five use cases, each fetched from its
                // own provider in the order of the constructor parameters.
                return new HomeViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (HomeUseCase) component.homeUseCaseProvider.get(),
                        (HomeDetailsUseCase) component.homeDetailsUseCaseProvider.get(),
                        (SplashUseCase) component.splashUseCaseProvider.get(),
                        (HomeStatusUseCase) component.homeStatusUseCaseProvider.get());
            }

            case 11: {
                return new JodiViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (DashBoardUseCase) component.dashBoardUseCaseProvider.get(),
                        (GameUseCase) component.gameUseCaseProvider.get());
            }

            case 12: {
                return new SplashViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (SplashUseCase) component.splashUseCaseProvider.get());
            }

            case 13: {
                return new SignUpViewModel((CommonUseCase) component.commonUseCaseProvider.get(),
                        (RegisterUseCase) component.registerUseCaseProvider.get());
            }

            // Indices outside 0..13 mean the component and this switch no longer agree.
            default: throw new AssertionError(providerIndex);
        }
    }

    /**
     * Lets get() throw a checked exception that the Provider interface cannot declare.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original exception
        // leaves with its own type and stack trace; the RuntimeException return type is never
        // produced and only allows callers to write throw rethrow(e).
        throw (T) thrown;
    }
}
