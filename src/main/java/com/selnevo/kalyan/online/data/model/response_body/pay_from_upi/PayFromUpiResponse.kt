/*
 * Pairs a success flag and a message with payment details, which may be absent.
 */
package com.selnevo.kalyan.online.data.model.response_body.pay_from_upi

data class PayFromUpiResponse(
    val success: Boolean,
    val message: String,
    val data: Data?
)
