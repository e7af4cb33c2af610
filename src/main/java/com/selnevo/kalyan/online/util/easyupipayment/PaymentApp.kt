package com.selnevo.kalyan.online.util.easyupipayment

/** The UPI apps a payment can be sent to, by their Android package. */
enum class PaymentApp(val packageName: String) {
    /**
     * Used as the intent's package, so only that app may take the payment.
     */
    GOOGLE_PAY("com.google.android.apps.nbu.paisa.user"),
    PHONE_PE("com.phonepe.app"),
    PAYTM("net.one97.paytm")
}
