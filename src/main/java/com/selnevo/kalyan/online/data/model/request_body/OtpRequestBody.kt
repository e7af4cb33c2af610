package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

/**
 * Only mobile is required; app_key comes from SnackbarUtils.appKey() by default.
 */
data class OtpRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val mobile: String
)
