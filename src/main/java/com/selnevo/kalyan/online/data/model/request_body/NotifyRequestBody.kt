/*
 * Carries a user's three notification settings as Int values; @JvmOverloads also gives Java
 * callers a constructor that leaves out the defaulted app_key.
 */
package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

data class NotifyRequestBody @JvmOverloads constructor(
    val app_key: String = SnackbarUtils.appKey(),
    val user_id: String,
    val notification_result: Int,
    val notification_other: Int,
    val notification_galidisswar: Int
)
