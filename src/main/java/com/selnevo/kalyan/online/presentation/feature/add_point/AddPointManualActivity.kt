/*
 * Manual top-up screen: it loads the point limits and the payment number into the public fields
 * amountText and mobileText, where code outside the activity can read them. The progress dialog is
 * styled the same way as on the main top-up screen. All button behaviour comes from
 * AddPointManualClickListener instances, each built with this activity and an action constant.
 */
package com.selnevo.kalyan.online.presentation.feature.add_point

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.addpoint.handlers.AddPointManualClickListener
import base.BaseActivity
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.databinding.ActivityManualAddPointBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; unlike the main top-up screen, it receives no payment callbacks.
 */
@AndroidEntryPoint
class AddPointManualActivity : BaseActivity() {

    val viewModel: AddPointViewModel by viewModels()
    lateinit var binding: ActivityManualAddPointBinding
    lateinit var pDialog: ProgressDialog
    /**
     * Private alias over the public pDialog, so both names refer to the same dialog.
     */
    private var progressDialog: ProgressDialog
        get() = pDialog
        set(value) { pDialog = value }
    /** The loaded point limits as "min-max" (0-0 until they arrive), and the payment number. */
    var amountText = "0-0"
    var mobileText = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View binding inflates the layout, and its root becomes the content view before any view
        // is used.
        binding = ActivityManualAddPointBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        /** Here We are Creating  New Progress Dailog */
        progressDialog = ProgressDialog(this)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog = ProgressDialog(this)
        // Failures while styling the dialog are ignored
        try {
            // Shown briefly so the transparent background and layout are applied, then dismissed
            // until the request below.
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setContentView(R.layout.progress_dialog_layout)
        } catch (e: Exception) {
        }
        progressDialog.dismiss()

        viewModel.getUserID()
        viewModel.getMobileNo()
        viewModel.getUserEmail()

        // Load the point limits and the payment number
        progressDialog.show()

        // E.g. minPoints "10" and maxPoints "1000" set amountText to "10-1000". On Error the
        // fields keep "0-0" and "", and Loading shows the dialog.
        viewModel.fetchPointInfo(CommonRequest()).observe(this) { response ->
            response?.let { resource ->
                when (resource) {
                    is NetworkResult.Success -> {
                        progressDialog.dismiss()
                        resource.data?.let { pointInfoResponse ->
                            val info = pointInfoResponse.info
                            amountText = info.minPoints + "-" + info.maxPoints
                            mobileText = info.number
                        }
                    }

                    is NetworkResult.Loading -> progressDialog.show()

                    is NetworkResult.Error -> {
                        progressDialog.dismiss()
                    }
                }
            }
        }

        // Focuses the amount field and requests the keyboard for immediate typing.
        binding.etAmount.requestFocus()
        val manager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(binding.etAmount, InputMethodManager.SHOW_IMPLICIT)
        binding.btnAddMoney.setOnClickListener { view ->
        }

        binding.ivClose.setOnClickListener { view -> finish() }
        binding.btnAddMoney.setOnClickListener { view -> hideKeyboard() }
        // the handler's listeners: check the amount, back, WhatsApp (any other code)
        binding.btnAddMoney.setOnClickListener(AddPointManualClickListener(this, AddPointManualClickListener.ACTION_CONTINUE))
        binding.ivClose.setOnClickListener(AddPointManualClickListener(this, AddPointManualClickListener.ACTION_BACK))
        binding.btnWhatsapp.setOnClickListener(AddPointManualClickListener(this, AddPointManualClickListener.ACTION_WHATSAPP))

    }



    /**
     * Uses the window's focused view; with no focus the token is null and nothing is hidden.
     */
    private fun hideKeyboard() {
        val manager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(window.currentFocus?.windowToken, 0)
    }
}
