/*
 * Resolves an inflated layout's root view into its binding object for the Android data binding
 * library. A static SparseIntArray turns a layout resource id into a case number from 1 to 31.
 * getDataBinder then checks that the root view's tag equals "layout/<name>_0" for that case and
 * builds the matching binding, throwing when the tag is missing or names another layout. Cases 19,
 * 20, 24 and 25 assemble their bindings in this file: they look up tagged views with
 * BaseDataBinding.mapBindings, pass some of them to the constructor, store the binding on the view
 * and call invalidateAll(). getLayoutId runs the reverse path, from tag text back to resource id,
 * through the layoutNames array, whose order must match the case numbers.
 */
package com.selnevo.kalyan.online;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;

import app.binding.ActivityImageDisplayBinding;
import app.binding.ActivityNoticeBinding;
import app.binding.ActivityNotificationBinding;
import app.binding.ActivityPaymentViewBinding;
import app.binding.ActivityProfileBinding;
import app.binding.ActivitySecurityPinBinding;
import app.binding.ActivityUpiPaymentBinding;
import app.binding.ActivityWebViewBinding;
import app.binding.ActivityWinhistorystarBinding;
import app.binding.ActivityWithdrawfundBinding;
import app.binding.BaseDataBinding;
import app.binding.ContentFormBinding;
import app.binding.PanelButtonsBinding;
import app.binding.ImageGridBinding;
import app.binding.SettingsFormBinding;
import app.binding.ScrollActionBinding;
import app.binding.HeaderBinding;
import app.binding.ProfileBinding;
import app.binding.GridLabelsBinding;
import app.binding.FormBindingImpl;
import app.binding.CardListItemBindingImpl;
import app.binding.FrameItemBindingImpl;
import app.binding.SpinnerFormBindingImpl;
import app.binding.LabelRowBindingImpl;
import app.binding.TabPagerBindingImpl;
import app.binding.TextRowBindingImpl;
import app.binding.ViewWinningResquestHistoryBinding;
import app.binding.ActivityEnquiryBinding;
import app.binding.ViewWithdrawAppTransactionlBinding;
import app.binding.ActivityGameRatesBinding;
import app.binding.ActivityHistoryBinding;
import app.binding.ActivityHowAppToPlayBinding;

/**
 * Extends the library's DataBinderMapper and makes all four overrides final. The only state it
 * holds is the two static tables layoutIds and layoutNames. Both are filled once when the class
 * loads and are only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the index of their binding class.
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 31 equals the number of entries put below, so the array does not have to
        // grow while it is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(31);
        layoutIds = sparseIntArray;
        // Each key is a layout resource id and each value is a case index in getDataBinder(). Values
        // start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder()
        // treats any value of 0 or less as "not mapped here".
        sparseIntArray.put(2131558428, 1);
        // Keys go in ascending order, so each put lands at the end of the sorted key array.
        // SparseIntArray.put keeps its keys sorted on its own, so a key added out of order would
        // still be placed correctly.
        sparseIntArray.put(2131558429, 2);
        sparseIntArray.put(2131558435, 3);
        sparseIntArray.put(2131558439, 4);
        sparseIntArray.put(2131558440, 5);
        sparseIntArray.put(2131558441, 6);
        sparseIntArray.put(2131558443, 7);
        sparseIntArray.put(2131558448, 8);
        sparseIntArray.put(2131558451, 9);
        sparseIntArray.put(2131558452, 10);
        sparseIntArray.put(2131558453, 11);
        sparseIntArray.put(2131558461, 12);
        sparseIntArray.put(2131558462, 13);
        sparseIntArray.put(2131558467, 14);
        sparseIntArray.put(2131558468, 15);
        sparseIntArray.put(2131558470, 16);
        sparseIntArray.put(2131558486, 17);
        sparseIntArray.put(2131558487, 18);
        sparseIntArray.put(2131558488, 19);
        sparseIntArray.put(2131558489, 20);
        sparseIntArray.put(2131558493, 21);
        sparseIntArray.put(2131558494, 22);
        sparseIntArray.put(2131558495, 23);
        sparseIntArray.put(2131558545, 24);
        sparseIntArray.put(2131558548, 25);
        sparseIntArray.put(2131558648, 26);
        sparseIntArray.put(2131558654, 27);
        sparseIntArray.put(2131558656, 28);
        sparseIntArray.put(2131558657, 29);
        sparseIntArray.put(2131558663, 30);
        sparseIntArray.put(2131558664, 31);
    }

    /**
     * Returns a new one-element list on each call. The list holds a fresh instance of the
     * library's base adapters mapper, which this mapper names as its only dependency, and nothing
     * here caches it.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Looks up the case number for layout id i, checks the root view's tag and returns a new
     * binding for that view. An id missing from layoutIds returns null before the tag is read. For
     * a known id, a view with no tag throws RuntimeException, and a tag naming another layout
     * throws IllegalArgumentException. No case reads the component argument. Example: i =
     * 2131558443 gives case 7, and a view tagged "layout/activity_enquiry_0" yields an
     * ActivityEnquiryBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The null check runs before the switch, so a view with no tag fails with the same message
        // whatever layout id was passed.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // There is one branch for each of the 31 values. Each branch first rejects a tag that does
        // not name its own layout, so a layout id that does not match the inflated view throws
        // instead of returning a binding of the wrong type.
        switch (i2) {
            case 1:
                // The literal is on the left of equals, so a tag that is not a String simply fails
                // the comparison and reaches the exception instead of causing a cast error. Every
                // case repeats this form.
                if (!"layout/activity_add_app_point_0".equals(tag)) {
                    // The exception message is built by StringConcat.concat from the received tag
                    // and a fixed text naming the expected layout.
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_add_app_point is invalid. Received: "));
                }
                // Cases that pass only the view leave any further setup to that binding class's
                // constructor. This method neither stores those bindings on the view nor calls
                // invalidateAll() for them.
                return new ContentFormBinding(view);
            case 2:
                if (!"layout/activity_bank_app_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_bank_app_detail is invalid. Received: "));
                }
                return new SettingsFormBinding(view);
            case 3:
                if (!"layout/activity_contact_us_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_contact_us is invalid. Received: "));
                }
                return new ProfileBinding(view);
            case 4:
                if (!"layout/activity_dashborad_form_app_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_dashborad_form_app is invalid. Received: "));
                }
                return new FormBindingImpl(view);
            case 5:
                if (!"layout/activity_dashborad_form_appstar_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_dashborad_form_appstar is invalid. Received: "));
                }
                return new SpinnerFormBindingImpl(view);
            case 6:
                if (!"layout/activity_deposit_history_app_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_deposit_history_app is invalid. Received: "));
                }
                return new TabPagerBindingImpl(view);
            case 7:
                if (!"layout/activity_enquiry_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_enquiry is invalid. Received: "));
                }
                return new ActivityEnquiryBinding(view);
            case 8:
                if (!"layout/activity_game_rates_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_game_rates is invalid. Received: "));
                }
                return new ActivityGameRatesBinding(view);
            case 9:
                if (!"layout/activity_history_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_history is invalid. Received: "));
                }
                return new ActivityHistoryBinding(view);
            case 10:
                if (!"layout/activity_how_app_to_play_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_how_app_to_play is invalid. Received: "));
                }
                return new ActivityHowAppToPlayBinding(view);
            case 11:
                if (!"layout/activity_image_display_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_image_display is invalid. Received: "));
                }
                return new ActivityImageDisplayBinding(view);
            case 12:
                if (!"layout/activity_notice_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_notice is invalid. Received: "));
                }
                return new ActivityNoticeBinding(view);
            case 13:
                if (!"layout/activity_notification_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_notification is invalid. Received: "));
                }
                return new ActivityNotificationBinding(view);
            case 14:
                if (!"layout/activity_payment_view_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_payment_view is invalid. Received: "));
                }
                return new ActivityPaymentViewBinding(view);
            case 15:
                if (!"layout/activity_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_profile is invalid. Received: "));
                }
                return new ActivityProfileBinding(view);
            case 16:
                if (!"layout/activity_security_pin_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_security_pin is invalid. Received: "));
                }
                return new ActivitySecurityPinBinding(view);
            case 17:
                if (!"layout/activity_upi_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_upi_payment is invalid. Received: "));
                }
                return new ActivityUpiPaymentBinding(view);
            case 18:
                if (!"layout/activity_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_web_view is invalid. Received: "));
                }
                return new ActivityWebViewBinding(view);
            // Builds the binding in this method instead of in a one-argument constructor. Slot 0
            // of the looked-up array is the RelativeLayout taken as rootLayout, and eight
            // looked-up views plus the root view itself go to the constructor.
            case 19: {
                if (!"layout/activity_winhistorystar_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_winhistorystar is invalid. Received: "));
                }
                // The array is read only at indices 0 to 14 below, which matches the count of 15
                // passed in. A slot holding a view of another type makes its cast throw
                // ClassCastException, and an empty slot casts to null without error.
                Object[] bindings = BaseDataBinding.mapBindings(view, 15, ActivityWinhistorystarBinding.sViewIds);
                MaterialButton button = (MaterialButton) bindings[12];
                MaterialTextView textView8 = (MaterialTextView) bindings[8];
                MaterialTextView textView10 = (MaterialTextView) bindings[10];
                ImageView imageView5 = (ImageView) bindings[5];
                LinearLayout layout = (LinearLayout) bindings[4];
                NeumorphCardView card11 = (NeumorphCardView) bindings[11];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
                NeumorphCardView card7 = (NeumorphCardView) bindings[7];
                NeumorphCardView card9 = (NeumorphCardView) bindings[9];
                RecyclerView recyclerView = (RecyclerView) bindings[13];
                RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                ImageView imageView14 = (ImageView) bindings[14];
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[6];
                ScrollViewText text = (ScrollViewText) bindings[3];
                // Arguments are positional, so their order must follow the constructor's parameter
                // list. Swapping two views of the same type, such as textView8 and textView10,
                // would still compile but would connect the wrong views.
                ActivityWinhistorystarBinding binding = new ActivityWinhistorystarBinding(view, button, textView8, textView10,
                        recyclerView, rootLayout, imageView2, imageView14, refreshLayout);
                // -1L sets all 64 flag bits. The value is replaced by 1L a few steps later, before
                // invalidateAll() runs.
                binding.dirtyFlags = -1L;
                // Clears the plain tag of the binding's rootLayout field. The layout tag was
                // already checked at the top of the case, so clearing it here does not affect that
                // check.
                binding.rootLayout.setTag(null);
                // Stores the binding on the view under the fixed key 2131362187. A keyed tag is
                // held apart from the plain tag that getTag() returns, so the earlier tag check
                // never sees it.
                view.setTag(2131362187, binding);
                // The write of 1L happens while holding the binding's own monitor, the same lock
                // that any other synchronized (binding) block takes.
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                // invalidateAll() is called only after the flags, tags and view key are all set. Its
                // order relative to these steps must stay as it is.
                binding.invalidateAll();
                return binding;
            }
            // Built by hand like case 19, but with 45 slots, so indices 0 to 44 are read.
            // bindings[0] is a LinearLayout in this layout, and 28 looked-up views plus the root
            // view go to the constructor.
            case 20: {
                if (!"layout/activity_withdrawfund_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for activity_withdrawfund is invalid. Received: "));
                }
                // The count of 45 must cover the highest index read below, which is 44, used for
                // imageView44.
                Object[] bindings = BaseDataBinding.mapBindings(view, 45, ActivityWithdrawfundBinding.sViewIds);
                MaterialButton button = (MaterialButton) bindings[39];
                ConstraintLayout layout = (ConstraintLayout) bindings[8];
                NeumorphCardView card10 = (NeumorphCardView) bindings[10];
                TextInputEditText text = (TextInputEditText) bindings[21];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
                AppCompatImageView imageView14 = (AppCompatImageView) bindings[14];
                MaterialTextView textView15 = (MaterialTextView) bindings[15];
                MaterialTextView textView17 = (MaterialTextView) bindings[17];
                MaterialTextView textView12 = (MaterialTextView) bindings[12];
                MaterialTextView textView19 = (MaterialTextView) bindings[19];
                MaterialTextView textView13 = (MaterialTextView) bindings[13];
                LinearLayout linearLayout22 = (LinearLayout) bindings[22];
                LinearLayout linearLayout23 = (LinearLayout) bindings[23];
                LinearLayout linearLayout32 = (LinearLayout) bindings[32];
                LinearLayout linearLayout26 = (LinearLayout) bindings[26];
                LinearLayout linearLayout29 = (LinearLayout) bindings[29];
                NeumorphCardView card9 = (NeumorphCardView) bindings[9];
                NeumorphCardView card20 = (NeumorphCardView) bindings[20];
                Spinner spinner = (Spinner) bindings[38];
                RelativeLayout relativeLayout35 = (RelativeLayout) bindings[35];
                RelativeLayout relativeLayout42 = (RelativeLayout) bindings[42];
                RelativeLayout relativeLayout37 = (RelativeLayout) bindings[37];
                // This slot is cast only to View, so any view type stored there passes the cast.
                View view40 = (View) bindings[40];
                RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
                RecyclerView recyclerView = (RecyclerView) bindings[43];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                ImageView imageView44 = (ImageView) bindings[44];
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[41];
                TextView textView36 = (TextView) bindings[36];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
                MaterialTextView textView16 = (MaterialTextView) bindings[16];
                MaterialTextView textView3 = (MaterialTextView) bindings[3];
                MaterialTextView textView11 = (MaterialTextView) bindings[11];
                ImageView imageView25 = (ImageView) bindings[25];
                ImageView imageView28 = (ImageView) bindings[28];
                ImageView imageView31 = (ImageView) bindings[31];
                TextView textView24 = (TextView) bindings[24];
                ImageView imageView34 = (ImageView) bindings[34];
                TextView textView33 = (TextView) bindings[33];
                TextView textView27 = (TextView) bindings[27];
                TextView textView30 = (TextView) bindings[30];
                TextView textView7 = (TextView) bindings[7];
                TextView textView6 = (TextView) bindings[6];
                TextView textView5 = (TextView) bindings[5];
                // The arguments follow the constructor's parameter order, not the slot order. For
                // example, textView17 comes before textView13, and rootLayout sits between
                // recyclerView and refreshLayout.
                ActivityWithdrawfundBinding binding = new ActivityWithdrawfundBinding(view, button, text, imageView2,
                        textView17, textView13, linearLayout23, linearLayout32, linearLayout26, linearLayout29,
                        spinner, view40, relativeLayout4, recyclerView, rootLayout, refreshLayout, textView16,
                        textView11, imageView25, imageView28, imageView31, textView24, imageView34, textView33,
                        textView27, textView30, textView7, textView6, textView5);
                // Same order of steps as in case 19: set all flags, clear the root tag, store the
                // binding on the view, set the flag to 1 under the lock, then call invalidateAll().
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362187, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.invalidateAll();
                return binding;
            }
            // Cases 21 to 23 and 26 to 31 follow the same pattern as cases 1 to 18: a tag check,
            // then a binding built from the view alone.
            case 21:
                if (!"layout/bottom_sheet_app_update_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for bottom_sheet_app_update is invalid. Received: "));
                }
                return new PanelButtonsBinding(view);
            case 22:
                if (!"layout/bottom_sheet_image_view_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for bottom_sheet_image_view is invalid. Received: "));
                }
                return new ImageGridBinding(view);
            case 23:
                if (!"layout/bottom_sheet_message_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for bottom_sheet_message is invalid. Received: "));
                }
                return new ScrollActionBinding(view);
            // Uses 5 slots, indices 0 to 4. Of the views read from them, only rootLayout, taken
            // from bindings[0], reaches the HeaderBinding constructor beside the view.
            case 24: {
                if (!"layout/fragment_all_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for fragment_all is invalid. Received: "));
                }
                Object[] bindings = BaseDataBinding.mapBindings(view, 5, HeaderBinding.sViewIds);
                RelativeLayout layout = (RelativeLayout) bindings[2];
                RecyclerView recyclerView = (RecyclerView) bindings[3];
                RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                ImageView imageView4 = (ImageView) bindings[4];
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[1];
                // The binding then gets the same steps as case 19: all flags set, the root tag
                // cleared, the binding stored under the keyed tag, the flag set to 1 under the
                // lock, and invalidateAll().
                HeaderBinding binding = new HeaderBinding(view, rootLayout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362187, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.invalidateAll();
                return binding;
            }
            // Uses 39 slots, indices 0 to 38. The constructor receives rootLayout and thirteen
            // TextViews, while the CardView, LinearLayout, toolbar and image slots are cast but
            // not passed on.
            case 25: {
                if (!"layout/fragment_game_rates_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for fragment_game_rates is invalid. Received: "));
                }
                Object[] bindings = BaseDataBinding.mapBindings(view, 39, GridLabelsBinding.sViewIds);
                CardView card26 = (CardView) bindings[26];
                CardView card28 = (CardView) bindings[28];
                CardView card30 = (CardView) bindings[30];
                CardView card32 = (CardView) bindings[32];
                CardView card35 = (CardView) bindings[35];
                LinearLayout layout = (LinearLayout) bindings[34];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
                CardView card5 = (CardView) bindings[5];
                CardView card7 = (CardView) bindings[7];
                CardView card11 = (CardView) bindings[11];
                CardView card13 = (CardView) bindings[13];
                CardView card15 = (CardView) bindings[15];
                CardView card17 = (CardView) bindings[17];
                CardView card19 = (CardView) bindings[19];
                CardView card21 = (CardView) bindings[21];
                CardView card23 = (CardView) bindings[23];
                LinearLayout linearLayout25 = (LinearLayout) bindings[25];
                RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                CardView card9 = (CardView) bindings[9];
                TextView textView6 = (TextView) bindings[6];
                TextView textView8 = (TextView) bindings[8];
                TextView textView10 = (TextView) bindings[10];
                TextView textView12 = (TextView) bindings[12];
                TextView textView14 = (TextView) bindings[14];
                TextView textView16 = (TextView) bindings[16];
                TextView textView18 = (TextView) bindings[18];
                TextView textView20 = (TextView) bindings[20];
                TextView textView22 = (TextView) bindings[22];
                TextView textView24 = (TextView) bindings[24];
                ScrollViewText text = (ScrollViewText) bindings[3];
                TextView textView36 = (TextView) bindings[36];
                TextView textView37 = (TextView) bindings[37];
                TextView textView38 = (TextView) bindings[38];
                TextView textView27 = (TextView) bindings[27];
                TextView textView29 = (TextView) bindings[29];
                TextView textView31 = (TextView) bindings[31];
                TextView textView33 = (TextView) bindings[33];
                // textView36 is passed between textView20 and textView27, so the argument order
                // here is not the slot order. Each position must match the GridLabelsBinding
                // constructor's parameters.
                GridLabelsBinding binding = new GridLabelsBinding(view, rootLayout, textView6, textView8, textView10,
                        textView12, textView14, textView16, textView18, textView20, textView36, textView27,
                        textView29, textView31, textView33);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362187, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.invalidateAll();
                return binding;
            }
            case 26:
                if (!"layout/view_bid_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for view_bid is invalid. Received: "));
                }
                return new CardListItemBindingImpl(view);
            case 27:
                if (!"layout/view_image_slider_layout_item_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for view_image_slider_layout_item is invalid. Received: "));
                }
                return new FrameItemBindingImpl(view);
            case 28:
                if (!"layout/view_nav_header_home_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for view_nav_header_home is invalid. Received: "));
                }
                return new LabelRowBindingImpl(view);
            case 29:
                if (!"layout/view_notice_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for view_notice is invalid. Received: "));
                }
                return new TextRowBindingImpl(view);
            case 30:
                if (!"layout/view_winning_resquest_history_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for view_winning_resquest_history is invalid. Received: "));
                }
                return new ViewWinningResquestHistoryBinding(view);
            case 31:
                if (!"layout/view_withdraw_app_transactionl_0".equals(tag)) {
                    throw new IllegalArgumentException(app.dashboard.form.StringConcat.concat(tag, "The tag for view_withdraw_app_transactionl is invalid. Received: "));
                }
                return new ViewWithdrawAppTransactionlBinding(view);
            // Ids found in layoutIds never reach this branch, because every stored value lies
            // between 1 and 31 and each has its own case. It returns null, the same as an unmapped
            // id.
            default:
                return null;
        }
    }

    /**
     * The variant for a layout whose inflation yields several root views. A null array throws
     * NullPointerException at the length check, and an empty array or an unmapped id returns null.
     * A first view with no tag throws. Otherwise it returns null as well, because no case here
     * builds a binding from several roots, and views after index 0 are never read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        if (viewArr.length == 0) {
            return null;
        }
        // The length check runs first, so an empty array returns null even for a mapped id.
        if (layoutIds.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. A missing tag throws, as it does for a single view.
        if (viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    // The layout names of cases 1 to 31, in case order; a root's tag is "layout/<name>_0".
    private static final String[] layoutNames = {"activity_add_app_point", "activity_bank_app_detail",
            "activity_contact_us", "activity_dashborad_form_app", "activity_dashborad_form_appstar",
            "activity_deposit_history_app", "activity_enquiry", "activity_game_rates", "activity_history",
            "activity_how_app_to_play", "activity_image_display", "activity_notice", "activity_notification",
            "activity_payment_view", "activity_profile", "activity_security_pin", "activity_upi_payment",
            "activity_web_view", "activity_winhistorystar", "activity_withdrawfund", "bottom_sheet_app_update",
            "bottom_sheet_image_view", "bottom_sheet_message", "fragment_all", "fragment_game_rates", "view_bid",
            "view_image_slider_layout_item", "view_nav_header_home", "view_notice", "view_winning_resquest_history",
            "view_withdraw_app_transactionl"};

    /**
     * Maps a root-view tag back to its layout resource id by scanning layoutNames and building
     * "layout/<name>_0" for each entry. The matching index plus one is the case number. That
     * number is found among the values of layoutIds and turned into its key. Example:
     * "layout/activity_enquiry_0" matches at i = 6, and value 7 is stored under key 2131558443, so
     * that id is returned. A null or unknown tag matches nothing and returns 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        for (int i = 0; i < layoutNames.length; i++) {
            // A new string is concatenated for each entry on every call, so a tag that matches
            // nothing is compared against all 31 names before 0 is returned.
            if (("layout/" + layoutNames[i] + "_0").equals(tag)) {
                // indexOfValue searches the values linearly. Every case number from 1 to 31 is
                // present, so keyAt gets a real index as long as layoutNames and layoutIds keep
                // the same count and order.
                return layoutIds.keyAt(layoutIds.indexOfValue(i + 1));
            }
        }
        return 0;
    }

    // The layouts declare no variables, so the only binding id is BR._all (0).
    @Override
    public final String convertBrIdToString(int id) {
        // BR id 0 maps to "_all", and any other id, positive or negative, returns null.
        return id == 0 ? "_all" : null;
    }
}
