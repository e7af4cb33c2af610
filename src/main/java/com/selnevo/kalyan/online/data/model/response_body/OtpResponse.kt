package com.selnevo.kalyan.online.data.model.response_body

/**
 * The answer to an OTP request. The code sent goes to the phone only, never into an answer; otp is set only when the
 * server has verified a typed code, and is that code.
 */
data class OtpResponse(
    val status: Boolean,
    val msg: String?,
    val otp: String?
)
