/*
 * Pairs a user_id with an FCM token; app_key is filled by default.
 */
package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

data class PushTokenRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val user_id: String,
    val fcm_token: String,
)
