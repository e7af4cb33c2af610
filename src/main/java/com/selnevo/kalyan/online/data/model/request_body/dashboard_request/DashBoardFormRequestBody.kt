package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

import com.google.gson.annotations.SerializedName
import utils.SnackbarUtils

/** The bets of one form, sent in one request. */
data class DashBoardFormRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    @SerializedName("new_result") val newResult: NewResult
)
