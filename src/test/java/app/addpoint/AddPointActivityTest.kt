/*
 * Drives AddPointActivity under Robolectric against StubBackend and checks the ways to add points
 * it exercises: the order-backed checkout, the pay-from-UPI link, the UPI app flow, the bank
 * order, and the panels filled from bank details and the last fund request. Each test seeds the
 * backend, for example with bank details or fund requests, before open() builds the screen and
 * waits for its first round of answers. The backend answers on other threads, so any step that
 * follows a network call waits with waitFor before asserting. Outcomes are read from the backend's
 * records (orders, fundRequests), from alerts and snackbars, and from the intents the screen
 * starts.
 */
package app.addpoint

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.addpoint.handlers.AddPointActivityProvider
import com.razorpay.Checkout
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointActivity
import com.selnevo.kalyan.online.util.easyupipayment.PaymentApp
import com.selnevo.kalyan.online.util.easyupipayment.Payment
import com.selnevo.kalyan.online.util.easyupipayment.ui.PaymentUiActivity
import backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/**
 * Resource qualifiers for a 360 by 720 dp screen at xhdpi density, so the layout and scrolling
 * checks run at a phone's size.
 */
private const val PHONE = "w360dp-h720dp-xhdpi"

@RunWith(RobolectricTestRunner::class)
class AddPointActivityTest : AddPointScreens() {

    /**
     * Set only by open(). Tests that never open the screen leave it uninitialized, and tearDown
     * checks for that before destroying anything.
     */
    private lateinit var controller: ActivityController<AddPointActivity>
    private lateinit var activity: AddPointActivity

    @Before
    fun setUp() = startBackend()

    /** The screen goes first, so answers still on their way to it reach no observer (and put up no snackbar) later. */
    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.shutdown()
    }

    /**
     * Queues one bank-details record. Each enable flag is a string: "1" turns its panel on and "0"
     * turns it off, as the visibility test shows with payFromUpi = "0".
     */
    private fun bankDetails(upi: String = "1", rpay: String = "1", payFromUpi: String = "1") {
        backend.bankDetails.add(mapOf("ac_holder_name" to "Wallet Admin", "account_number" to "001122334455",
            "ifsc_code" to "SBIN0000001", "upi_payment_id" to "admin@upi", "bank_name" to "SBI",
            "app_key_id" to "rzp_test_key", "enable_upi" to upi, "enable_rpay" to rpay, "rpay_text" to "Cards and net banking",
            "enable_pay_from_upi" to payFromUpi))
    }

    /**
     * Opens the screen and waits for its first requests: point info, the order and checkout, the handlers' two. Without
     * bank details the answer puts up "No payment details"; waiting for it keeps it from landing on a later snackbar.
     */
    private fun open() {
        controller = Robolectric.buildActivity(AddPointActivity::class.java).setup()
        activity = controller.get()
        // Waits for three signs that the first requests are answered: the limits text is filled, a
        // checkout has opened for the first order, and the maximum amount is loaded and above
        // zero.
        waitFor { activity.binding.tvMinMax.text.isNotEmpty() && Checkout.current != null && activity.maxAmount > 0 }
        waitFor {
            // Searches the whole window for the Material snackbar's text view, because the
            // snackbar is not part of the screen's binding.
            if (backend.bankDetails.isEmpty()) find(activity.window.decorView, com.google.android.material.R.id.snackbar_text)
                ?.text?.toString() == "No payment details" else activity.acHolderName != null
        }
    }

    /**
     * Sets the text, then gives the field focus, as a user would have it before pressing a button.
     */
    private fun type(input: TextView, text: String) {
        input.setText(text)
        focus(activity, input)
    }

    @Test
    fun pointInfoLimitsAndTheChipsAddToAndSubtractFromTheAmount() {
        open()
        assertEquals("100-50000 Point", activity.binding.tvMinMax.text.toString())
        assertEquals(backend.pointInstructions, activity.binding.tvInsction.text.toString())
        // Each chip adds or subtracts its value: 10 + 10 = 20, then 20 − 10 + 500 = 510. Then 510
        // − 1000 shows 0 rather than a negative amount.
        activity.binding.etAmount.setText("10")
        activity.binding.tvAdInr10.performClick()
        assertEquals("20", activity.binding.etAmount.text.toString())
        activity.binding.tvSubInr10.performClick()
        activity.binding.tvAdInr500.performClick()
        assertEquals("510", activity.binding.etAmount.text.toString())
        activity.binding.tvSubInr1000.performClick()
        assertEquals("0", activity.binding.etAmount.text.toString())
    }

    @Test
    fun addMoneyChecksTheAmountThenFetchesAnOrderAndOpensTheCheckout() {
        open()
        // open() has already opened a checkout for a first order. Its options carry the user's
        // mobile as the prefill contact and an order id the backend created.
        val first = Checkout.current!!.options
        assertEquals(user.mobile, first.getJSONObject("prefill").getString("contact"))
        assertTrue(backend.orders.containsKey(first.getString("order_id")))
        // Cleared so the later asserts can tell whether the button opened a new checkout.
        Checkout.current = null

        focus(activity, activity.binding.etAmount)
        // With an empty field the alert asks for an amount. 50 is below the 100 minimum, so the
        // range alert shows and no checkout opens.
        activity.binding.btnAddMoney.performClick()
        assertEquals("Please Enter amount!", alertText())
        pressOk()
        type(activity.binding.etAmount, "50")
        activity.binding.btnAddMoney.performClick()
        assertEquals("Please Enter 100-50000 Point!", alertText())
        assertNull(Checkout.current)

        type(activity.binding.etAmount, "500")
        activity.binding.btnAddMoney.performClick()
        waitFor { Checkout.current != null }
        // A valid amount fetches a fresh order instead of reusing the one from open().
        assertNotEquals(first.getString("order_id"), Checkout.current!!.options.getString("order_id"))
        assertEquals(10000, Checkout.current!!.options.getInt("amount"))
        assertEquals(activity.getString(R.string.add_money), activity.binding.btnAddMoney.text.toString())
    }

    @Test
    fun aPaidCheckoutSubmitsTheTopUpAndClosesOnOk() {
        open()
        type(activity.binding.etAmount, "500")
        // Paying the checkout from open() submits a top-up for the typed amount, with the payment
        // id as its reference. The alert names the new request's id, and OK closes the screen.
        Checkout.current!!.pay("pay_777")
        waitFor { alertText() != null }
        val request = backend.fundRequests.single()
        assertEquals(500, request.amount)
        assertEquals("pay_777", request.reference)
        assertEquals("Fund request ${request.id} received", alertText())
        pressOk()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedTopUpShowsTheServersReasonAndStays() {
        open()
        // 60000 is over the 50000 maximum. Paying the checkout directly skips the button's check,
        // so the server's refusal reaches the alert, the screen stays open and no request is
        // recorded.
        type(activity.binding.etAmount, "60000")
        Checkout.current!!.pay("pay_778")
        waitFor { alertText() != null }
        assertEquals("Amount must be between 100 and 50000", alertText())
        pressOk()
        assertFalse(activity.isFinishing)
        assertTrue(backend.fundRequests.isEmpty())
    }

    @Test
    fun aFailedCheckoutOrAnExternalWalletIsReportedAndSubmitsNothing() {
        open()
        val checkout = Checkout.current!!
        // A failure puts its code in a snackbar, and choosing an external wallet shows
        // payment_not_started. Neither one submits a fund request, and the order stays in created
        // status.
        checkout.fail(2, "cancelled")
        assertEquals("Payment failed (code 2)", snackbarText(activity))
        assertTrue(backend.fundRequests.isEmpty())

        type(activity.binding.etAmount, "250")
        checkout.selectWallet("paytm")
        assertEquals(activity.getString(R.string.payment_not_started), snackbarText(activity))
        assertTrue(backend.fundRequests.isEmpty())
        assertEquals("created", backend.orders[checkout.options.getString("order_id")]!!.status)
    }

    @Test
    fun aNewIntentReportsOnlyThePayFromUpiPaymentOpenedAndLeavesThePendingOrderOpen() {
        bankDetails()
        open()
        val orderId = Checkout.current!!.options.getString("order_id")
        // A new intent shows no alert when nothing has been started from the pay-from-UPI button.
        controller.newIntent(Intent())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(alertText())

        type(activity.binding.etAmountUpi, "300")
        activity.binding.payFromUpiButton.performClick()
        // The button's request sets txnId before the link opens. The next new intent then reports
        // that txnId as a fund request, while the checkout order from open() stays created.
        waitFor { activity.txnId != null }
        val txn = activity.txnId
        controller.newIntent(Intent())
        waitFor { alertText() != null }
        assertEquals("Fund request $txn received", alertText())
        assertEquals(txn, backend.fundRequests.single().reference)
        assertEquals("created", backend.orders[orderId]!!.status)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun bankDetailsShowTheEnabledPanelsSetTheKeyAndFillTheDetailsDialog() {
        // Turns the UPI and card panels on and the pay-from-UPI panel off.
        bankDetails(upi = "1", rpay = "1", payFromUpi = "0")
        open()
        val binding = activity.binding
        // At phone size the details button has to be visible and lie inside the toolbar's visible
        // area.
        val inToolbar = Rect().also { binding.toolbar.getGlobalVisibleRect(it) }
        val details = Rect().also { assertTrue(binding.detailsButton.getGlobalVisibleRect(it)) }
        assertTrue(details.width() > 0 && inToolbar.contains(details))
        assertEquals(View.VISIBLE, binding.upiLayout.visibility)
        assertEquals(View.VISIBLE, binding.rpayLayout.visibility)
        assertEquals(View.GONE, binding.payFromUpiLayout.visibility)
        assertEquals("Cards and net banking", binding.rpayTextView.text.toString())
        // The checkout gets its key from app_key_id.
        assertEquals("rzp_test_key", activity.co.keyId)

        // The dialog shows the holder name, account number and IFSC code from the bank details.
        binding.detailsButton.performClick()
        val dialog = latestDialog()
        assertEquals("Wallet Admin", dialog.findViewById<TextView>(R.id.addpoint_dialog_amount_text).text.toString())
        assertEquals("001122334455", dialog.findViewById<TextView>(R.id.addpoint_dialog_amount).text.toString())
        assertEquals("SBIN0000001", dialog.findViewById<TextView>(R.id.addpoint_dialog_transactionid).text.toString())
        // The notice carries exactly one bold span, starting at 89. The text from that point
        // begins with the 15-minute payment notice.
        val notice = dialog.findViewById<TextView>(R.id.addpoint_dialog_login).text as Spanned
        val bold = notice.getSpans(0, notice.length, StyleSpan::class.java).single()
        assertEquals(89, notice.getSpanStart(bold))
        assertTrue(notice.substring(89, 177).startsWith("You need to make your payment within 15 minutes"))
    }

    /** With all three panels on, the column below the toolbar scrolls the UPI-app button and the last request onto a phone's screen. */
    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneTheLowerPanelsScrollOntoTheScreen() {
        bankDetails()
        // A fund request already on the server fills the last-request panel, which is the lowest
        // part of the column.
        backend.fundRequests.add(StubBackend.FundRequest("70", user.id, 300, "UTR300", "2026-11-30"))
        open()
        // That panel fills from its own request, so it may turn visible only after open() returns.
        waitFor { activity.binding.lastRequestLayout.visibility == View.VISIBLE }
        for (view in listOf(activity.binding.upiPaymentButton, activity.binding.lastRequestLayout)) {
            // Each view starts off the screen; asking for its rectangle to be shown scrolls it
            // into view.
            assertFalse(view.getGlobalVisibleRect(Rect()))
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            assertTrue(view.getGlobalVisibleRect(Rect()))
        }
    }

    @Test
    fun theLatestFundRequestFillsItsPanelWithItsStatus() {
        // With two requests, the panel shows the second one added. Its amount carries the rupee
        // sign, and its status reads Pending with the pending marker visible.
        backend.fundRequests.add(StubBackend.FundRequest("70", user.id, 300, "UTR300", "2026-11-30"))
        backend.fundRequests.add(StubBackend.FundRequest("71", user.id, 500, "UTR500", "2026-12-01"))
        open()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.lastRequestLayout.visibility)
        assertEquals(View.VISIBLE, binding.lastRequestTitle.visibility)
        assertEquals("UTR500", binding.requestNumberText.text.toString())
        assertEquals("₹ 500", binding.requestAmountText.text.toString())
        assertEquals("2026-12-01", binding.insertDateText.text.toString())
        assertEquals("Pending", binding.requestStatusText.text.toString())
        assertEquals(View.VISIBLE, binding.pendingView.visibility)

        // Once the server accepts that request, reopening the screen reads Approved and hides the
        // pending marker.
        backend.settleFundRequest("71", accepted = true)
        open()
        assertEquals("Approved", activity.binding.requestStatusText.text.toString())
        assertEquals(View.GONE, activity.binding.pendingView.visibility)
    }

    @Test
    fun theUpiAmountIsCheckedAgainstTheLimitsThenPayFromUpiOpensTheLink() {
        bankDetails()
        open()
        val input = activity.binding.upiAmountInput
        // An empty field, then 50 (below the 100 minimum): each gets its snackbar and nothing is
        // started.
        focus(activity, input)
        activity.binding.payFromUpiButton.performClick()
        assertEquals("Please enter amount", snackbarText(activity))
        type(input, "50")
        activity.binding.payFromUpiButton.performClick()
        assertEquals("Request is restricted to between 100 and 50000 rupees", snackbarText(activity))
        assertNull(shadowOf(activity).nextStartedActivity)

        // 300 passes. The backend's answer sets txnId, and a view intent opens the server's pay
        // page for that id.
        type(input, "300")
        activity.binding.payFromUpiButton.performClick()
        waitFor { activity.txnId != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(backend.url() + "pay/" + activity.txnId, started.dataString)
    }

    @Test
    fun modesPresetsAndTheTermsTexts() {
        bankDetails()
        open()
        val binding = activity.binding
        // Mode 2 sets upiAppType to "2". The three radios act as one group, so checking one
        // unchecks the other two.
        binding.radioMode2.performClick()
        assertEquals("2", activity.upiAppType)
        assertEquals(listOf(false, true, false), listOf(binding.radioMode1, binding.radioMode2, binding.radioMode3).map { it.isChecked })
        binding.radioMode3.performClick()
        assertEquals(listOf(false, false, true), listOf(binding.radioMode1, binding.radioMode2, binding.radioMode3).map { it.isChecked })

        // Each preset replaces the amount instead of adding to it, and the terms and guidelines
        // alerts leave the amount unchanged.
        binding.preset7000Button.performClick()
        assertEquals("7000", binding.paymentAmountInput.text.toString())
        binding.preset50000Button.performClick()
        assertEquals("50000", binding.paymentAmountInput.text.toString())
        binding.termsButton.performClick()
        assertEquals(activity.getString(R.string.terms_privacy_link), alertText())
        pressOk()
        binding.guidelinesButton.performClick()
        assertEquals(activity.getString(R.string.community_guidelines), alertText())
        pressOk()
        assertEquals("50000", binding.paymentAmountInput.text.toString())
    }

    @Test
    fun aUpiAppPaymentGoesThroughPaymentUiActivityToTheChosenApp() {
        bankDetails()
        open()
        val binding = activity.binding
        // Mode 1 selects the app asserted on the Payment below.
        binding.radioMode1.performClick()
        focus(activity, binding.paymentAmountInput)
        binding.upiPaymentButton.performClick()
        assertEquals("Please enter the amount", snackbarText(activity))
        // 99 is below the minimum, and 99999999999 has more digits than an Int holds. Both get the
        // range snackbar and start nothing.
        for (amount in listOf("99", "99999999999")) {
            binding.paymentAmountInput.setText(amount)
            binding.upiPaymentButton.performClick()
            assertEquals("Request is restricted to between 100 and 50000 rupees", snackbarText(activity))
        }
        assertNull(shadowOf(activity).nextStartedActivity)
        // Preset 2000 passes, and the payment goes to PaymentUiActivity as a serialized Payment.
        // The amount is formatted with two decimals as 2000.00, the payee comes from
        // upi_payment_id, and the transaction id starts with TID and matches the one the screen
        // keeps.
        binding.preset2000Button.performClick()
        binding.upiPaymentButton.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentUiActivity::class.java.name, started.component!!.className)
        val payment = started.getSerializableExtra("payment") as Payment
        assertEquals(PaymentApp.GOOGLE_PAY, payment.paymentApp)
        assertEquals("admin@upi", payment.payeeVpa)
        assertEquals("2000.00", payment.amount)
        assertEquals(activity.transactionId, payment.transactionId)
        assertTrue(payment.transactionId!!.startsWith("TID"))

        // Started by hand from the captured intent, PaymentUiActivity opens a upi: link aimed at
        // the app's package, with the payee and amount as its pa and am query parameters.
        val ui = Robolectric.buildActivity(PaymentUiActivity::class.java, started).setup().get()
        val upi = shadowOf(ui).nextStartedActivityForResult.intent
        assertEquals(PaymentApp.GOOGLE_PAY.packageName, upi.`package`)
        assertEquals("upi", upi.data!!.scheme)
        assertEquals("admin@upi", upi.data!!.getQueryParameter("pa"))
        assertEquals("2000.00", upi.data!!.getQueryParameter("am"))

        // the app's answer is reported as a top-up; the outcome is shown over the screen
        shadowOf(ui).receiveResult(upi, Activity.RESULT_OK, Intent().putExtra("response", "txnId=UPI42&responseCode=00&Status=SUCCESS"))
        // A SUCCESS answer finishes the UI activity and records a 2000 top-up with the app's txnId
        // as its reference. It also empties the amount field.
        assertTrue(ui.isFinishing)
        waitFor { alertText() != null }
        assertEquals("UPI42", backend.fundRequests.single().reference)
        assertEquals(2000, backend.fundRequests.single().amount)
        assertEquals("", binding.paymentAmountInput.text.toString())
        assertEquals("Fund request ${backend.fundRequests.single().id} received", alertText())
    }

    @Test
    fun aFailedUpiAppAnswerIsRefusedAndRecordsNoFundRequest() {
        bankDetails()
        open()
        // Calls the completion callback directly with a FAILURE answer. The wait ends when the
        // progress dialog closes; by then the snackbar shows something_went_wrong and no request
        // exists.
        activity.binding.amountInput.setText("2000")
        activity.onTransactionCompleted("txnId=UPI43&responseCode=ZM&Status=FAILURE")
        waitFor { !activity.pDialog.isShowing }
        assertEquals(activity.getString(R.string.something_went_wrong), snackbarText(activity))
        assertTrue(backend.fundRequests.isEmpty())
    }

    @Test
    fun theBankOrderChecksTheAmountThenOpensTheCheckoutWithPrefill() {
        bankDetails()
        open()
        Checkout.current = null
        // An empty field and 70000 (over 50000) each get a snackbar. 700 opens a checkout whose
        // amount is 70000, 100 times the rupees typed, with the app name plus the user's email and
        // mobile prefilled, for an order still in created status.
        type(activity.binding.bankAmountInput, "")
        activity.binding.bankOrderButton.performClick()
        assertEquals("Please enter amount", snackbarText(activity))
        type(activity.binding.bankAmountInput, "70000")
        activity.binding.bankOrderButton.performClick()
        assertEquals("Request is restricted to between 100 and 50000 rupees", snackbarText(activity))

        type(activity.binding.bankAmountInput, "700")
        activity.binding.bankOrderButton.performClick()
        waitFor { Checkout.current != null }
        val options = Checkout.current!!.options
        assertEquals(70000, options.getInt("amount"))
        assertEquals("created", backend.orders[options.getString("order_id")]!!.status)
        assertEquals(activity.getString(R.string.app_name), options.getString("name"))
        assertEquals(user.email, options.getJSONObject("prefill").getString("email"))
        assertEquals(user.mobile, options.getJSONObject("prefill").getString("contact"))
    }

    @Test
    fun theProviderReachesTheViewModelPartsAndTheToolbarGoesBack() {
        open()
        // The index picks what the provider returns: 0 gives the screen's ViewModelStore, 1 an
        // object of the default factory's class, and 2 an object of the default creation extras'
        // class.
        assertSame(activity.viewModelStore, AddPointActivityProvider(activity, 0).invoke())
        assertSame(activity.defaultViewModelProviderFactory.javaClass, AddPointActivityProvider(activity, 1).invoke()!!.javaClass)
        assertEquals(activity.defaultViewModelCreationExtras.javaClass, AddPointActivityProvider(activity, 2).invoke()!!.javaClass)
        // The navigation button is found as the toolbar's first ImageButton child; clicking it
        // finishes the screen.
        val toolbar = activity.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
