package com.selnevo.kalyan.online.data.model.response_body

/** The answer to an OTP request; otp is the code sent, which the OTP screen checks the typed one against. */
data class OtpResponse(
    val status: Boolean,
    val msg: String?,
    val otp: String?
)
