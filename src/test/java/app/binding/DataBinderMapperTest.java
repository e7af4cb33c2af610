/*
 * Checks that the data binding mapper turns every layout in the app into the binding class it is
 * mapped to, and that it rejects a root whose tag names another layout or no layout. The first
 * test walks the layout table once, inflating each layout through DataBindingUtil and checking the
 * binding's class, its root tag link, its view fields and its pending-binding state. It then pins
 * the ids of a few views. The second test calls the mapper directly on a view inflated without it,
 * so the mapper's own tag check and error messages are what the test sees.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnevo.kalyan.online.DataBinderMapperImpl;
import com.selnevo.kalyan.online.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
  /**
   * The inflater gets the app theme, so layouts that refer to theme attributes can resolve them
   * when they are inflated under Robolectric.
   */
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

  /**
   * Each row holds a layout resource id, then the exact binding class the mapper must return for
   * it. Row order does not matter, because every row is checked the same way.
   */
  private static final Object[][] LAYOUTS = {
      {R.layout.activity_add_app_point, ContentFormBinding.class},
      {R.layout.activity_bank_app_detail, SettingsFormBinding.class},
      {R.layout.activity_contact_us, ProfileBinding.class},
      {R.layout.activity_dashborad_form_app, FormBindingImpl.class},
      {R.layout.activity_dashborad_form_appstar, SpinnerFormBindingImpl.class},
      {R.layout.activity_deposit_history_app, TabPagerBindingImpl.class},
      {R.layout.activity_enquiry, ActivityEnquiryBinding.class},
      {R.layout.activity_game_rates, ActivityGameRatesBinding.class},
      {R.layout.activity_history, ActivityHistoryBinding.class},
      {R.layout.activity_how_app_to_play, ActivityHowAppToPlayBinding.class},
      {R.layout.activity_image_display, ActivityImageDisplayBinding.class},
      {R.layout.activity_notice, ActivityNoticeBinding.class},
      {R.layout.activity_notification, ActivityNotificationBinding.class},
      {R.layout.activity_payment_view, ActivityPaymentViewBinding.class},
      {R.layout.activity_profile, ActivityProfileBinding.class},
      {R.layout.activity_security_pin, ActivitySecurityPinBinding.class},
      {R.layout.activity_upi_payment, ActivityUpiPaymentBinding.class},
      {R.layout.activity_web_view, ActivityWebViewBinding.class},
      {R.layout.activity_winhistorystar, ActivityWinhistorystarBinding.class},
      {R.layout.activity_withdrawfund, ActivityWithdrawfundBinding.class},
      {R.layout.bottom_sheet_app_update, PanelButtonsBinding.class},
      {R.layout.bottom_sheet_image_view, ImageGridBinding.class},
      {R.layout.bottom_sheet_message, ScrollActionBinding.class},
      {R.layout.fragment_all, HeaderBinding.class},
      {R.layout.fragment_game_rates, GridLabelsBinding.class},
      {R.layout.view_bid, CardListItemBindingImpl.class},
      {R.layout.view_image_slider_layout_item, FrameItemBindingImpl.class},
      {R.layout.view_nav_header_home, LabelRowBindingImpl.class},
      {R.layout.view_notice, TextRowBindingImpl.class},
      {R.layout.view_winning_resquest_history, ViewWinningResquestHistoryBinding.class},
      {R.layout.view_withdraw_app_transactionl, ViewWithdrawAppTransactionlBinding.class},
  };

  @Test
  public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
    for (Object[] row : LAYOUTS) {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
      assertNotNull(row[1].toString(), binding);
      // assertSame on the class requires the exact generated class, so a subclass or a sibling
      // binding for the same layout would fail.
      assertSame(row[1], binding.getClass());
      View root = binding.getRoot();
      // The binding stores itself on its root, and getBinding must read that same instance back.
      assertSame(binding, DataBindingUtil.getBinding(root));
      // getFields returns only public fields, including inherited ones, so only public View
      // references must be non-null after inflation.
      for (Field field : binding.getClass().getFields()) {
        if (View.class.isAssignableFrom(field.getType())) {
          assertNotNull(row[1] + "." + field.getName(), field.get(binding));
        }
      }
      // A freshly inflated binding still has its first bind scheduled, and executing it must clear
      // that state.
      assertTrue(binding.hasPendingBindings());
      binding.executePendingBindings();
      assertFalse(binding.hasPendingBindings());
    }
    FormBindingImpl form = DataBindingUtil.inflate(inflater, R.layout.activity_dashborad_form_app, null, false);
    assertEquals(2131362984, form.recyclerView.getId());
    // For this layout the field thirdLayout must be the root view itself, not a child of it.
    assertSame(form.getRoot(), form.thirdLayout);
    GridLabelsBinding rates = DataBindingUtil.inflate(inflater, R.layout.fragment_game_rates, null, false);
    assertEquals(2131363224, rates.label9.getId());
    // a root inflated without the binder is bound by its tag
    View notice = inflater.inflate(R.layout.view_notice, null, false);
    // bind finds the binder from the layout tag on the plain-inflated root, so it returns the same
    // kind of binding as inflate.
    TextRowBindingImpl row = DataBindingUtil.bind(notice);
    assertEquals(2131362966, row.separatorView.getId());
  }

  @Test
  public void aRootWithAnotherTagOrNoneFailsWithTheMappersMessage() {
    View root = inflater.inflate(R.layout.activity_add_app_point, null, false);
    // The tag names another layout, so the mapper must refuse to bind this activity_add_app_point
    // root even though its views fit.
    root.setTag("layout/view_notice_0");
    // Calling the mapper directly bypasses DataBindingUtil, so the exceptions below come straight
    // from its tag check.
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
        () -> mapper.getDataBinder(null, root, R.layout.activity_add_app_point));
    assertEquals("The tag for activity_add_app_point is invalid. Received: layout/view_notice_0", wrong.getMessage());
    // Clearing the tag on the same root leaves no layout name at all, which takes the mapper's
    // other error path.
    root.setTag(null);
    RuntimeException none = assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, root, R.layout.activity_add_app_point));
    assertEquals("view must have a tag", none.getMessage());
  }
}
