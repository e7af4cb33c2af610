/*
 * Inflates activity_otp_verify and resolves every view in property initializers. Each lookup ends
 * in !!, so a layout missing one of these ids throws NullPointerException from inflate instead of
 * at first use.
 */
package com.selnevo.kalyan.online.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.selnevo.kalyan.online.R

/** Binding of activity_otp_verify: the views the OTP screen and its click listener use. */
class ActivityOtpVerifyBinding private constructor(private val rootView: View) : ViewBinding {
    val closeButton: View = rootView.findViewById(R.id.close_button)!!
    val otpContainer: View = rootView.findViewById(R.id.otp_container)!!
    /**
     * The code is typed into four separate fields, otp1 to otp4, rather than one input.
     */
    val otp1: EditText = rootView.findViewById(R.id.otp1)!!
    val otp2: EditText = rootView.findViewById(R.id.otp2)!!
    val otp3: EditText = rootView.findViewById(R.id.otp3)!!
    val otp4: EditText = rootView.findViewById(R.id.otp4)!!
    val verifyButton: View = rootView.findViewById(R.id.verify_button)!!
    val resendOtp: View = rootView.findViewById(R.id.resend_otp)!!
    val progress: View = rootView.findViewById(R.id.progress)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityOtpVerifyBinding(inflater.inflate(R.layout.activity_otp_verify, null, false))
    }
}
