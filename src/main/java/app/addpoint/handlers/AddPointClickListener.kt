/*
 * Turns each click on the add-point screen into one action, chosen by an integer fixed when the
 * listener is built. Three amount fields feed three flows. A UPI amount goes to the view model's
 * payFromUpi, a payment amount starts a UPI payment activity with a fresh transaction id, and a
 * bank amount places an order. The two view model calls are observed by handlers on the activity.
 * All three flows share one check against the activity's minAmount and maxAmount before anything
 * is sent. Other actions go back, open a details dialog or an alert, set the UPI app choice, or
 * fill preset amounts into the payment field.
 */
package app.addpoint.handlers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import app.util.DrawableUtils
import app.settings.FunctionWrapper
import androidx.core.text.HtmlCompat
import utils.SnackbarUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithAmount
import com.selnevo.kalyan.online.data.model.request_body.PayFromUpiRequestBody
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointActivity
import com.selnevo.kalyan.online.presentation.feature.add_point.AppAlertDialog
import com.selnevo.kalyan.online.util.easyupipayment.PaymentContextHolder
import com.selnevo.kalyan.online.util.easyupipayment.EasyUpiPayment
import com.selnevo.kalyan.online.util.easyupipayment.ui.PaymentUiActivity
import java.security.SecureRandom
import java.util.Calendar

/**
 * Keeps no state of its own and reads and writes the activity's binding, view model and fields at
 * click time, so each button gets its own instance carrying its action code.
 */
class AddPointClickListener(val activity: AddPointActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any code not listed below, including ACTION_BANK_ORDER, falls to the final branch, which
        // places a bank order.
        when (action) {
            ACTION_UPI -> { // UPI Payment
                activity.hideKeyboard()
                // An empty field only dismisses the progress dialog and warns. A value that is no Int
                // counts as -1, outside the range.
                if (activity.binding.upiAmountInput.text.toString().length == 0) {
                    activity.pDialog.dismiss()
                    SnackbarUtils.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.please_enter_amount)
                    )
                } else if (((activity.binding.upiAmountInput.text.toString().toIntOrNull() ?: -1) < activity.minAmount) || ((activity.binding.upiAmountInput.text.toString().toIntOrNull() ?: -1) > activity.maxAmount)) {
                    SnackbarUtils.showSnackbar(
                        activity.binding.root, activity.getString(
                            R.string.request_is_restricted_to_between_and_rupees,
                            activity.minAmount.toString(),
                            activity.maxAmount.toString()
                        )
                    )
                } else {
                    // The amount is sent as the raw typed text, not the parsed Int, so "0500"
                    // passes the check as 500 but goes out as "0500". The mobile and name come
                    // from the common store under the keys shown.
                    activity.viewModel.payFromUpi(
                        PayFromUpiRequestBody(
                            user_mobile = activity.viewModel.commonUseCase.store.getString("mobile"),
                            user_name = activity.viewModel.commonUseCase.store.getString("user_name"),
                            amount = activity.binding.upiAmountInput.text.toString()
                        )
                    ).observe(activity,
                        FunctionWrapper(1, activity::handlePayFromUpiResponse)
                    )
                }
            }
            ACTION_BACK -> {
                // Going through the dispatcher lets any registered back callbacks take the event
                // first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            ACTION_DETAILS -> { // Shows the account details dialog
                val dialog = Dialog(activity)
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view =
                    inflater.inflate(R.layout.add_point_payment_details_dialog_layout, null, false)
                val window = dialog.window!!
                // Clearing the window background leaves only the inflated view's drawable visible.
                window.setBackgroundDrawableResource(android.R.color.transparent)
                view.background =
                    DrawableUtils.getDrawable(activity, R.drawable.progress_drawable)
                // This must come before setContentView, because window features can't be requested
                // once content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(view)
                // The lookups follow setContentView because the dialog has no views to find before
                // it.
                val login: TextView = dialog.findViewById(R.id.addpoint_dialog_login)
                val transactionid: TextView =
                    dialog.findViewById(R.id.addpoint_dialog_transactionid)
                val amount: TextView =
                    dialog.findViewById(R.id.addpoint_dialog_amount)
                val amountText: TextView =
                    dialog.findViewById(R.id.addpoint_dialog_amount_text)

                var text: CharSequence =
                    activity.getString(R.string.you_need_to_make_your_payment_within_15_minutes_otherwise_your_transaction_will_be_reversed)
                // Converting from HTML first means the span offsets below count rendered
                // characters, with the tags already removed.
                text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                val mSpanEndText = SpannableStringBuilder(text)
                // Characters 89 up to, but not including, 177 become bold. The rendered notice
                // must be at least 177 characters long, or setSpan throws.
                mSpanEndText.setSpan(StyleSpan(Typeface.BOLD), 89, 177, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Each view keeps its layout id but shows other content: the styled notice, the
                // holder name, the account number and the IFSC code, all read from the activity at
                // click time.
                login.text = mSpanEndText
                amountText.text = activity.acHolderName
                amount.text = activity.accountNumber
                transactionid.text = activity.ifscCode

                // A new Dialog is built on every click, and the listener keeps no reference to it.
                dialog.show()
            }
            // Exactly one of the three radio buttons stays checked, and the UPI app choice records which
            // one as "1", "2" or "3" in upiAppType.
            ACTION_1 -> {
                activity.upiAppType = "1"
                activity.binding.radioMode1.isChecked = true
                activity.binding.radioMode2.isChecked = false
                activity.binding.radioMode3.isChecked = false
            }
            ACTION_2 -> {
                activity.upiAppType = "2"
                activity.binding.radioMode1.isChecked = false
                activity.binding.radioMode2.isChecked = true
                activity.binding.radioMode3.isChecked = false
            }
            ACTION_3 -> {
                activity.upiAppType = "3"
                activity.binding.radioMode1.isChecked = false
                activity.binding.radioMode2.isChecked = false
                activity.binding.radioMode3.isChecked = true
            }
            ACTION_UPI_TERMS -> {
                // Terms and guidelines text is shown in an alert; the amount typed stays.
                val termsData = activity.resources.getString(R.string.terms_privacy_link)
                AppAlertDialog.showAlertDialog(termsData, activity)
            }
            ACTION_COMMUNITY_GUIDELINES -> {
                val communityGuidelines = activity.resources.getString(R.string.community_guidelines)
                AppAlertDialog.showAlertDialog(communityGuidelines, activity)
            }
            ACTION_UPI_PAYMENT -> {
                activity.hideKeyboard()
                // Same empty and range checks as the UPI amount, applied here to the payment field
                // that the preset buttons fill.
                if (activity.binding.paymentAmountInput.text.toString().length == 0) {
                    activity.pDialog.dismiss()
                    SnackbarUtils.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.please_enter_the_amount)
                    )
                } else if (((activity.binding.paymentAmountInput.text.toString().toIntOrNull() ?: -1) < activity.minAmount) || ((activity.binding.paymentAmountInput.text.toString().toIntOrNull() ?: -1) > activity.maxAmount)) {
                    SnackbarUtils.showSnackbar(
                        activity.binding.root, activity.getString(
                            R.string.request_is_restricted_to_between_and_rupees,
                            activity.minAmount.toString(),
                            activity.maxAmount.toString()
                        )
                    )
                } else {
                    // Transaction id: "TID" + (current millisecond * 216000) + an 11-digit random number
                    val millis = Calendar.getInstance().get(Calendar.MILLISECOND) * 216000
                    // Example: at millisecond 5 the prefix is "TID1080000", and with random digits
                    // 40912345678 the id becomes "TID108000040912345678". At millisecond 0 the
                    // prefix is "TID0".
                    val orderId = StringBuilder("TID").append(millis)
                    val random = SecureRandom()
                    val digits = CharArray(11)
                    // Adding 49 to 0..8 gives the characters '1' to '9', so the first digit is
                    // never zero and toLong keeps all 11 digits. The other digits add 48 to 0..9,
                    // giving '0' to '9'.
                    digits[0] = (random.nextInt(9) + 49).toChar()
                    for (i in 1 until 11) {
                        digits[i] = (random.nextInt(10) + 48).toChar()
                    }
                    // The id is stored on the activity before the launcher is built with the
                    // activity's configurePayment.
                    activity.transactionId = orderId.append(String(digits).toLong()).toString()
                    try {
                        val launcher = EasyUpiPayment.build(activity, activity::configurePayment)
                        // The holder is given the activity before PaymentUiActivity is started
                        // from the launcher's activity.
                        PaymentContextHolder.activity = activity
                        val launchActivity = launcher.activity
                        val intent = Intent(launchActivity, PaymentUiActivity::class.java)
                        // The payment is passed as an extra, so Payment must be storable in an
                        // Intent.
                        intent.putExtra("payment", launcher.payment)
                        launchActivity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "" + e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            ACTION_AMOUNT_2000 -> {
                // Presets only fill the payment field, and nothing is sent until
                // ACTION_UPI_PAYMENT. That action still applies minAmount and maxAmount, so a
                // preset outside them is rejected then.
                activity.binding.paymentAmountInput.setText("2000")
            }
            ACTION_AMOUNT_4000 -> {
                activity.binding.paymentAmountInput.setText("4000")
            }
            ACTION_AMOUNT_5000 -> {
                activity.binding.paymentAmountInput.setText("5000")
            }
            ACTION_AMOUNT_7000 -> {
                activity.binding.paymentAmountInput.setText("7000")
            }
            ACTION_AMOUNT_10000 -> {
                activity.binding.paymentAmountInput.setText("10000")
            }
            ACTION_AMOUNT_50000 -> {
                activity.binding.paymentAmountInput.setText("50000")
            }
            else -> {
                // Bank order flow: the same empty and range checks run on the bank amount field
                // before an order is placed.
                activity.hideKeyboard()
                if (activity.binding.bankAmountInput.text.toString().length == 0) {
                    activity.pDialog.dismiss()
                    SnackbarUtils.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.please_enter_amount)
                    )
                } else if (((activity.binding.bankAmountInput.text.toString().toIntOrNull() ?: -1) < activity.minAmount) || ((activity.binding.bankAmountInput.text.toString().toIntOrNull() ?: -1) > activity.maxAmount)) {
                    SnackbarUtils.showSnackbar(
                        activity.binding.root, activity.getString(
                            R.string.request_is_restricted_to_between_and_rupees,
                            activity.minAmount.toString(),
                            activity.maxAmount.toString()
                        )
                    )
                } else {
                    // The user id comes from the common store, and the amount goes out as the
                    // typed text. The response reaches handlePlaceOrderResponse through the
                    // observed LiveData.
                    activity.viewModel.placeOrder(
                        CommonRequestWithAmount(
                            userId = activity.viewModel.commonUseCase.store.getString("userid"),
                            amount = activity.binding.bankAmountInput.text.toString()
                        )
                    ).observe(activity,
                        FunctionWrapper(1, activity::handlePlaceOrderResponse)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Codes 0 to 15 select branches in onClick. A listener built with any other number also
         * lands in the bank order branch.
         */
        const val ACTION_UPI = 0
        const val ACTION_BACK = 1
        const val ACTION_DETAILS = 2
        const val ACTION_1 = 3
        const val ACTION_2 = 4
        const val ACTION_3 = 5
        const val ACTION_UPI_TERMS = 6
        const val ACTION_COMMUNITY_GUIDELINES = 7
        const val ACTION_UPI_PAYMENT = 8
        const val ACTION_AMOUNT_2000 = 9
        const val ACTION_AMOUNT_4000 = 10
        const val ACTION_AMOUNT_5000 = 11
        const val ACTION_AMOUNT_7000 = 12
        const val ACTION_AMOUNT_10000 = 13
        const val ACTION_AMOUNT_50000 = 14
        const val ACTION_BANK_ORDER = 15
    }
}
