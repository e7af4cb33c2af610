package com.selnevo.kalyan.online.data.model.response_body

import com.google.gson.annotations.SerializedName

/** An order created for a payment: "created" while unpaid. */
data class OrderResponse(
    val id: String,
    val status: String,
    val currency: String,
    @SerializedName("amount_due") val amountDue: Int
)
