package com.selnevo.kalyan.online.util.easyupipayment

import android.app.Activity

/** The activity that started the current UPI payment. */
object PaymentContextHolder {
    /**
     * Must be a PaymentStatusListener when PaymentUiActivity returns, or the answer is dropped.
     */
    var activity: Activity? = null
}
