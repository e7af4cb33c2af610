/*
 * Login payload: callers supply mobile and password, and app_key is filled by default.
 */
package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

data class LoginRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val password: String,
    val mobile: String
)
