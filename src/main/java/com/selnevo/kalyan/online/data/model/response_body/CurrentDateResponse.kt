package com.selnevo.kalyan.online.data.model.response_body

import com.google.gson.annotations.SerializedName

/** A game's current date and bet limits, with the user's wallet balance. */
data class CurrentDateResponse(
    val status: Boolean,
    val msg: String?,
    val date: String,
    @SerializedName("min_bid_amount") val minBidAmount: Int,
    @SerializedName("max_bid_amount") val maxBidAmount: Int,
    @SerializedName("wallet_amount") val walletAmount: Int
)
