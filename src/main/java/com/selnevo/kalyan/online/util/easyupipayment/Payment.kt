package com.selnevo.kalyan.online.util.easyupipayment

import java.io.Serializable

/** One UPI payment request, handed to PaymentUiActivity as the "payment" extra. */
data class Payment(
    val paymentApp: PaymentApp?,
    val payeeVpa: String?,
    val payeeName: String?,
    val transactionId: String?,
    val transactionRefId: String?,
    val description: String?,
    val amount: String?
) : Serializable
