package com.selnevo.kalyan.online.data.model.request_body

import com.google.gson.annotations.SerializedName
import utils.SnackbarUtils

/** Reports a payment made to top up the user's wallet. */
data class AddMoneyViaUpiRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    @SerializedName("user_id") val userId: String,
    val amount: String,
    val transaction_id: String,
    val reference_id: String,
    val status: String,
    val type: String
)
