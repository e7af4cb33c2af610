/*
 * Builds a settings screen where the user picks one of eight display languages and turns four
 * notification switches on or off. onCreate first calls inject, which also runs the superclass
 * onCreate. It then inflates the layout and checks that 18 child views exist, wraps the root and
 * 14 of those views in ActivitySettingsBinding, and loads stored values into the controls before
 * any change listener is attached. The language comes from the private "AppPrefs" preferences and
 * is shown by applyLanguage, while switch states are read through GameViewModel's commonUseCase,
 * resolved lazily by viewModelDelegate. The component holder is built once by getComponentManager
 * under componentManagerLock, and the delegate it hands out is set in inject and released in
 * onDestroy.
 */
package com.selnevo.kalyan.online.presentation.feature.settings;

import settings.SettingsLazyProducer;

import androidx.lifecycle.ViewModelLazy;

import factory.ViewModelFactoryHelper;

import holder.ComponentDelegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.selnevo.kalyan.online.presentation.feature.main.GameViewModel;

import runtime.NullChecks;
import kotlin.jvm.internal.Reflection;

import soup.neumorphism.NeumorphCardView;

import base.BaseActivity;

import com.selnevo.kalyan.online.databinding.ActivitySettingsBinding;

import settings.SettingsClickListener;

import app.settings.SettingsToggleListener;

import injection.ContextAvailableListener;

import managers.ActivityComponentHolder;

import views.ViewLookup;

public final class SettingsActivity extends BaseActivity implements ComponentOwner {

    /**
     * Blank final constant that is given its value, 0, by the static initializer at the end of the
     * class rather than inline.
     */
    public static final int INITIAL_VALUE;

    /**
     * Null until onCreate finds every required view and builds the binding. Each later read, in
     * onCreate and in applyLanguage, checks for null first and throws through
     * NullChecks.throwUninitializedProperty if it is still unset. applyLanguage therefore must not
     * run before onCreate assigns this field.
     */
    public ActivitySettingsBinding binding;

    /**
     * Created once in the constructor and never reassigned. getGameViewModel asks it for the
     * value, which builds the GameViewModel on the first request and returns that same cached
     * instance afterwards, so the four reads in onCreate all share one view model.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Assigned only in inject, and only when the application implements ComponentOwner, so
     * otherwise it stays null for the whole life of the activity. onDestroy checks for that before
     * clearing its extras.
     */
    public ComponentDelegate delegate;

    /**
     * Volatile so that the unsynchronized first null test in getComponentManager sees a fully
     * constructed holder published by another thread. It is written only inside the synchronized
     * block.
     */
    public volatile ActivityComponentHolder componentManager;

    /**
     * Monitor object for the creation block in getComponentManager. It is final and created in the
     * constructor, so every thread locks the same instance.
     */
    public final Object componentManagerLock;

    public boolean injected;

    /**
     * Only wires objects together: no view is inflated and the view model is not built here. Both
     * happen later, in onCreate and on the first getGameViewModel call.
     */
    public SettingsActivity() {
        // The lock object is created before addOnContextAvailableListener registers the listener in the next line, so
        // getComponentManager can safely be reached from that listener.
        componentManagerLock = new Object();
        // Starts false, and no method in this class sets it to true.
        injected = false;
        // The listener is only registered here. The activity framework invokes it when the context
        // becomes available during creation, not at the moment of registration.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        // Each SettingsLazyProducer captures this activity and differs only by its integer. In
        // ViewModelLazy's constructor order, 1 is passed as the store producer, 0 as the factory
        // producer and 2 as the extras producer.
        SettingsLazyProducer factoryProducer = new SettingsLazyProducer(this, 0);
        // The view model is not created here. ViewModelLazy keeps the GameViewModel class and
        // three producers, with index 0 passed as the factory producer, and getGameViewModel
        // resolves it on first use.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameViewModel.class), new SettingsLazyProducer(this, 1), factoryProducer, new SettingsLazyProducer(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the holder from getComponentManager, so the first call to this method
        // creates the holder if inject has not already done so.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass is wrapped by ViewModelFactoryHelper.defaultFactory with this
        // activity and returned as the default.
        return ViewModelFactoryHelper.defaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate is not called directly in this method, because inject calls it as its
        // first step. inject must stay the first statement and appear once. Otherwise the
        // superclass setup would run after the view work or run twice, and Android rejects an
        // onCreate that never reaches the superclass.
        this.inject(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with no parent and without attaching, so the view enters the window only
        // through setContentView further down. The inflater comes from the activity, so the
        // activity's theme applies.
        View view = layoutInflater.inflate(2131558471, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362059;
        // The two NeumorphCardView lookups are only tested for presence. Neither card is kept in
        // the binding.
        if ((NeumorphCardView) ViewLookup.findChild(view, 2131362059) != null) {
            missingId = 2131362060;
            if ((NeumorphCardView) ViewLookup.findChild(view, 2131362060) != null) {
                missingId = 2131362498;
                // missingId is moved to the next id just before each lookup, so a null result
                // drops out of every nested if while missingId still names the failed view. For
                // example, if both cards are found but this lookup returns null, the message is
                // built from 2131362498.
                AppCompatImageView backButton = (AppCompatImageView) ViewLookup.findChild(view, 2131362498);
                if (backButton != null) {
                    missingId = 2131362874;
                    ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(view, 2131362874);
                    if (progressBar != null) {
                        missingId = 2131362906;
                        // The eight radio lookups run in ascending id order, and each radio is
                        // kept in a local for the binding constructor.
                        RadioButton radioEnglish = (RadioButton) ViewLookup.findChild(view, 2131362906);
                        if (radioEnglish != null) {
                            missingId = 2131362907;
                            RadioButton radioGujarati = (RadioButton) ViewLookup.findChild(view, 2131362907);
                            if (radioGujarati != null) {
                                missingId = 2131362908;
                                RadioButton radioHindi = (RadioButton) ViewLookup.findChild(view, 2131362908);
                                if (radioHindi != null) {
                                    missingId = 2131362909;
                                    RadioButton radioKannada = (RadioButton) ViewLookup.findChild(view, 2131362909);
                                    if (radioKannada != null) {
                                        missingId = 2131362910;
                                        RadioButton radioMalayalam = (RadioButton) ViewLookup.findChild(view, 2131362910);
                                        if (radioMalayalam != null) {
                                            missingId = 2131362911;
                                            RadioButton radioMarathi = (RadioButton) ViewLookup.findChild(view, 2131362911);
                                            if (radioMarathi != null) {
                                                missingId = 2131362912;
                                                RadioButton radioTamil = (RadioButton) ViewLookup.findChild(view, 2131362912);
                                                if (radioTamil != null) {
                                                    missingId = 2131362913;
                                                    RadioButton radioTelugu = (RadioButton) ViewLookup.findChild(view, 2131362913);
                                                    if (radioTelugu != null) {
                                                        missingId = 2131363000;
                                                        // The four switch lookups follow the same pattern,
                                                        // and each is kept for the binding.
                                                        Switch switchGalidisswarNotifications = (Switch) ViewLookup.findChild(view, 2131363000);
                                                        if (switchGalidisswarNotifications != null) {
                                                            missingId = 2131363001;
                                                            Switch switchResultNotifications = (Switch) ViewLookup.findChild(view, 2131363001);
                                                            if (switchResultNotifications != null) {
                                                                missingId = 2131363002;
                                                                Switch switchNotifications = (Switch) ViewLookup.findChild(view, 2131363002);
                                                                if (switchNotifications != null) {
                                                                    missingId = 2131363003;
                                                                    Switch switchOtherNotifications = (Switch) ViewLookup.findChild(view, 2131363003);
                                                                    if (switchOtherNotifications != null) {
                                                                        missingId = 2131363078;
                                                                        // The toolbar and the text view checked next must
                                                                        // exist even though the binding keeps neither of
                                                                        // them, so removing either from the layout makes
                                                                        // onCreate throw.
                                                                        if ((MaterialToolbar) ViewLookup.findChild(view, 2131363078) != null) {
                                                                            missingId = 2131363211;
                                                                            if ((TextView) ViewLookup.findChild(view, 2131363211) != null) {
                                                                                // Reached only after all 18 lookups succeed. The
                                                                                // cast requires the inflated root to be a
                                                                                // ConstraintLayout and fails with ClassCastException
                                                                                // otherwise.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // Takes the root plus the 14 kept child views in the
                                                                                // order the constructor declares. Swapping two
                                                                                // radios or two switches would still compile,
                                                                                // because they share a type, but each field would
                                                                                // then point at the wrong view.
                                                                                this.binding = new ActivitySettingsBinding(root, backButton, progressBar, radioEnglish,
                                                                                        radioGujarati, radioHindi, radioKannada, radioMalayalam,
                                                                                        radioMarathi, radioTamil, radioTelugu, switchGalidisswarNotifications,
                                                                                        switchResultNotifications, switchNotifications, switchOtherNotifications);
                                                                                // From here on the binding's fields refer to views
                                                                                // that are on screen.
                                                                                setContentView(root);

                                                                                // Before every use, the field is read again into
                                                                                // binding2 and checked for null. The throw null
                                                                                // after throwUninitializedProperty stops execution
                                                                                // if that helper ever returns instead of throwing.
                                                                                ActivitySettingsBinding binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The back button gets a SettingsClickListener built
                                                                                // with selector 0 and this activity.
                                                                                binding2.backButton.setOnClickListener(new SettingsClickListener(0, this));

                                                                                // The language code is read from the private
                                                                                // "AppPrefs" preferences under "Selected_Language",
                                                                                // and the default "en" is returned when that key is
                                                                                // absent.
                                                                                String string = getSharedPreferences("AppPrefs", MODE_PRIVATE).getString("Selected_Language", "en");
                                                                                // Covers a stored null, so applyLanguage always
                                                                                // receives a non-null code. A stored code that
                                                                                // matches none of its cases leaves every radio as
                                                                                // the layout defines it.
                                                                                if (string == null) {
                                                                                    string = "en";
                                                                                }
                                                                                // Runs before any radio has an
                                                                                // OnCheckedChangeListener, so setting the initial
                                                                                // selection invokes no SettingsToggleListener.
                                                                                // Moving this call below the listener setup would
                                                                                // make the setChecked calls inside it fire those
                                                                                // listeners.
                                                                                this.applyLanguage(string);

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Each radio gets its own SettingsToggleListener
                                                                                // with a distinct integer: 7 to 11 for English,
                                                                                // Hindi, Gujarati, Marathi and Tamil, and 0 to 2 for
                                                                                // Telugu, Kannada and Malayalam. The switches later
                                                                                // take 3 to 6, so each value from 0 to 11 is used
                                                                                // exactly once.
                                                                                binding2.radioEnglish.setOnCheckedChangeListener(new SettingsToggleListener(this, 7));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.radioHindi.setOnCheckedChangeListener(new SettingsToggleListener(this, 8));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.radioGujarati.setOnCheckedChangeListener(new SettingsToggleListener(this, 9));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.radioMarathi.setOnCheckedChangeListener(new SettingsToggleListener(this, 10));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.radioTamil.setOnCheckedChangeListener(new SettingsToggleListener(this, 11));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The integer sequence restarts at 0 here for
                                                                                // Telugu. 3 to 6 are left for the switch listeners
                                                                                // below.
                                                                                binding2.radioTelugu.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.radioKannada.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.radioMalayalam.setOnCheckedChangeListener(new SettingsToggleListener(this, 2));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                // All four switches get their stored state before
                                                                                // any switch listener is attached, so restoring
                                                                                // state triggers none of them. notification_status
                                                                                // is read as a string, and only the exact value "1"
                                                                                // turns this switch on, so "0" or "true" leave it
                                                                                // off.
                                                                                binding2.switchNotifications.setChecked(this.getGameViewModel().commonUseCase.store.getString("notification_status").equals("1"));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The other three switches read integers through
                                                                                // readInt and are checked only when the value is
                                                                                // exactly 1. A value of 0, 2 or anything else leaves
                                                                                // them off. Every getGameViewModel call here returns
                                                                                // the same cached instance.
                                                                                binding2.switchOtherNotifications.setChecked(this.getGameViewModel().commonUseCase.readInt("notification_other") == 1);

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.switchGalidisswarNotifications.setChecked(this.getGameViewModel().commonUseCase.readInt("notification_galidisswar") == 1);

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.switchResultNotifications.setChecked(this.getGameViewModel().commonUseCase.readInt("notification_result") == 1);

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Switch listeners are attached only after all four
                                                                                // switches hold their stored state. Only changes
                                                                                // made after this point reach listeners 3 to 6.
                                                                                binding2.switchNotifications.setOnCheckedChangeListener(new SettingsToggleListener(this, 3));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.switchResultNotifications.setOnCheckedChangeListener(new SettingsToggleListener(this, 4));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.switchOtherNotifications.setOnCheckedChangeListener(new SettingsToggleListener(this, 5));

                                                                                binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    NullChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding2.switchGalidisswarNotifications.setOnCheckedChangeListener(new SettingsToggleListener(this, 6));
                                                                                // Normal exit. Because of this return, the exception
                                                                                // below is reached only when one of the lookups
                                                                                // returned null.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into the full resource name of the absent view, using
        // the resources of the inflated view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // onCreate ends with this unchecked exception, and binding stays null, so any later
        // applyLanguage call would throw through its null check.
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first, and only afterwards is the delegate's extras
        // reference cleared.
        super.onDestroy();
        ComponentDelegate currentDelegate = this.delegate;
        // delegate is null when inject skipped the component path because the application was not
        // a ComponentOwner. This check is what lets onDestroy run in that case.
        if (currentDelegate != null) {
            // Clearing the reference means the delegate no longer holds the creation extras this
            // activity gave it in inject once the activity is destroyed.
            currentDelegate.extras = null;
        }
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked locking. This unsynchronized test skips the lock once the holder exists,
        // and the second test inside the lock stops two threads that both saw null from each
        // building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Built from this activity at most once. generatedComponent and inject then
                    // both receive this same holder.
                    this.componentManager = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        // Cannot be null here: either the fast path saw the field set, or the synchronized block
        // just assigned it.
        return this.componentManager;
    }

    public final GameViewModel getGameViewModel() {
        // The cast holds because viewModelDelegate was built for GameViewModel.class. The first
        // call creates the instance through the three SettingsLazyProducer objects, and later
        // calls return the cached one.
        return (GameViewModel) this.viewModelDelegate.getValue();
    }

    public final void inject(Bundle savedInstanceState) {
        // Called only as the first step of onCreate, so the superclass creation is finished before
        // the component delegate is read and before any view is inflated.
        super.onCreate(savedInstanceState);
        // When the application does not implement ComponentOwner, this whole block is skipped,
        // delegate stays null, and onCreate continues without it.
        if (this.getApplication() instanceof ComponentOwner) {
            // The holder may be created here, on its first use through getComponentManager.
            this.delegate = this.getComponentManager().getDelegate();
            // extras is filled from getDefaultViewModelCreationExtras() only while the delegate reports itself invalid, so a
            // delegate that is still valid keeps the extras it already holds.
            if (this.delegate.isInvalid()) {
                this.delegate.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    // Checks only the radio button of the given language code; unknown codes change nothing.
    public final void applyLanguage(String languageCode) {
        // Tests String.hashCode first and then equals inside each case, so another string that
        // shares a hash fails the equals and changes nothing. For "en" the hash is 101 * 31 + 110
        // = 3241, and for "hi" it is 104 * 31 + 105 = 3329. A null code throws
        // NullPointerException here, but onCreate never passes one.
        switch (languageCode.hashCode()) {
            case 3241:
                if (languageCode.equals("en")) {
                    // Each matching case sets all eight radios, one true and seven false, rather
                    // than only the chosen one, so exactly one radio ends up checked whatever
                    // state came before. The cases differ only in which radio receives true.
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // If this method runs after onCreate has attached the radio listeners, each
                    // setChecked that changes a button's state invokes that button's
                    // SettingsToggleListener, including the call that unchecks the old choice.
                    binding.radioHindi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // English is the only radio set to true in this case. This is also the case
                    // taken when no language was stored, because onCreate falls back to "en".
                    binding.radioEnglish.setChecked(true);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(false);
                }
                break;
            case 3310:
                // 3310 is 103 * 31 + 117, the hash of "gu". This case checks only radioGujarati.
                if (languageCode.equals("gu")) {
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioHindi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioEnglish.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(true);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(false);
                }
                break;
            case 3329:
                // 3329 is the hash of "hi". Here radioHindi is the radio set to true, and the
                // other seven are cleared.
                if (languageCode.equals("hi")) {
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioHindi.setChecked(true);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioEnglish.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(false);
                }
                break;
            case 3427:
                // 3427 is 107 * 31 + 110, the hash of "kn". This case checks only radioKannada.
                if (languageCode.equals("kn")) {
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioHindi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioEnglish.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(true);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(false);
                }
                break;
            case 3487:
                // 3487 is 109 * 31 + 108, the hash of "ml". This case checks only radioMalayalam.
                if (languageCode.equals("ml")) {
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioHindi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioEnglish.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(true);
                }
                break;
            case 3493:
                // 3493 is 109 * 31 + 114, the hash of "mr". It is close to the "ml" value but
                // distinct, and this case checks only radioMarathi.
                if (languageCode.equals("mr")) {
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioHindi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioEnglish.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(true);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(false);
                }
                break;
            case 3693:
                // 3693 is 116 * 31 + 97, the hash of "ta". This case checks only radioTamil.
                if (languageCode.equals("ta")) {
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioHindi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioEnglish.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(true);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(false);
                }
                break;
            case 3697:
                // 3697 is 116 * 31 + 101, the hash of "te". This case checks only radioTelugu.
                if (languageCode.equals("te")) {
                    ActivitySettingsBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioHindi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioEnglish.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioGujarati.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMarathi.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTamil.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioTelugu.setChecked(true);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioKannada.setChecked(false);
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.radioMalayalam.setChecked(false);
                }
                break;
        }
    }

    static {
        // Runs once when the class is initialized, before any instance exists, fixing
        // INITIAL_VALUE at 0.
        INITIAL_VALUE = 0;
    }
}
