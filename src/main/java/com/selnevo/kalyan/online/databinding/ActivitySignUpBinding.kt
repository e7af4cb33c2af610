/*
 * Inflates activity_sign_up and resolves the name, mobile, email and OTP inputs, the back and
 * submit buttons, and the progress view as it is built. Every lookup uses !!, so a layout missing
 * one of these ids throws NullPointerException from inflate.
 */
package com.selnevo.kalyan.online.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.selnevo.kalyan.online.R

/** Binding of activity_sign_up: the views the sign-up screen and its click listener use. */
class ActivitySignUpBinding private constructor(private val rootView: View) : ViewBinding {
    val backButton: View = rootView.findViewById(R.id.back_button)!!
    val firstNameInput: EditText = rootView.findViewById(R.id.first_name_input)!!
    val mobileInput: EditText = rootView.findViewById(R.id.mobile_input)!!
    val emailInput: EditText = rootView.findViewById(R.id.email_input)!!
    val otpInput: EditText = rootView.findViewById(R.id.otp_input)!!
    val submitButton: View = rootView.findViewById(R.id.submit_button)!!
    val progress: View = rootView.findViewById(R.id.progress)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivitySignUpBinding(inflater.inflate(R.layout.activity_sign_up, null, false))
    }
}
