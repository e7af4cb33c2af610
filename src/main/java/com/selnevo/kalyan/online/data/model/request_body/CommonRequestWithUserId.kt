package com.selnevo.kalyan.online.data.model.request_body

import com.google.gson.annotations.SerializedName
import utils.SnackbarUtils

/** A request for one user's data. */
data class CommonRequestWithUserId(
    val app_key: String = SnackbarUtils.appKey(),
    @SerializedName("user_id") val userId: String
)
