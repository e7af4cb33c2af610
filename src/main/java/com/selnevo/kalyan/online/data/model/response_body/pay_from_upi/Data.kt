/*
 * Carries a payment link, a query URL and a transaction id, each of which may be null.
 */
package com.selnevo.kalyan.online.data.model.response_body.pay_from_upi

data class Data(
    val paymentLink: String?,
    val queryUrl: String?,
    val txnId: String?
)
