package com.selnevo.kalyan.online.data.model.request_body

import com.google.gson.annotations.SerializedName
import utils.SnackbarUtils

/** A user's request for an amount (an order to pay). */
data class CommonRequestWithAmount(
    val app_key: String = SnackbarUtils.appKey(),
    @SerializedName("user_id") val userId: String,
    val amount: String
)
