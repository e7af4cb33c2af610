package com.selnevo.kalyan.online.util.easyupipayment

/** Collects a payment's fields (AddPointCallback fills them), then builds the PaymentData. */
class PaymentBuilder {
    @JvmField var paymentApp: PaymentApp? = null
    @JvmField var payeeVpa: String? = null
    @JvmField var payeeName: String? = null
    @JvmField var transactionId: String? = null
    @JvmField var transactionRefId: String? = null
    @JvmField var description: String? = null
    @JvmField var amount: String? = null

    fun build() = PaymentData(paymentApp, payeeVpa, payeeName, transactionId, transactionRefId, description, amount)
}
