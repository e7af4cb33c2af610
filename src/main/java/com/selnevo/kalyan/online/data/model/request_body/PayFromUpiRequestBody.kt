/*
 * UPI payment payload with the user's name, mobile and amount, which travels as a String.
 */
package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

data class PayFromUpiRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val user_name: String,
    val user_mobile: String,
    val amount: String
)
