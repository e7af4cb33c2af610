package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

/** A form's bets with the game they are placed on. */
data class NewResult(
    val bettingDate: String,
    val date: String,
    val gameTitle: String,
    val gameId: String,
    val result: List<Result>,
    val mode: String,
    val totalAmount: String,
    val session: String,
)
