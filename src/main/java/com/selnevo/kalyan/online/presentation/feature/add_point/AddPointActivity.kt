/*
 * Lets the user top up points with an amount checked against a server-given range. On create it
 * loads the allowed "min-max" range and instructions, asks the server for an order, and opens the
 * Razorpay checkout with it; it also wires the amount steppers and the panels run by
 * AddPointClickListener and AddPointCallback. Payment outcomes come back three ways: Razorpay's
 * onPaymentSuccess posts through submitPayment as type "razorpay", the UPI app's reply to
 * onTransactionCompleted is posted as "upi", and onNewIntent posts the pending txnId as
 * "payfromupi". The public @JvmField fields are state shared with those handler classes.
 */
package com.selnevo.kalyan.online.presentation.feature.add_point

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.addpoint.handlers.AddPointCallback
import app.addpoint.handlers.AddPointClickListener
import app.binding.ActivityAddPointBinding
import base.BaseActivity
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.AddMoneyViaUpiRequestBody
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.OrderResponse
import com.selnevo.kalyan.online.data.model.response_body.pay_from_upi.PayFromUpiResponse
import com.selnevo.kalyan.online.util.easyupipayment.EasyUpiPayment
import com.selnevo.kalyan.online.util.easyupipayment.PaymentStatusListener
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import utils.SnackbarUtils

/**
 * Implements Razorpay's result and external-wallet listeners and the UPI library's
 * PaymentStatusListener, so every payment outcome is delivered to this activity; Hilt supplies the
 * view model's dependencies.
 */
@AndroidEntryPoint
class AddPointActivity : BaseActivity(), PaymentResultWithDataListener, ExternalWalletListener, PaymentStatusListener {

    /**
     * Scoped to this activity; each request returns LiveData observed with this activity as owner,
     * so observers stop when it is destroyed.
     */
    val viewModel: AddPointViewModel by viewModels()
    lateinit var pDialog: ProgressDialog
    /**
     * Private alias over pDialog: assigning progressDialog replaces the public pDialog, so any
     * code reading pDialog sees the same dialog.
     */
    private var progressDialog: ProgressDialog
        get() = pDialog
        set(value) { pDialog = value }
    private lateinit var userId: String
    private var amountText: String? = null
    private var amount: String? = null
    /**
     * Used in onTransactionCompleted as the fallback transaction id and as the reference id,
     * becoming an empty string when null.
     */
    @JvmField var transactionId: String? = null
    private var paymentId: String? = null
    private var orderId: String? = null
    private var signature: String? = null
    private var currency: String? = null
    private var description: String? = null
    private var mobile: String? = null
    @JvmField var minAmount = 0
    @JvmField var maxAmount = 0
    lateinit var binding: ActivityAddPointBinding
    lateinit var co: Checkout
    /**
     * Private alias over co, kept the same way as the dialog alias above.
     */
    private var checkout: Checkout
        get() = co
        set(value) { co = value }
    /**
     * Order id from the auth response, passed to the checkout as order_id.
     */
    private var pendingOrderId: String? = null

    private var lastMessage = ""
    /**
     * Holds "min-max" for the add button's check. While it is "0", splitting gives only ["0"], so
     * the minimum is 0, there is no upper bound (Int.MAX_VALUE), and any non-negative amount
     * passes.
     */
    private var lastAmount = "0"
    // the handlers' state: the chosen UPI app, the admin's bank details, the last fund request
    @JvmField var upiAppType = ""
    @JvmField var acHolderName: String? = null
    @JvmField var accountNumber: String? = null
    @JvmField var ifscCode: String? = null
    @JvmField var upiPaymentId: String? = null
    @JvmField var paymentNote = ""
    /**
     * A non-null value marks a pay-from-UPI payment for onNewIntent to report.
     */
    @JvmField var txnId: String? = null
    @JvmField var requestAmount: String? = null
    @JvmField var requestNumber: String? = null
    @JvmField var requestStatus: String? = null
    @JvmField var insertDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any observer or listener below touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_app_point)

        // Preloads the checkout's resources before open is called; the launcher icon becomes the
        // logo on the payment screen.
        Checkout.preload(applicationContext)
        checkout = Checkout()
        checkout.setImage(R.mipmap.ic_launcher)

        Checkout.sdkCheckIntegration(this)

        /** Here We are Creating  New Progress Dailog */
        progressDialog = ProgressDialog(this)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog = ProgressDialog(this)
        // Failures while styling the dialog are ignored
        try {
            // The dialog is shown briefly so the transparent background and custom layout are
            // applied to its window, then dismissed until a request starts.
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setContentView(R.layout.progress_dialog_layout)
        } catch (e: Exception) {
        }
        progressDialog.dismiss()

        // userId is lateinit, so it must be read here before getAuth and the click handlers use
        // it.
        userId = viewModel.getUserID()
        mobile = viewModel.getMobileNo()
        viewModel.getUserEmail()

        // Load the point limits and instructions
        progressDialog.show()

        // The observer may fire more than once: Loading shows the dialog, and Success or Error
        // dismisses it.
        viewModel.fetchPointInfo(CommonRequest()).observe(this) { response ->
            response?.let { resource ->
                when (resource) {
                    is NetworkResult.Success -> {
                        progressDialog.dismiss()
                        resource.data?.let { pointInfoResponse ->
                            val info = pointInfoResponse.info
                            // E.g. minPoints "10" and maxPoints "5000" give "10-5000", shown as
                            // "10-5000 Point".
                            lastAmount = info.minPoints + "-" + info.maxPoints
                            binding.tvMinMax.text = "$lastAmount Point"
                            lastMessage = pointInfoResponse.info.description
                            binding.tvInsction.text = lastMessage
                        }
                    }

                    is NetworkResult.Loading -> progressDialog.show()

                    is NetworkResult.Error -> {
                        // The alert and message appear only when the error carries data;
                        // lastAmount goes back to "0", which removes the upper bound.
                        progressDialog.dismiss()
                        resource.data?.let {
                            AppAlertDialog.showAlertDialog(it.message, this)
                            binding.tvMinMax.text = it.message
                            lastAmount = "0"
                        }
                    }
                }
            }
        }
        progressDialog.show()
        // The dialog is dismissed on every emission, including Loading; only a Success with data
        // opens the checkout.
        viewModel.getAuth(
            CommonRequestWithUserId(
                userId = userId
            )
        ).observe(this) { authResponse ->
            progressDialog.dismiss()
            authResponse?.let { resource ->
                if (resource is NetworkResult.Success) {
                    resource.data?.let { authResponseData ->

                        pendingOrderId = authResponseData.info.order_details!!.id
                        // Builds Razorpay's options; prefill.contact fills the stored mobile
                        // number into the form, and open launches the payment screen, whose result
                        // comes back to onPaymentSuccess or onPaymentError.
                        val options = JSONObject()
                        // A failure while opening the checkout is reported
                        try {
                            options.put("name", authResponseData.info.payment_details!!.name)
                            options.put("currency", authResponseData.info.payment_details.currency)
                            options.put(
                                "amount",
                                authResponseData.info.order_details.amount_due
                            ) // pass amount in currency subunits
                            options.put("order_id", pendingOrderId) // pass ord id
                            val prefill = JSONObject()
                            prefill.put("contact", mobile)
                            options.put("prefill", prefill)
                            checkout.open(this, options)
                        } catch (e: Exception) {
                            SnackbarUtils.show(binding.root, getString(R.string.payment_not_started))
                        }
                    }
                }
            }
        }

        // Focuses the amount field and asks for the soft keyboard so the user can type at once.
        binding.etAmount.requestFocus()
        val manager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(binding.etAmount, InputMethodManager.SHOW_IMPLICIT)
        binding.btnAddMoney.setOnClickListener { view: View? ->
            hideKeyboard()
            val amount = binding.etAmount.text.toString().trim()
            if (!TextUtils.isEmpty(amount)) {
                // E.g. lastAmount "10-5000" with input "250" gives split ["10","5000"], which
                // passes; "5" shows "Please Enter 10-5000 Point!". Non-numeric input such as "abc"
                // becomes -1, which fails any minimum of 0 or more.
                val split = lastAmount.split("-".toRegex()).toTypedArray()
                val points = amount.toIntOrNull() ?: -1
                if (points >= split[0].toInt() && points <= (split.getOrNull(1)?.toInt() ?: Int.MAX_VALUE)) {
                    progressDialog.show()
                    // Requests a fresh auth for a valid amount; this observer only dismisses the
                    // progress dialog.
                    viewModel.getAuth(
                        CommonRequestWithUserId(
                            userId = userId
                        )
                    ).observe(this) { authResponse ->
                        progressDialog.dismiss()
                    }
                } else {
                    AppAlertDialog.showAlertDialog(
                        "Please Enter $lastAmount Point!",
                        this
                    )
                }
            } else {
                AppAlertDialog.showAlertDialog("Please Enter amount!", this)
            }
        }
        // Each chip adds or subtracts a fixed step from the typed amount through updateAmountText,
        // which never goes below 0.
        binding.tvSubInr10.setOnClickListener { view -> updateAmountText(view, "-10") }
        binding.tvSubInr20.setOnClickListener { view -> updateAmountText(view, "-20") }
        binding.tvSubInr50.setOnClickListener { view -> updateAmountText(view, "-50") }
        binding.tvSubInr100.setOnClickListener { view -> updateAmountText(view, "-100") }
        binding.tvSubInr200.setOnClickListener { view -> updateAmountText(view, "-200") }
        binding.tvSubInr500.setOnClickListener { view -> updateAmountText(view, "-500") }
        binding.tvAdInr10.setOnClickListener { view -> updateAmountText(view, "10") }
        binding.tvAdInr20.setOnClickListener { view -> updateAmountText(view, "20") }
        binding.tvAdInr50.setOnClickListener { view -> updateAmountText(view, "50") }
        binding.tvAdInr100.setOnClickListener { view -> updateAmountText(view, "100") }
        binding.tvAdInr200.setOnClickListener { view -> updateAmountText(view, "200") }
        binding.tvAdInr500.setOnClickListener { view -> updateAmountText(view, "500") }
        binding.tvSubInr1000.setOnClickListener { view -> updateAmountText(view, "-1000") }
        binding.tvAdInr1000.setOnClickListener { view -> updateAmountText(view, "1000") }
        binding.ivBack.setOnClickListener { view -> finish() }

        // the handlers: bank details and the last fund request, then each panel's views
        viewModel.addAdminBankDetails(CommonRequest()).observe(this) { AddPointCallback(this, 3).invoke(it) }
        viewModel.lastFundRequestDetail(CommonRequestWithUserId(userId = userId))
            .observe(this) { AddPointCallback(this, 4).invoke(it) }
        // Each view gets its own AddPointClickListener carrying an action constant; the panel
        // logic runs there, not in this activity.
        binding.payFromUpiButton.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_UPI))
        binding.toolbar.setNavigationOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_BACK))
        binding.detailsButton.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_DETAILS))
        binding.radioMode1.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_1))
        binding.radioMode2.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_2))
        binding.radioMode3.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_3))
        binding.termsButton.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_UPI_TERMS))
        binding.guidelinesButton.setOnClickListener(
            AddPointClickListener(this, AddPointClickListener.ACTION_COMMUNITY_GUIDELINES)
        )
        binding.upiPaymentButton.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_UPI_PAYMENT))
        binding.preset2000Button.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_AMOUNT_2000))
        binding.preset4000Button.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_AMOUNT_4000))
        binding.preset5000Button.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_AMOUNT_5000))
        binding.preset7000Button.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_AMOUNT_7000))
        binding.preset10000Button.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_AMOUNT_10000))
        binding.preset50000Button.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_AMOUNT_50000))
        binding.bankOrderButton.setOnClickListener(AddPointClickListener(this, AddPointClickListener.ACTION_BANK_ORDER))
    }

    /**
     * Public entry points that route a UPI reply, an order reply or a payment builder into
     * AddPointCallback with modes 6, 7 and 5.
     */
    fun handlePayFromUpiResponse(response: PayFromUpiResponse) {
        AddPointCallback(this, 6).invoke(response)
    }

    fun handlePlaceOrderResponse(response: OrderResponse) {
        AddPointCallback(this, 7).invoke(response)
    }

    fun configurePayment(builder: EasyUpiPayment.Builder) {
        AddPointCallback(this, 5).invoke(builder)
    }

    /** The UPI app's answer to the UPI-app payment, reported as a top-up; AddPointCallback 0 shows the outcome. */
    override fun onTransactionCompleted(response: String?) {
        // The reply is parsed as a query string. E.g. "txnId=T1&Status=SUCCESS" gives
        // transaction_id "T1" and status "success". A null reply gives no parameters, so the
        // status is "failed" and the transaction id falls back to transactionId. The amount is
        // read from amountInput, not etAmount.
        val fields = Uri.parse("upi://result?" + response.orEmpty())
        progressDialog.show()
        viewModel.addMoneyViaUpi(
            AddMoneyViaUpiRequestBody(
                userId = userId,
                amount = binding.amountInput.text.toString(),
                transaction_id = fields.getQueryParameter("txnId") ?: transactionId.orEmpty(),
                reference_id = transactionId.orEmpty(),
                status = fields.getQueryParameter("Status")?.lowercase() ?: "failed",
                type = "upi"
            )
        ).observe(this) { AddPointCallback(this, 0).invoke(it) }
    }

    /**
     * No payment is made through an external wallet here; the user only sees the not-started
     * message.
     */
    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {
        SnackbarUtils.show(binding.root, getString(R.string.payment_not_started))
    }

    override fun onPaymentError(i: Int, s: String?, paymentData: PaymentData?) {

        // i is Razorpay's error code, inserted into the localized failure text.
        SnackbarUtils.show(binding.root, getString(R.string.payment_failed_code, i.toString()))
    }

    override fun onPaymentSuccess(s: String?, paymentData: PaymentData?) {

        // s is Razorpay's payment id; a null id or order id is sent as an empty string.
        submitPayment(s ?: "", paymentData?.orderId ?: "")
    }

    /**
     * Reports a Razorpay payment as successful: the payment id is the transaction id, the order id
     * is the reference, and the amount is taken from etAmount.
     */
    private fun submitPayment(paymentId: String, orderId: String) {
        progressDialog.dismiss()

        viewModel.submitAddMoney(
            AddMoneyViaUpiRequestBody(
                userId = userId,
                amount = binding.etAmount.text.toString().trim(),
                transaction_id = paymentId,
                reference_id = orderId,
                status = "success",
                type = "razorpay"
            )
        ).observe(this) { submission_response ->

            progressDialog.dismiss()
            submission_response?.let { resource ->

                when (resource) {
                    is NetworkResult.Success -> {

                        resource.data?.let { submissionResponse ->
                            resource.data.let {
                                // Any error status other than 1 counts as success, including a
                                // null error. The success message is shown, and the screen closes
                                // through the alert's callback.
                                if (it.error?.status != 1) {
                                    AppAlertDialog.showAlertDialog(
                                        it.success!!.message,
                                        this@AddPointActivity
                                    ) {
                                        finish()
                                    }
                                } else {
                                    AppAlertDialog.showAlertDialog(
                                        resource.data.error?.message.toString(),
                                        this@AddPointActivity
                                    )
                                }
                            }

                        }

                    }

                    is NetworkResult.Error -> {
                        // Errors without data are shown as an alert with the resource's message.
                        AppAlertDialog.showAlertDialog(resource.message, this)
                    }

                    is NetworkResult.Loading -> {

                    }
                }
            }

        }
    }


    /**
     * Runs when a new Intent is delivered to this existing instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Report the pay-from-UPI payment opened last, once; the server checks it against its own record
        val s = txnId ?: return
        // Cleared before the request, so a later intent without a new txnId returns early at the
        // line above.
        txnId = null
        progressDialog.dismiss()
        viewModel.submitAddMoney(
            AddMoneyViaUpiRequestBody(
                userId = userId,
                amount = binding.etAmountUpi.text.toString().trim(),
                transaction_id = s,
                reference_id = s,
                status = "success",
                type = "payfromupi"
            )
        ).observe(this) { submission_response ->

            progressDialog.dismiss()
            submission_response?.let { resource ->

                when (resource) {
                    is NetworkResult.Success -> {

                        resource.data?.let { submissionResponse ->
                            resource.data.let {
                                // Same rule as submitPayment: a status other than 1, or no error
                                // object, shows the success message and then finishes.
                                if (it.error?.status != 1) {
                                    AppAlertDialog.showAlertDialog(
                                        it.success!!.message,
                                        this@AddPointActivity
                                    ) {
                                        finish()
                                    }
                                } else {
                                    AppAlertDialog.showAlertDialog(
                                        resource.data.error?.message.toString(),
                                        this@AddPointActivity
                                    )
                                }
                            }

                        }

                    }

                    is NetworkResult.Error -> {
                        // Here errors go to a snackbar instead of an alert; a null message shows
                        // empty text.
                        SnackbarUtils.show(
                            binding.root,
                            resource.message.orEmpty()
                        )
                    }

                    is NetworkResult.Loading -> {

                    }
                }
            }

        }
    }



    /**
     * Adds a signed step to the typed amount and clamps the result at 0. E.g. empty + "-10" gives
     * "0", "25" + "-50" gives "0", and non-numeric text + "100" gives "100".
     */
    private fun updateAmountText(view: View?, amount: String) {
        var currentText = binding.etAmount.text.toString().trim()
        if (currentText.isEmpty()) {
            currentText = amount.toInt().coerceAtLeast(0).toString()
        } else {
            currentText = ((currentText.toIntOrNull() ?: 0) + amount.toInt()).coerceAtLeast(0).toString()
        }
        binding.etAmount.setText(currentText)
    }


    /**
     * If nothing has focus the window token is null, and no keyboard is hidden.
     */
    fun hideKeyboard() {
        val manager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

}
