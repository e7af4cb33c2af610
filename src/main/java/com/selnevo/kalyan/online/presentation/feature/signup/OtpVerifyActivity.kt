/*
 * Drives the OTP screen. onCreate copies the five extras into fields, routes verify and close
 * through OtpVerifyClickListener with codes PASS and 1, and handles resend inline. The resend path
 * requests a fresh code through the view model and sends its result to a ResultObserver with code
 * 4.
 */
package com.selnevo.kalyan.online.presentation.feature.signup

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.auth.ResultHandler
import app.auth.ResultObserver
import app.auth.signup.OtpVerifyClickListener
import app.auth.signup.PASS
import app.auth.signup.SignUpViewModel
import base.BaseActivity
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.databinding.ActivityOtpVerifyBinding

/** Checks the OTP sent to the mobile number, then signs the user up with the form's details. */
class OtpVerifyActivity : BaseActivity() {

    private val viewModel: SignUpViewModel by viewModels()
    lateinit var binding: ActivityOtpVerifyBinding
    /** The typed code once the server has verified it (the code sent never reaches the app); null until then. */
    var correctOtp: String? = null
    var firstName: String? = null
    var mobile: String? = null
    var email: String? = null
    var otp: String? = null

    /**
     * Exposes the private view model to code outside the class.
     */
    fun viewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each getStringExtra gives null for an absent key, so any of these fields can stay null.
        correctOtp = intent.getStringExtra(EXTRA_CORRECT_OTP)
        firstName = intent.getStringExtra(EXTRA_FIRST_NAME)
        mobile = intent.getStringExtra(EXTRA_MOBILE)
        email = intent.getStringExtra(EXTRA_EMAIL)
        otp = intent.getStringExtra(EXTRA_OTP)
        binding.verifyButton.setOnClickListener(OtpVerifyClickListener(this, PASS))
        binding.closeButton.setOnClickListener(OtpVerifyClickListener(this, 1))
        binding.resendOtp.setOnClickListener {
            // The progress view is shown before the request starts.
            binding.progress.visibility = View.VISIBLE
            // mobile!! throws when the mobile extra was missing. Each tap creates a new LiveData
            // and adds a new observer bound to this activity's lifecycle.
            viewModel.resendOtp(OtpRequestBody(mobile = mobile!!)).observe(this, ResultObserver(ResultHandler(4, this), 4))
        }
    }

    companion object {
        const val EXTRA_CORRECT_OTP = "correct_otp"
        const val EXTRA_FIRST_NAME = "first_name"
        const val EXTRA_MOBILE = "mobile"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_OTP = "otp"
    }
}
