/*
 * Runs a bet-entry screen that binds its layout, resolves the form-game view model, fills header
 * and session labels from the launching intent and keeps a cart of entries shown in a
 * RecyclerView. onCreate builds all state in a fixed order: base creation and delegate setup, view
 * binding, view model lookup, intent extras, the two-digit lookup table, label arrays, then the
 * current-date request, whose result is observed for the activity's lifecycle. Clicks on the
 * toolbar, session label and add and submit buttons go to listener objects that receive this
 * activity. onCartItemRemoved adjusts the running totals and cart visibility when an entry is
 * deleted. The binding, progress dialog and view model accessors throw if used before onCreate
 * assigns them.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import shared.FormGameHost;
import shared.ViewModelFactory;

import app.dashboard.form.DigitClickListener;
import callbacks.ContextCallback;
import app.settings.FunctionWrapper;
import callbacks.ResponseCallback;

import holder.ComponentDelegate;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import tuple.DigitGroup;

import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;
import collections.MapWriter;
import kotlin.collections.MapsKt;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import component.ComponentOwner;
import managers.ActivityComponentHolder;
import factory.ViewModelFactoryHelper;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;
import com.selnevo.kalyan.online.util.ScrollViewText;

import app.binding.TwoPanelDigitBinding;
import base.BaseActivity;

import app.util.BetUtils;
import adapters.BetAdapter;
import model.BetEntry;

import views.ViewLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import soup.neumorphism.NeumorphCardView;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Acts as a ComponentOwner by serving the component of a lazily built ActivityComponentHolder;
 * listener and callback objects receive this instance and work on its public fields.
 */
public final class TwoPanelDigitActivity extends BaseActivity implements FormGameHost, ComponentOwner {

    /**
     * Volatile so the double-checked creation in getActivityComponent publishes a fully built
     * holder to other threads; null until first requested.
     */
    public volatile ActivityComponentHolder component;

    /**
     * Set only when the application is itself a ComponentOwner; its extras are filled during
     * creation and cleared in onDestroy.
     */
    public ComponentDelegate activityDelegate;

    /**
     * Monitor that serializes creation of component so only one holder is ever built.
     */
    public final Object lock = new Object();

    /**
     * Assigned in onCreate once every required view is found; read through getBinding, which
     * throws while it is still null.
     */
    public TwoPanelDigitBinding binding;

    public boolean isInitialized = false;

    /**
     * Must already be assigned when onCreate reaches the view model lookup, or that lookup stops
     * with an uninitialized-property exception.
     */
    public ViewModelFactory viewModelFactory;

    public DashBoardFormGameViewModel viewModel;

    public BetAdapter adapter;

    public ProgressDialog progressDialog;

    /**
     * Entries whose amounts onCartItemRemoved reads by position, so this list must keep the same
     * order as the adapter's list.
     */
    public final ArrayList<BetEntry> cartItems = new ArrayList<>();

    public int minBetAmount;

    public int maxBetAmount;

    /**
     * Recomputed on removal as the displayed total plus the removed entry's amount.
     */
    public int totalAmount;

    /**
     * Status as text from the game_status extra, "1" when the extra is absent; "2" selects the
     * close session.
     */
    public String gameStatus;

    public String gameId;

    public String itemId;

    public String title;

    public String subtitle;

    public String selectedPanna;

    public String selectedDigits;

    /**
     * Filled in onCreate from the bet error message string array, in resource order.
     */
    public final ArrayList<String> leftLabels = new ArrayList<>();

    /**
     * Filled in onCreate from the bet field label string array, in resource order.
     */
    public final ArrayList<String> rightLabels = new ArrayList<>();

    /**
     * Kept as integer text because onCartItemRemoved parses it with Integer.parseInt; starts at
     * "0".
     */
    public String countText;

    /**
     * Set to "2" or "1" only when game_type is 1; stays empty for any other game type.
     */
    public String gameTypeCode;

    public String gameDate = "";

    /**
     * Empty until build replaces it with the two-digit lookup table during onCreate.
     */
    public HashMap<String, List<Integer>> digitGroupMap;

    public TwoPanelDigitActivity() {
        super();
        // Registered in the constructor so the callback is in place before the base onCreate
        // dispatches context availability.
        addOnContextAvailableListener(new ContextCallback(this, 8));
        // Defaults keep these fields non-null until onCreate overwrites them from intent extras,
        // which may themselves be null.
        itemId = "0";
        title = "";
        subtitle = "";
        gameStatus = "";
        gameTypeCode = "";
        selectedPanna = "";
        selectedDigits = "";
        countText = "0";
        gameId = "";

        this.digitGroupMap = new HashMap<>();
    }

    /**
     * Performs the base onCreate, so onCreate must call it before anything else; then, only for an
     * application that is a ComponentOwner, fetches the delegate and gives it the default creation
     * extras when it reports itself invalid, while a valid delegate keeps its own.
     */
    public final void setUpDelegate(Bundle bundle) {
        super.onCreate(bundle);
        boolean managedApplication = getApplication() instanceof ComponentOwner;
        if (managedApplication) {
            activityDelegate = getActivityComponent().getDelegate();
            if (activityDelegate.isInvalid()) {
                activityDelegate.extras = getDefaultViewModelCreationExtras();
            }
        }

    }

    /**
     * Double-checked locking: the first null check skips the lock after creation, and the second
     * check inside the lock stops two threads from each building a holder.
     */
    public final ActivityComponentHolder getActivityComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentHolder(this);
                }
            }
        }
        return component;
    }

    /**
     * Hands the superclass factory to ViewModelFactoryHelper and returns whatever factory it
     * builds for view models requested without an explicit factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.defaultFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Delegates to the holder, creating the holder on the first call.
     */
    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    /**
     * Drops the delegate's reference to the creation extras after base destruction; skipped when
     * no delegate was set because the application was not a ComponentOwner.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (activityDelegate != null) {
            activityDelegate.extras = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setUpDelegate(savedInstanceState);
        // Inflated without a parent and without attaching; the root is later cast to LinearLayout
        // for the binding.
        View view = getLayoutInflater().inflate(2131558483, null, false);
        // Updated before each lookup so that, after a break, it holds the id of the view that was
        // not found.
        int missingId;
        // Every view looked up here is required; the first one missing is reported after this block.
        requiredViews:
        {
            missingId = 2131361847;
            MaterialAutoCompleteTextView digitInput = (MaterialAutoCompleteTextView) ViewLookup.findChild(view, 2131361847);
            if (digitInput == null) {
                break requiredViews;
            }
            missingId = 2131361923;
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewLookup.findChild(view, 2131361923) == null) {
                break requiredViews;
            }
            missingId = 2131361936;
            if (ViewLookup.findChild(view, 2131361936) == null) {
                break requiredViews;
            }
            missingId = 2131361957;
            MaterialButton addButton = (MaterialButton) ViewLookup.findChild(view, 2131361957);
            if (addButton == null) {
                break requiredViews;
            }
            missingId = 2131361994;
            MaterialButton submitButton = (MaterialButton) ViewLookup.findChild(view, 2131361994);
            if (submitButton == null) {
                break requiredViews;
            }
            missingId = 2131362297;
            TextInputEditText amountInput = (TextInputEditText) ViewLookup.findChild(view, 2131362297);
            if (amountInput == null) {
                break requiredViews;
            }
            missingId = 2131362421;
            Group inputGroup = (Group) ViewLookup.findChild(view, 2131362421);
            if (inputGroup == null) {
                break requiredViews;
            }
            missingId = 2131362434;
            Group totalGroup = (Group) ViewLookup.findChild(view, 2131362434);
            if (totalGroup == null) {
                break requiredViews;
            }
            missingId = 2131362498;
            if (ViewLookup.findChild(view, 2131362498) == null) {
                break requiredViews;
            }
            missingId = 2131362554;
            if (ViewLookup.findChild(view, 2131362554) == null) {
                break requiredViews;
            }
            missingId = 2131362573;
            if (ViewLookup.findChild(view, 2131362573) == null) {
                break requiredViews;
            }
            missingId = 2131362602;
            if (ViewLookup.findChild(view, 2131362602) == null) {
                break requiredViews;
            }
            missingId = 2131362628;
            if (ViewLookup.findChild(view, 2131362628) == null) {
                break requiredViews;
            }
            missingId = 2131362801;
            NeumorphCardView cartCard = (NeumorphCardView) ViewLookup.findChild(view, 2131362801);
            if (cartCard == null) {
                break requiredViews;
            }
            missingId = 2131362977;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(view, 2131362977);
            if (recyclerView == null) {
                break requiredViews;
            }
            missingId = 2131363078;
            MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChild(view, 2131363078);
            if (toolbar == null) {
                break requiredViews;
            }
            missingId = 2131363193;
            MaterialTextView headerText = (MaterialTextView) ViewLookup.findChild(view, 2131363193);
            if (headerText == null) {
                break requiredViews;
            }
            missingId = 2131363212;
            MaterialTextView digitLabel = (MaterialTextView) ViewLookup.findChild(view, 2131363212);
            if (digitLabel == null) {
                break requiredViews;
            }
            missingId = 2131363214;
            MaterialTextView sessionText = (MaterialTextView) ViewLookup.findChild(view, 2131363214);
            if (sessionText == null) {
                break requiredViews;
            }
            missingId = 2131363243;
            MaterialTextView amountLabel = (MaterialTextView) ViewLookup.findChild(view, 2131363243);
            if (amountLabel == null) {
                break requiredViews;
            }
            missingId = 2131363249;
            ScrollViewText titleText = (ScrollViewText) ViewLookup.findChild(view, 2131363249);
            if (titleText == null) {
                break requiredViews;
            }
            missingId = 2131363256;
            MaterialTextView totalText = (MaterialTextView) ViewLookup.findChild(view, 2131363256);
            if (totalText == null) {
                break requiredViews;
            }
            // Reached only when every lookup succeeded; the cast requires the layout's top view to
            // be a LinearLayout.
            this.binding = new TwoPanelDigitBinding((LinearLayout) view, digitInput, addButton, submitButton,
                    amountInput, inputGroup, totalGroup, cartCard, recyclerView, toolbar, headerText, digitLabel,
                    sessionText, amountLabel, titleText, totalText);
            // The inflated root becomes the content only after every view is bound.
            setContentView(getBinding().root);

            ViewModelFactory factory = viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
            ViewModelStore store = getViewModelStore();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            ViewModelProvider resolver = new ViewModelProvider(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            // getQualifiedName is null only for local or anonymous classes, which cannot be keyed
            // by name.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Uses the same key format that ViewModelProvider.get(Class) builds, so any by-class
            // lookup on this store returns this same instance, and it lives as long as the store.
            this.viewModel = (DashBoardFormGameViewModel) resolver.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), DashBoardFormGameViewModel.class);

            // getStringExtra returns null for an absent extra, replacing the constructor defaults;
            // a null title or subtitle appears as the text null in the header.
            title = getIntent().getStringExtra("title");

            subtitle = getIntent().getStringExtra("subtitle");

            gameId = getIntent().getStringExtra("game_id");

            itemId = getIntent().getStringExtra("id");

            // An absent game_status defaults to 1, which gives "1".
            gameStatus = String.valueOf(getIntent().getIntExtra("game_status", 1));

            // Fixed size lets the RecyclerView skip resizing itself when adapter contents change;
            // rows are laid out by a vertical LinearLayoutManager.
            getBinding().recyclerView.setHasFixedSize(true);
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The listener variant is chosen by the integer passed with this activity: 0 for the
            // toolbar, 2 and 3 for the session label, 4 and 5 for add and submit.
            getBinding().toolbar.setOnClickListener(new DigitClickListener(this, 0));
            progressDialog = new ProgressDialog(this);
            // Any failure while styling the dialog, including a null window rejected by
            // checkNotNull, is swallowed; the dialog is dismissed right after either way and shown
            // again before the date request.
            try {
                progressDialog.show();
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A ColorDrawable of color 0 is fully transparent, so only the custom loading
                // layout shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                progressDialog.setContentView(R.layout.progress_loading);
            } catch (Exception ignored) {

            }
            getProgressDialog().dismiss();
            getBinding().titleText.setText(title + " " + subtitle);

            // game_type defaults to 1 when absent; 0 shows the open_time extra, 1 picks open or
            // close by status, and any other value leaves the session text and gameTypeCode
            // unchanged.
            if (getIntent().getIntExtra("game_type", 1) == 0) {

                getBinding().sessionText.setText(getIntent().getStringExtra("open_time"));

            }
            if (getIntent().getIntExtra("game_type", 1) == 1) {

                // Example: game_status 2 gives gameStatus "2", so the close label and gameTypeCode
                // "2" are used; any other status, including the default 1, gives the open label
                // and "1".
                if (Intrinsics.areEqual(gameStatus, "2")) {

                    gameTypeCode = "2";

                    getBinding().sessionText.setText(getString(R.string.label_close));

                    getBinding().sessionText.setOnClickListener(new DigitClickListener(this, 2));
                } else {

                    gameTypeCode = "1";

                    getBinding().sessionText.setText(getString(R.string.label_open));

                    getBinding().sessionText.setOnClickListener(new DigitClickListener(this, 3));
                }
            }
            // Replaces the empty map from the constructor before the add and submit buttons
            // receive their listeners.
            this.build();


            String[] errorMessages = getResources().getStringArray(R.array.bet_error_messages);
            CollectionsKt.addAll(this.leftLabels, errorMessages);
            String[] fieldLabels = getResources().getStringArray(R.array.bet_field_labels);
            CollectionsKt.addAll(this.rightLabels, fieldLabels);
            // Shown just before the current-date request is made.
            getProgressDialog().show();

            // A null game_id extra is sent as an empty string.
            LiveData outputLiveData = getViewModel().getCurrentDate(new CurrentDateRequestBody(
                    getViewModel().getUserID(),
                    gameId == null ? "" : gameId
            ));

            // Observed with this activity as lifecycle owner, so results arrive only while it is
            // at least started and the observer is removed when it is destroyed.
            outputLiveData.observe(this, new FunctionWrapper(0, new ResponseCallback(this, 0)));
            getBinding().addButton.setOnClickListener(new DigitClickListener(this, 4));
            getBinding().submitButton.setOnClickListener(new DigitClickListener(this, 5));
            return;
        }
        // Reached only through a break; getResourceName turns the recorded id into its resource
        // name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException naming binding when called before onCreate
     * assigns it.
     */
    public final TwoPanelDigitBinding getBinding() {
        TwoPanelDigitBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same rule as getBinding; the exception names pDialog.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            return progressDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    /**
     * Reads the removed amount from cartItems at position, so position must be in range for that
     * list and cartItems must match the adapter's order.
     */
    @Override
    public final void onCartItemRemoved(String cartId, int position, String price) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");

        ArrayList<BetEntry> items = this.cartItems;
        String betData = items.get(position).getAmount();

        // With one entry left the card is hidden first; both branches then apply the same total
        // and count update.
        if (items.size() == 1) {
            getBinding().cartCard.setVisibility(8);
            // Example: total text 500 and removed amount "50" give totalAmount 550, shown as 550;
            // a non-numeric amount makes parseInt throw before the totals change.
            totalAmount = BetUtils.parseAmount(getBinding().totalText) + Integer.parseInt(betData);
            // countText must hold integer text for parseInt; BetUtils.subtract receives the
            // current count and the removed amount.
            countText = BetUtils.subtract(Integer.parseInt(countText), betData);
            getBinding().totalText.setText(String.valueOf(totalAmount));
        } else {
            totalAmount = BetUtils.parseAmount(getBinding().totalText) + Integer.parseInt(betData);
            countText = BetUtils.subtract(Integer.parseInt(countText), betData);
            getBinding().totalText.setText(String.valueOf(totalAmount));
        }

        // Removes the row from the adapter's list first, then notifies only that position so the
        // other rows are not rebound.
        BetAdapter betAdapter = this.adapter;
        if (betAdapter != null) {
            betAdapter.removeAt(position);
        }

        Adapter bet = this.adapter;
        if (bet != null) {
            bet.notifyItemRemoved(position);
        }
        // Final visibility follows the adapter's list: gone (8) when it is empty, visible (0) when
        // it still has entries or there is no adapter, overriding the earlier hide.
        BetAdapter adapterCheck = this.adapter;
        if (adapterCheck == null || adapterCheck.items.size() != 0) {
            getBinding().cartCard.setVisibility(0);
        } else {
            getBinding().cartCard.setVisibility(8);
        }
    }

    /**
     * Same accessor rule as getBinding; assigned in onCreate after the view lookup.
     */
    public final DashBoardFormGameViewModel getViewModel() {
        DashBoardFormGameViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    // Maps each two-digit key to the ten three-digit numbers that belong to it.
    public final void build() {
        // Each list holds ten three-digit values, and one value can sit in several groups; for
        // example, 120 appears under "10", "12" and "20".
        List digits10 = (List) ArrayUtils.asList(new Integer[]{100, 110, 120, 130, 140, 150, 160, 170, 180, 190});
        DigitGroup group10 = new DigitGroup("10", digits10);
        List digits11 = (List) ArrayUtils.asList(new Integer[]{110, 111, 112, 113, 114, 115, 116, 117, 118, 119});
        DigitGroup group11 = new DigitGroup("11", digits11);
        List digits12 = (List) ArrayUtils.asList(new Integer[]{112, 120, 122, 123, 124, 125, 126, 127, 128, 129});
        DigitGroup group12 = new DigitGroup("12", digits12);
        List digits13 = (List) ArrayUtils.asList(new Integer[]{113, 123, 130, 133, 134, 135, 136, 137, 138, 139});
        DigitGroup group13 = new DigitGroup("13", digits13);
        List digits14 = (List) ArrayUtils.asList(new Integer[]{114, 124, 134, 140, 144, 145, 146, 147, 148, 149});
        DigitGroup group14 = new DigitGroup("14", digits14);
        List digits15 = (List) ArrayUtils.asList(new Integer[]{115, 125, 135, 145, 150, 155, 156, 157, 158, 159});
        DigitGroup group15 = new DigitGroup("15", digits15);
        List digits16 = (List) ArrayUtils.asList(new Integer[]{116, 126, 136, 146, 156, 160, 166, 167, 168, 169});
        DigitGroup group16 = new DigitGroup("16", digits16);
        List digits17 = (List) ArrayUtils.asList(new Integer[]{117, 127, 137, 147, 157, 167, 170, 177, 178, 179});
        DigitGroup group17 = new DigitGroup("17", digits17);
        List digits18 = (List) ArrayUtils.asList(new Integer[]{118, 128, 138, 148, 158, 168, 178, 180, 188, 189});
        DigitGroup group18 = new DigitGroup("18", digits18);
        List digits19 = (List) ArrayUtils.asList(new Integer[]{119, 129, 139, 149, 159, 169, 179, 189, 190, 199});
        DigitGroup group19 = new DigitGroup("19", digits19);
        List digits20 = (List) ArrayUtils.asList(new Integer[]{120, 200, 220, 230, 240, 250, 260, 270, 280, 290});
        DigitGroup group20 = new DigitGroup("20", digits20);
        List digits22 = (List) ArrayUtils.asList(new Integer[]{122, 220, 223, 224, 225, 226, 227, 228, 229, 222});
        DigitGroup group22 = new DigitGroup("22", digits22);
        List digits23 = (List) ArrayUtils.asList(new Integer[]{123, 230, 233, 234, 235, 236, 237, 238, 239, 223});
        DigitGroup group23 = new DigitGroup("23", digits23);
        List digits24 = (List) ArrayUtils.asList(new Integer[]{124, 240, 244, 245, 246, 247, 248, 249, 224, 234});
        DigitGroup group24 = new DigitGroup("24", digits24);
        List digits25 = (List) ArrayUtils.asList(new Integer[]{125, 250, 255, 256, 257, 258, 259, 225, 235, 245});
        DigitGroup group25 = new DigitGroup("25", digits25);
        List digits26 = (List) ArrayUtils.asList(new Integer[]{126, 260, 266, 267, 268, 269, 226, 236, 246, 256});
        DigitGroup group26 = new DigitGroup("26", digits26);
        List digits27 = (List) ArrayUtils.asList(new Integer[]{127, 270, 277, 278, 279, 227, 237, 247, 257, 267});
        DigitGroup group27 = new DigitGroup("27", digits27);
        List digits28 = (List) ArrayUtils.asList(new Integer[]{128, 280, 288, 289, 228, 238, 248, 258, 268, 278});
        DigitGroup group28 = new DigitGroup("28", digits28);
        List digits29 = (List) ArrayUtils.asList(new Integer[]{129, 290, 299, 229, 239, 249, 259, 269, 279, 289});
        DigitGroup group29 = new DigitGroup("29", digits29);
        List digits30 = (List) ArrayUtils.asList(new Integer[]{130, 230, 300, 330, 340, 350, 360, 370, 380, 390});
        DigitGroup group30 = new DigitGroup("30", digits30);
        List digits34 = (List) ArrayUtils.asList(new Integer[]{134, 234, 334, 340, 344, 345, 346, 347, 348, 349});
        DigitGroup group34 = new DigitGroup("34", digits34);
        List digits35 = (List) ArrayUtils.asList(new Integer[]{135, 350, 355, 335, 345, 235, 356, 357, 358, 359});
        DigitGroup group35 = new DigitGroup("35", digits35);
        List digits36 = (List) ArrayUtils.asList(new Integer[]{136, 360, 366, 336, 346, 356, 367, 368, 369, 236});
        DigitGroup group36 = new DigitGroup("36", digits36);
        List digits37 = (List) ArrayUtils.asList(new Integer[]{137, 370, 377, 337, 347, 357, 367, 378, 379, 237});
        DigitGroup group37 = new DigitGroup("37", digits37);
        List digits38 = (List) ArrayUtils.asList(new Integer[]{138, 380, 388, 238, 338, 348, 358, 368, 378, 389});
        DigitGroup group38 = new DigitGroup("38", digits38);
        List digits39 = (List) ArrayUtils.asList(new Integer[]{139, 390, 399, 349, 359, 369, 379, 389, 239, 339});
        DigitGroup group39 = new DigitGroup("39", digits39);
        List digits40 = (List) ArrayUtils.asList(new Integer[]{140, 240, 340, 400, 440, 450, 460, 470, 480, 490});
        DigitGroup group40 = new DigitGroup("40", digits40);
        List digits44 = (List) ArrayUtils.asList(new Integer[]{144, 244, 344, 440, 449, 445, 446, 447, 448, 444});
        DigitGroup group44 = new DigitGroup("44", digits44);
        List digits45 = (List) ArrayUtils.asList(new Integer[]{145, 245, 345, 450, 456, 457, 458, 459, 445, 455});
        DigitGroup group45 = new DigitGroup("45", digits45);
        List digits46 = (List) ArrayUtils.asList(new Integer[]{146, 460, 446, 467, 468, 469, 246, 346, 456, 466});
        DigitGroup group46 = new DigitGroup("46", digits46);
        List digits47 = (List) ArrayUtils.asList(new Integer[]{147, 470, 447, 478, 479, 247, 347, 457, 467, 477});
        DigitGroup group47 = new DigitGroup("47", digits47);
        List digits48 = (List) ArrayUtils.asList(new Integer[]{148, 480, 489, 248, 348, 448, 488, 458, 468, 478});
        DigitGroup group48 = new DigitGroup("48", digits48);
        List digits49 = (List) ArrayUtils.asList(new Integer[]{149, 490, 499, 449, 459, 469, 479, 489, 249, 349});
        DigitGroup group49 = new DigitGroup("49", digits49);
        List digits50 = (List) ArrayUtils.asList(new Integer[]{500, 550, 150, 250, 350, 450, 560, 570, 580, 590});
        DigitGroup group50 = new DigitGroup("50", digits50);
        List digits55 = (List) ArrayUtils.asList(new Integer[]{155, 556, 557, 558, 559, 255, 355, 455, 555, 550});
        DigitGroup group55 = new DigitGroup("55", digits55);
        List digits56 = (List) ArrayUtils.asList(new Integer[]{156, 556, 567, 568, 569, 356, 256, 456, 560, 566});
        DigitGroup group56 = new DigitGroup("56", digits56);
        List digits57 = (List) ArrayUtils.asList(new Integer[]{157, 257, 357, 457, 557, 578, 579, 570, 567, 577});
        DigitGroup group57 = new DigitGroup("57", digits57);
        List digits58 = (List) ArrayUtils.asList(new Integer[]{158, 558, 568, 578, 588, 589, 580, 258, 358, 458});
        DigitGroup group58 = new DigitGroup("58", digits58);
        List digits59 = (List) ArrayUtils.asList(new Integer[]{159, 259, 359, 459, 559, 569, 579, 589, 590, 599});
        DigitGroup group59 = new DigitGroup("59", digits59);
        List digits60 = (List) ArrayUtils.asList(new Integer[]{600, 160, 260, 360, 460, 560, 660, 670, 680, 690});
        DigitGroup group60 = new DigitGroup("60", digits60);
        List digits66 = (List) ArrayUtils.asList(new Integer[]{660, 667, 668, 669, 666, 166, 266, 366, 466, 566});
        DigitGroup group66 = new DigitGroup("66", digits66);
        List digits67 = (List) ArrayUtils.asList(new Integer[]{670, 167, 267, 367, 467, 567, 667, 678, 679, 677});
        DigitGroup group67 = new DigitGroup("67", digits67);
        List digits68 = (List) ArrayUtils.asList(new Integer[]{680, 688, 668, 678, 168, 268, 368, 468, 568, 689});
        DigitGroup group68 = new DigitGroup("68", digits68);
        List digits69 = (List) ArrayUtils.asList(new Integer[]{690, 169, 269, 369, 469, 569, 669, 679, 689, 699});
        DigitGroup group69 = new DigitGroup("69", digits69);
        List digits70 = (List) ArrayUtils.asList(new Integer[]{700, 170, 270, 370, 470, 570, 670, 770, 780, 790});
        DigitGroup group70 = new DigitGroup("70", digits70);
        List digits77 = (List) ArrayUtils.asList(new Integer[]{770, 177, 277, 377, 477, 577, 677, 778, 779, 777});
        DigitGroup group77 = new DigitGroup("77", digits77);
        List digits78 = (List) ArrayUtils.asList(new Integer[]{178, 278, 378, 478, 578, 678, 778, 788, 789, 780});
        DigitGroup group78 = new DigitGroup("78", digits78);
        List digits79 = (List) ArrayUtils.asList(new Integer[]{179, 279, 379, 479, 579, 679, 779, 789, 799, 790});
        DigitGroup group79 = new DigitGroup("79", digits79);
        List digits80 = (List) ArrayUtils.asList(new Integer[]{180, 280, 380, 480, 580, 680, 780, 880, 800, 890});
        DigitGroup group80 = new DigitGroup("80", digits80);
        List digits88 = (List) ArrayUtils.asList(new Integer[]{188, 288, 388, 488, 588, 688, 788, 889, 888, 880});
        DigitGroup group88 = new DigitGroup("88", digits88);
        List digits89 = (List) ArrayUtils.asList(new Integer[]{189, 289, 389, 489, 589, 689, 789, 889, 890, 899});
        DigitGroup group89 = new DigitGroup("89", digits89);
        List digits90 = (List) ArrayUtils.asList(new Integer[]{900, 190, 290, 390, 490, 590, 690, 790, 890, 990});
        DigitGroup group90 = new DigitGroup("90", digits90);
        List digits99 = (List) ArrayUtils.asList(new Integer[]{199, 299, 399, 499, 599, 699, 799, 899, 990, 999});
        DigitGroup group99 = new DigitGroup("99", digits99);

        // mapCapacity(53) sizes the map for the 53 groups so it does not resize while filling.
        HashMap<String, List<Integer>> map = new HashMap<>(MapsKt.mapCapacity(53));
        // All 53 keys are distinct strings; a lookup of "12" yields the list built from 112, 120,
        // 122 and 123 to 129, while an unlisted key such as "21" gives null from HashMap.get.
        MapWriter.putAll(map, new DigitGroup[]{group10, group11, group12, group13, group14, group15, group16, group17, group18, group19, group20, group22, group23, group24, group25, group26, group27, group28, group29, group30, group34, group35, group36, group37, group38, group39, group40, group44, group45, group46, group47, group48, group49, group50, group55, group56, group57, group58, group59, group60, group66, group67, group68, group69, group70, group77, group78, group79, group80, group88, group89, group90, group99});
        // Assigned only after the new map is filled, so digitGroupMap never holds a partly built
        // table.
        this.digitGroupMap = map;
    }

    public static final int DEFAULT_INDEX = 0;
}
