package com.selnevo.kalyan.online.data.model.response_body

/** The answer to a reported top-up. */
data class AddMoneyViaUpiResponse(
    val status: Boolean,
    val msg: String
)
