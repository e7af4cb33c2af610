package com.selnevo.kalyan.online.data.model.request_body.dashboard_request

import com.google.gson.annotations.SerializedName

/** One submission: the game, the session and its bets. */
data class NewResult(
    @SerializedName("betting_date") val bettingDate: String,
    val date: String,
    @SerializedName("game_title") val gameTitle: String,
    @SerializedName("game_id") val gameId: String,
    val result: List<Result>,
    val mode: String,
    @SerializedName("total_amount") val totalAmount: Int,
    val session: String
)
