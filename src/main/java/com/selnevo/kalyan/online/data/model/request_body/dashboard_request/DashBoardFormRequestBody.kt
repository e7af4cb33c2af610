package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

import utils.SnackbarUtils

/**
 * The bets a form submits; app_key defaults on each construction.
 */
data class DashBoardFormRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val newResult: NewResult,
)
