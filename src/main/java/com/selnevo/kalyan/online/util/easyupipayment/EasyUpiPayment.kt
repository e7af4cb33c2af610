package com.selnevo.kalyan.online.util.easyupipayment

import android.app.Activity

/** A payment built for an activity: `EasyUpiPayment.build(activity) { payeeVpa = ...; amount = ... }`. */
class EasyUpiPayment(val activity: Activity, val payment: Payment) {
    companion object {
        /**
         * configure runs on a fresh Builder; any field it leaves unset reaches the Payment as
         * null.
         */
        fun build(activity: Activity, configure: Builder.() -> Unit) =
            EasyUpiPayment(activity, Builder().apply(configure).build())
    }

    /** Collects a payment's fields (AddPointCallback fills them), then builds the Payment. */
    class Builder {
        @JvmField var paymentApp: PaymentApp? = null
        @JvmField var payeeVpa: String? = null
        @JvmField var payeeName: String? = null
        @JvmField var transactionId: String? = null
        @JvmField var transactionRefId: String? = null
        @JvmField var description: String? = null
        @JvmField var amount: String? = null

        /**
         * Nothing is checked here; null fields pass straight into the Payment.
         */
        fun build() = Payment(paymentApp, payeeVpa, payeeName, transactionId, transactionRefId, description, amount)
    }
}
