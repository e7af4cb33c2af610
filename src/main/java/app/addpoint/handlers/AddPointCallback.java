/*
 * Handles the results of the add-points screen's steps as one-argument callbacks, picking a branch
 * by the selector fixed at construction. Selectors 0 to 2 finish an add-money request, 3 applies
 * bank details and shows payment sections, 4 stores amount limits and renders the last fund
 * request, 5 fills a UPI payment builder, 6 opens a payment link, and any other value opens a card
 * checkout for a created order. Each branch reads and writes fields of the held AddPointActivity,
 * so the fields a branch uses must already be non-null. Every branch ends in the one return of
 * Unit.
 */
package app.addpoint.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.app.LocaleManager;
import android.view.View;

import com.selnevo.kalyan.online.data.model.response_body.AddMoneyViaUpiResponse;
import com.selnevo.kalyan.online.data.model.response_body.OrderResponse;
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.AddAdminBankDetailsResponse;
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.BankDetail;
import com.selnevo.kalyan.online.data.model.response_body.last_fund_request_detail.GetLastFundRequestDetailResponse;
import com.selnevo.kalyan.online.data.model.response_body.last_fund_request_detail.LastRequestDetailData;
import com.selnevo.kalyan.online.data.model.response_body.pay_from_upi.PayFromUpiResponse;
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointActivity;
import com.selnevo.kalyan.online.util.easyupipayment.PaymentApp;
import com.selnevo.kalyan.online.util.easyupipayment.EasyUpiPayment;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;

import app.binding.ActivityAddPointBinding;
import utils.SnackbarUtils;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nb.Intrinsics;

public final class AddPointCallback extends Lambda implements Function1 {
    /**
     * Branch selector fixed at construction; values 0 to 6 pick a specific handler and every other
     * value reaches the order handler under default.
     */
    public final int Id;
    /**
     * Activity whose fields and views every branch reads and writes.
     */
    public final AddPointActivity i;

    public AddPointCallback(AddPointActivity addPointActivity, int i) {
        // The arity passed to the Lambda base is one, matching Function1.
        super(1);
        this.Id = i;
        this.i = addPointActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AddPointActivity addPointActivity = this.i;
        switch (this.Id) {
            case 0:
                AddMoneyViaUpiResponse addMoneyViaUpiResponse = (AddMoneyViaUpiResponse) obj;
                // The progress dialog is dismissed first, on failure as well as success; a null
                // dialog ends the callback with an exception before the amount field is touched.
                Dialog dialog = addPointActivity.pDialog;
                if (dialog == null) {
                    Intrinsics.j("pDialog");
                    throw null;
                }
                dialog.dismiss();
                ActivityAddPointBinding activityAddPointBinding = addPointActivity.binding;
                if (activityAddPointBinding == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The amount field is cleared on both outcomes, so the user types a new amount
                // after any reply.
                activityAddPointBinding.amountInput.setText("");
                // On status false the server message is ignored and a fixed string resource is
                // shown; on true the server's msg goes to the success snackbar.
                if (!addMoneyViaUpiResponse.getStatus()) {
                    ViewDataBinding rootBinding = addPointActivity.binding;
                    if (rootBinding == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    View root = rootBinding.getRoot();
                    Intrinsics.d(root, "getRoot(...)");
                    SnackbarUtils.showError(root, addPointActivity.getString(2132017500));
                    break;
                } else {
                    SnackbarUtils.showSuccess(addPointActivity, addMoneyViaUpiResponse.getMsg(), addPointActivity);
                    break;
                }
            case 1:
                // Same flow as selector 0, except that it clears altAmountInput instead of
                // amountInput.
                AddMoneyViaUpiResponse addMoneyViaUpiResponse2 = (AddMoneyViaUpiResponse) obj;
                Dialog dialog2 = addPointActivity.pDialog;
                if (dialog2 == null) {
                    Intrinsics.j("pDialog");
                    throw null;
                }
                dialog2.dismiss();
                ActivityAddPointBinding activityAddPointBinding2 = addPointActivity.binding;
                if (activityAddPointBinding2 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                activityAddPointBinding2.altAmountInput.setText("");
                if (!addMoneyViaUpiResponse2.getStatus()) {
                    ViewDataBinding rootBinding2 = addPointActivity.binding;
                    if (rootBinding2 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    View root2 = rootBinding2.getRoot();
                    Intrinsics.d(root2, "getRoot(...)");
                    SnackbarUtils.showError(root2, addPointActivity.getString(2132017500));
                    break;
                } else {
                    SnackbarUtils.showSuccess(addPointActivity, addMoneyViaUpiResponse2.getMsg(), addPointActivity);
                    break;
                }
            case 2:
                // Behaves line for line like selector 0, clearing amountInput.
                AddMoneyViaUpiResponse addMoneyViaUpiResponse3 = (AddMoneyViaUpiResponse) obj;
                Dialog dialog3 = addPointActivity.pDialog;
                if (dialog3 == null) {
                    Intrinsics.j("pDialog");
                    throw null;
                }
                dialog3.dismiss();
                ActivityAddPointBinding activityAddPointBinding3 = addPointActivity.binding;
                if (activityAddPointBinding3 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                activityAddPointBinding3.amountInput.setText("");
                if (!addMoneyViaUpiResponse3.getStatus()) {
                    ViewDataBinding rootBinding3 = addPointActivity.binding;
                    if (rootBinding3 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    View root3 = rootBinding3.getRoot();
                    Intrinsics.d(root3, "getRoot(...)");
                    SnackbarUtils.showError(root3, addPointActivity.getString(2132017500));
                    break;
                } else {
                    SnackbarUtils.showSuccess(addPointActivity, addMoneyViaUpiResponse3.getMsg(), addPointActivity);
                    break;
                }
            case 3:
                // Any Exception thrown inside the try, for example from a null bank list, is
                // caught below and shown as the generic error.
                AddAdminBankDetailsResponse addAdminBankDetailsResponse = (AddAdminBankDetailsResponse) obj;
                try {
                    if (addAdminBankDetailsResponse.getStatus()) {
                        Dialog dialog4 = addPointActivity.pDialog;
                        if (dialog4 == null) {
                            Intrinsics.j("pDialog");
                            throw null;
                        }
                        dialog4.dismiss();
                        // Every entry overwrites the same activity fields, so with two entries the
                        // second one's holder, account, IFSC and UPI id remain; an empty list
                        // changes no field and shows no payment section.
                        for (BankDetail bankDetail : addAdminBankDetailsResponse.getBankDetails()) {
                            addPointActivity.acHolderName = bankDetail.getAcHolderName();
                            addPointActivity.accountNumber = bankDetail.getAccountNumber();
                            addPointActivity.ifscCode = bankDetail.getIfscCode();
                            addPointActivity.upiPaymentId = bankDetail.getUpiPaymentId();
                            // The bank name is read and discarded.
                            bankDetail.getBank_name();
                            // Views and the checkout key change only when enableUpi, enableRpay
                            // and rpayText are all non-null; otherwise the entry still updates the
                            // account fields above.
                            if (bankDetail.getEnableUpi() != null && bankDetail.getEnableRpay() != null && bankDetail.getRpayText() != null) {
                                // The inner null test repeats the outer one; an empty rpayText
                                // keeps the label's current text.
                                if (bankDetail.getRpayText() != null && bankDetail.getRpayText().length() > 0) {
                                    ActivityAddPointBinding activityAddPointBinding4 = addPointActivity.binding;
                                    if (activityAddPointBinding4 == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    activityAddPointBinding4.rpayTextView.setText(bankDetail.getRpayText());
                                }
                                // Flags are compared as strings against "1"; this code only ever
                                // sets sections to visible, so a section shown by one entry stays
                                // shown.
                                if (Intrinsics.a(bankDetail.getEnableUpi(), "1")) {
                                    ActivityAddPointBinding activityAddPointBinding5 = addPointActivity.binding;
                                    if (activityAddPointBinding5 == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    activityAddPointBinding5.upiLayout.setVisibility(0);
                                }
                                if (Intrinsics.a(bankDetail.getEnableRpay(), "1")) {
                                    // The checkout key is set from this bank detail before the
                                    // rpay section is shown; co must already be non-null or the
                                    // callback ends with an exception.
                                    Checkout checkout = addPointActivity.co;
                                    if (checkout == null) {
                                        Intrinsics.j("co");
                                        throw null;
                                    }
                                    checkout.setKeyID(bankDetail.getAppKeyId());
                                    ActivityAddPointBinding activityAddPointBinding6 = addPointActivity.binding;
                                    if (activityAddPointBinding6 == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    activityAddPointBinding6.rpayLayout.setVisibility(0);
                                }
                                // enablePayFromUpi is not among the outer null tests, but this
                                // check still runs only when those three pass.
                                if (Intrinsics.a(bankDetail.getEnablePayFromUpi(), "1")) {
                                    ActivityAddPointBinding activityAddPointBinding7 = addPointActivity.binding;
                                    if (activityAddPointBinding7 == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    activityAddPointBinding7.payFromUpiLayout.setVisibility(0);
                                }
                            }
                        }
                        break;
                    } else {
                        // On status false the dialog is dismissed and the server msg shown,
                        // falling back to a string resource only when msg is null.
                        Dialog dialog5 = addPointActivity.pDialog;
                        if (dialog5 == null) {
                            Intrinsics.j("pDialog");
                            throw null;
                        }
                        dialog5.dismiss();
                        ViewDataBinding rootBinding4 = addPointActivity.binding;
                        if (rootBinding4 == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        View root4 = rootBinding4.getRoot();
                        Intrinsics.d(root4, "getRoot(...)");
                        String msg = addAdminBankDetailsResponse.getMsg();
                        if (msg == null) {
                            msg = addPointActivity.getString(2132017861);
                            Intrinsics.d(msg, "getString(...)");
                        }
                        SnackbarUtils.showError(root4, msg);
                        break;
                    }
                } catch (Exception e) {
                    // The catch path also dismisses the dialog before logging the trace and
                    // showing the generic error.
                    Dialog dialog6 = addPointActivity.pDialog;
                    if (dialog6 == null) {
                        Intrinsics.j("pDialog");
                        throw null;
                    }
                    dialog6.dismiss();
                    e.printStackTrace();
                    ViewDataBinding rootBinding5 = addPointActivity.binding;
                    if (rootBinding5 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    View root5 = rootBinding5.getRoot();
                    Intrinsics.d(root5, "getRoot(...)");
                    SnackbarUtils.showError(root5, addPointActivity.getString(2132017500));
                    break;
                }
            case 4:
                // The limits are parsed before status is read, so they update even when there is
                // no last request to show.
                GetLastFundRequestDetailResponse getLastFundRequestDetailResponse = (GetLastFundRequestDetailResponse) obj;
                Dialog dialog7 = addPointActivity.pDialog;
                if (dialog7 == null) {
                    Intrinsics.j("pDialog");
                    throw null;
                }
                dialog7.dismiss();
                // Integer.parseInt throws NumberFormatException on text such as "100.50" or "",
                // and nothing here catches it, so it leaves the callback after the dialog is
                // already dismissed.
                addPointActivity.minAmount = Integer.parseInt(getLastFundRequestDetailResponse.getMinAmt());
                addPointActivity.maxAmount = Integer.parseInt(getLastFundRequestDetailResponse.getMaxAmt());
                // On status false nothing more changes and the last-request views keep their
                // current visibility.
                if (getLastFundRequestDetailResponse.getStatus()) {
                    ActivityAddPointBinding activityAddPointBinding8 = addPointActivity.binding;
                    if (activityAddPointBinding8 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    activityAddPointBinding8.lastRequestLayout.setVisibility(0);
                    ActivityAddPointBinding activityAddPointBinding9 = addPointActivity.binding;
                    if (activityAddPointBinding9 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    activityAddPointBinding9.lastRequestTitle.setVisibility(0);
                    // Each entry overwrites the stored request fields and the same text views, so
                    // the views end on the last entry; an empty list leaves the section visible
                    // with its previous texts.
                    for (LastRequestDetailData lastRequestDetailData : getLastFundRequestDetailResponse.getLastReqDetail()) {
                        lastRequestDetailData.getFund_request_id();
                        addPointActivity.requestAmount = lastRequestDetailData.getRequest_amount();
                        addPointActivity.requestNumber = lastRequestDetailData.getRequest_number();
                        addPointActivity.requestStatus = lastRequestDetailData.getRequest_status();
                        addPointActivity.insertDate = lastRequestDetailData.getInsert_date();
                        ActivityAddPointBinding activityAddPointBinding10 = addPointActivity.binding;
                        if (activityAddPointBinding10 == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        // The values are read back from the activity fields just set, so a null
                        // number, amount or date from the response ends the callback here.
                        String requestNumber = addPointActivity.requestNumber;
                        if (requestNumber == null) {
                            Intrinsics.j("requestNumber");
                            throw null;
                        }
                        activityAddPointBinding10.requestNumberText.setText(requestNumber);
                        ActivityAddPointBinding activityAddPointBinding11 = addPointActivity.binding;
                        if (activityAddPointBinding11 == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        String requestAmount = addPointActivity.requestAmount;
                        if (requestAmount == null) {
                            Intrinsics.j("requestAmount");
                            throw null;
                        }
                        // The amount is passed as the single argument of a format string resource
                        // rather than shown raw.
                        String amountText = addPointActivity.getString(2132017836, requestAmount);
                        activityAddPointBinding11.requestAmountText.setText(amountText);
                        ActivityAddPointBinding activityAddPointBinding12 = addPointActivity.binding;
                        if (activityAddPointBinding12 == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        String insertDate = addPointActivity.insertDate;
                        if (insertDate == null) {
                            Intrinsics.j("insertDate");
                            throw null;
                        }
                        activityAddPointBinding12.insertDateText.setText(insertDate);
                        String requestStatus = addPointActivity.requestStatus;
                        // Status "0" sets the first label and reveals pendingView, "1" sets a
                        // second label, and any other value a third; pendingView is never hidden
                        // here, so an earlier pending entry keeps it shown.
                        if (Intrinsics.a(requestStatus, "0")) {
                            ActivityAddPointBinding activityAddPointBinding13 = addPointActivity.binding;
                            if (activityAddPointBinding13 == null) {
                                Intrinsics.j("binding");
                                throw null;
                            }
                            String string = addPointActivity.getString(2132017797);
                            activityAddPointBinding13.requestStatusText.setText(string);
                            ActivityAddPointBinding activityAddPointBinding14 = addPointActivity.binding;
                            if (activityAddPointBinding14 == null) {
                                Intrinsics.j("binding");
                                throw null;
                            }
                            activityAddPointBinding14.pendingView.setVisibility(0);
                        } else if (Intrinsics.a(requestStatus, "1")) {
                            ActivityAddPointBinding activityAddPointBinding15 = addPointActivity.binding;
                            if (activityAddPointBinding15 == null) {
                                Intrinsics.j("binding");
                                throw null;
                            }
                            String string2 = addPointActivity.getString(2132017845);
                            activityAddPointBinding15.requestStatusText.setText(string2);
                        } else {
                            ActivityAddPointBinding activityAddPointBinding16 = addPointActivity.binding;
                            if (activityAddPointBinding16 == null) {
                                Intrinsics.j("binding");
                                throw null;
                            }
                            String string3 = addPointActivity.getString(2132017276);
                            activityAddPointBinding16.requestStatusText.setText(string3);
                        }
                    }
                    break;
                }
                break;
            case 5:
                // Configures the payment builder it receives: payment app, payee, transaction ids,
                // description and amount.
                EasyUpiPayment.Builder upiPaymentBuilder = (EasyUpiPayment.Builder) obj;
                Intrinsics.e(upiPaymentBuilder, "$this$EasyUpiPayment");
                String appType = addPointActivity.upiAppType;
                // String switch by hashCode then equals: 49, 50 and 51 are the hash codes of the
                // one-character strings "1", "2" and "3"; any other appType, such as "4", leaves
                // paymentApp as the builder already had it.
                switch (appType.hashCode()) {
                    case 49:
                        if (appType.equals("1")) {
                            upiPaymentBuilder.paymentApp = PaymentApp.GOOGLE_PAY;
                            break;
                        }
                        break;
                    case 50:
                        if (appType.equals("2")) {
                            upiPaymentBuilder.paymentApp = PaymentApp.PHONE_PE;
                            break;
                        }
                        break;
                    case 51:
                        if (appType.equals("3")) {
                            upiPaymentBuilder.paymentApp = PaymentApp.PAYTM;
                            break;
                        }
                        break;
                }
                String upiPaymentId = addPointActivity.upiPaymentId;
                if (upiPaymentId == null) {
                    Intrinsics.j("upiPaymentId");
                    throw null;
                }
                // The payee address is the upiPaymentId field that the bank-details branch fills;
                // if it is still null the callback ends with an exception.
                upiPaymentBuilder.payeeVpa = upiPaymentId;
                // The payee name is a string resource, the same one used as the checkout name in
                // the default branch.
                upiPaymentBuilder.payeeName = addPointActivity.getResources().getString(2132017273);
                String transactionId = addPointActivity.transactionId;
                if (transactionId == null) {
                    Intrinsics.j("transactionId");
                    throw null;
                }
                // One transaction id serves as both transactionId and transactionRefId.
                upiPaymentBuilder.transactionId = transactionId;
                upiPaymentBuilder.transactionRefId = transactionId;
                // The description is that resource text with paymentNote appended directly, with
                // no separator.
                upiPaymentBuilder.description = addPointActivity.getResources().getString(2132017273) + addPointActivity.paymentNote;
                StringBuilder sb = new StringBuilder();
                ActivityAddPointBinding activityAddPointBinding17 = addPointActivity.binding;
                if (activityAddPointBinding17 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                // The amount is the raw text of amountInput plus ".00", so "250" becomes "250.00";
                // the text is not validated here.
                sb.append((Object) activityAddPointBinding17.amountInput.getText());
                sb.append(".00");
                upiPaymentBuilder.amount = sb.toString();
                break;
            case 6:
                PayFromUpiResponse payFromUpiResponse = (PayFromUpiResponse) obj;
                // Failure is either success false or missing data; both show the same string
                // resource and leave txnId unchanged.
                if (!payFromUpiResponse.getSuccess() || payFromUpiResponse.getData() == null) {
                    ViewDataBinding rootBinding6 = addPointActivity.binding;
                    if (rootBinding6 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    View root6 = rootBinding6.getRoot();
                    Intrinsics.d(root6, "getRoot(...)");
                    SnackbarUtils.showError(root6, addPointActivity.getString(2132017871));
                    break;
                } else {
                    // txnId is stored on the activity before the link is opened.
                    addPointActivity.txnId = payFromUpiResponse.getData().getTxnId();
                    // Open the payment link through a Custom Tabs style view intent
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A freshly built intent has no extras, so this test always passes and adds
                    // the session key with a null binder, marking the view intent as a Custom Tabs
                    // request without a session.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Merging an empty Bundle adds no extras.
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    intent.setData(Uri.parse(payFromUpiResponse.getData().getPaymentLink()));
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the link.
                    addPointActivity.startActivity(intent, null);
                    break;
                }
            default:
                OrderResponse orderResponse = (OrderResponse) obj;
                // Only a status equal to "created", ignoring case, opens checkout; "CREATED"
                // passes, while "paid" or a null status shows the error.
                if (!kotlin.text.StringsKt.equals(orderResponse.getStatus(), "created", true)) {
                    ViewDataBinding rootBinding7 = addPointActivity.binding;
                    if (rootBinding7 == null) {
                        Intrinsics.j("binding");
                        throw null;
                    }
                    View root7 = rootBinding7.getRoot();
                    Intrinsics.d(root7, "getRoot(...)");
                    SnackbarUtils.showError(root7, addPointActivity.getString(2132017871));
                    break;
                } else {
                    // Currency, amount due and order id go into the payload exactly as the
                    // response gives them, with no unit conversion here.
                    PayloadHelper payloadHelper = new PayloadHelper(orderResponse.getCurrency(), orderResponse.getAmountDue(), orderResponse.getId());
                    // Resolve the app's locales so the payee name is read in the chosen language
                    int sdkInt = Build.VERSION.SDK_INT;
                    LocaleListCompat locales;
                    // On API 33 and later the locales come from the system LocaleManager, falling
                    // back to an empty list if the service is missing.
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        Object localeManager = addPointActivity.getSystemService(Context.LOCALE_SERVICE);
                        if (localeManager != null) {
                            LocaleList localeList = ((LocaleManager) localeManager).getApplicationLocales();
                            locales = LocaleListCompat.wrap(localeList);
                        } else {
                            locales = LocaleListCompat.getEmptyLocaleList();
                        }
                    } else {
                        // Below API 33 the locales come from those AppCompatDelegate stores for
                        // the app.
                        locales = LocaleListCompat.forLanguageTags(AppCompatDelegate.getApplicationLocales().toLanguageTags());
                    }
                    Context baseContext;
                    // An override context is built only on API 32 and below with a non-empty list;
                    // on 33 and later the system applies app locales to the activity itself.
                    if (sdkInt <= Build.VERSION_CODES.S_V2 && !locales.isEmpty()) {
                        Configuration configuration = new Configuration(addPointActivity.getResources().getConfiguration());
                        // The copied configuration gets the chosen locales, so only the derived
                        // context changes and the activity's own resources stay as they are.
                        configuration.setLocales((LocaleList) locales.unwrap());
                        baseContext = addPointActivity.createConfigurationContext(configuration);
                    } else {
                        baseContext = addPointActivity;
                    }
                    // Reads the name through the locale-resolved context so it matches the
                    // language chosen for the app.
                    payloadHelper.setName(baseContext.getString(2132017273));
                    // Prefill email and mobile are read from the view model's store each time
                    // checkout opens.
                    payloadHelper.setPrefillEmail(addPointActivity.getViewModel().commonUseCase.store.getString("email"));
                    payloadHelper.setPrefillContact(addPointActivity.getViewModel().commonUseCase.store.getString("mobile"));
                    Checkout checkout2 = addPointActivity.co;
                    if (checkout2 == null) {
                        Intrinsics.j("co");
                        throw null;
                    }
                    // The JSON payload is built only now, after the name and both prefills have
                    // been set.
                    checkout2.open(addPointActivity, payloadHelper.getJson());
                    break;
                }
        }
        return unit;
    }
}
