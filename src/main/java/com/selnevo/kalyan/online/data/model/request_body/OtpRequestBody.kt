package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

/**
 * Only mobile is required; app_key comes from SnackbarUtils.appKey() by default.
 * otp is the code the user typed, sent only to have the server verify it.
 */
data class OtpRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val otp: String? = null,
    val mobile: String
)
