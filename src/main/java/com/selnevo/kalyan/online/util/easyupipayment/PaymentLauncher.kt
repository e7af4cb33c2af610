package com.selnevo.kalyan.online.util.easyupipayment

import android.app.Activity

/** A payment built for an activity: `PaymentLauncher.build(activity) { payeeVpa = ...; amount = ... }`. */
class PaymentLauncher(val activity: Activity, val payment: PaymentData) {
    companion object {
        fun build(activity: Activity, configure: PaymentBuilder.() -> Unit) =
            PaymentLauncher(activity, PaymentBuilder().apply(configure).build())
    }
}
