/*
 * Holds the providers the app draws its objects from. Each field is a SwitchingProvider that picks
 * what to build by its first number, and every one of them uses group 0. Wrapping a provider in
 * DoubleCheck makes it build on the first get() and return that same object afterwards. The eight
 * infrastructure providers are wrapped this way, while the use case providers stay bare. Creating
 * the component builds nothing until some get() is called.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The app's object graph: one provider per binding of SwitchingProvider group 0. The infrastructure
 * (context, preferences, HTTP client, API, repository) is built once; use cases are built on each get().
 * View models (group 1) come from shared.ViewModelFactory.
 */
@SuppressWarnings("rawtypes")
public final class AppComponent {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final Context applicationContext;

    /**
     * DoubleCheck.provider caches the first get() result under double-checked locking, so
     * concurrent first calls still produce a single instance. This applies to numbers 1 to 8.
     */
    public final Provider contextProvider = DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
    public final Provider sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
    public final Provider preferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
    public final Provider baseUrlConfigHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
    public final Provider okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
    public final Provider retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
    public final Provider apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
    /**
     * The repository provider is cached too, so every caller of this provider shares one
     * AppRepository.
     */
    public final Provider repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 1, 0));

    /**
     * Numbers 0 and 9 to 34 are not wrapped, so each get() builds a new use case. Each number
     * appears once, giving 27 use case providers.
     */
    public final Provider commonUseCaseProvider = new SwitchingProvider(this, 0, 0);
    public final Provider splashUseCaseProvider = new SwitchingProvider(this, 9, 0);
    public final Provider formGameUseCaseProvider = new SwitchingProvider(this, 10, 0);
    public final Provider enquiryUseCaseProvider = new SwitchingProvider(this, 11, 0);
    public final Provider profileUseCaseProvider = new SwitchingProvider(this, 12, 0);
    public final Provider registerUseCaseProvider = new SwitchingProvider(this, 13, 0);
    public final Provider withdrawUseCaseProvider = new SwitchingProvider(this, 14, 0);
    public final Provider gameRatesUseCaseProvider = new SwitchingProvider(this, 15, 0);
    public final Provider dashBoardUseCaseProvider = new SwitchingProvider(this, 16, 0);
    public final Provider gameUseCaseProvider = new SwitchingProvider(this, 17, 0);
    public final Provider notificationUseCaseProvider = new SwitchingProvider(this, 18, 0);
    public final Provider newsUseCaseProvider = new SwitchingProvider(this, 19, 0);
    public final Provider homeStatusUseCaseProvider = new SwitchingProvider(this, 20, 0);
    public final Provider resultUseCaseProvider = new SwitchingProvider(this, 21, 0);
    public final Provider loginUseCaseProvider = new SwitchingProvider(this, 22, 0);
    public final Provider walletUseCaseProvider = new SwitchingProvider(this, 23, 0);
    public final Provider addPointDetailsUseCaseProvider = new SwitchingProvider(this, 24, 0);
    public final Provider logoutUseCaseProvider = new SwitchingProvider(this, 25, 0);
    public final Provider transferUseCaseProvider = new SwitchingProvider(this, 26, 0);
    public final Provider settingsUseCaseProvider = new SwitchingProvider(this, 27, 0);
    public final Provider addPointUseCaseProvider = new SwitchingProvider(this, 28, 0);
    public final Provider addPointStatusUseCaseProvider = new SwitchingProvider(this, 29, 0);
    public final Provider bidHistoryUseCaseProvider = new SwitchingProvider(this, 30, 0);
    public final Provider historyUseCaseProvider = new SwitchingProvider(this, 31, 0);
    public final Provider changePasswordUseCaseProvider = new SwitchingProvider(this, 32, 0);
    public final Provider homeUseCaseProvider = new SwitchingProvider(this, 33, 0);
    public final Provider homeDetailsUseCaseProvider = new SwitchingProvider(this, 34, 0);

    /**
     * Field initializers run before this body, so every provider exists before applicationContext
     * is assigned. Nothing in this class calls get() in between.
     */
    public AppComponent(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
