package com.selnevo.kalyan.online.data.model.request_body

import com.google.gson.annotations.SerializedName
import utils.SnackbarUtils

/** The sign-up form with the OTP the user typed. */
data class SignUpRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    @SerializedName("first_name") val firstName: String,
    @SerializedName("mobile") val mobileNumber: String,
    val email: String,
    val otp: String
)
