package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

/** One bet: its type, number, points and session. */
data class Result(
    val type: String,
    val number: String,
    val amount: String,
    val session: String
)
