package com.selnevo.kalyan.online.presentation.feature.signup

import android.os.Bundle
import androidx.activity.viewModels
import app.auth.signup.BACK
import app.auth.signup.SignUpClickListener
import app.auth.signup.SignUpViewModel
import base.BaseActivity
import com.selnevo.kalyan.online.databinding.ActivitySignUpBinding

/** The launcher: the sign-up form, which sends an OTP to the mobile number and goes on to the OTP screen. */
class SignUpActivity : BaseActivity() {

    val viewModel: SignUpViewModel by viewModels()
    lateinit var binding: ActivitySignUpBinding
    /**
     * These start null.
     */
    var firstName: String? = null
    var mobile: String? = null
    var email: String? = null
    var otp: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(SignUpClickListener(this, BACK))
        // One listener class serves both buttons; its second argument tells them apart.
        binding.submitButton.setOnClickListener(SignUpClickListener(this, 1))
    }
}
