/*
 * Withdrawal payload: callers pass user_id, request_amount and payment_method, while app_key
 * defaults to SnackbarUtils.appKey().
 */
package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

data class GetUserWithdrawFundRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val user_id: String,
    val request_amount: String,
    val payment_method: String
)
