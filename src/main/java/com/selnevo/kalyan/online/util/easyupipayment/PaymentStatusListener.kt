package com.selnevo.kalyan.online.util.easyupipayment

/** The activity in PaymentContextHolder hears the UPI app's answer ("Status=SUCCESS&txnId=..."; null if none). */
interface PaymentStatusListener {
    /**
     * response is null when the UPI app returns no data.
     */
    fun onTransactionCompleted(response: String?)
}
