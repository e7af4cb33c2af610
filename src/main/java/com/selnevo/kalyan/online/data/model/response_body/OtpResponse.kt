package com.selnevo.kalyan.online.data.model.response_body

/** The answer to an OTP request. */
data class OtpResponse(
    val status: Boolean,
    val msg: String?
)
