package com.selnevo.kalyan.online.util.easyupipayment.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnevo.kalyan.online.util.easyupipayment.PaymentContextHolder
import com.selnevo.kalyan.online.util.easyupipayment.Payment
import com.selnevo.kalyan.online.util.easyupipayment.PaymentStatusListener

/**
 * Sends the "payment" extra to the chosen UPI app (any UPI app when none was chosen), hands its answer to the activity
 * in PaymentContextHolder and closes.
 */
class PaymentUiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a Payment.
        val payment = intent.getSerializableExtra("payment") as Payment
        // The query keys carry the payee address, payee name, transaction id, reference, note and
        // amount, and the currency is fixed as INR.
        val uri = Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", payment.payeeVpa)
            .appendQueryParameter("pn", payment.payeeName)
            .appendQueryParameter("tid", payment.transactionId)
            .appendQueryParameter("tr", payment.transactionRefId)
            .appendQueryParameter("tn", payment.description)
            .appendQueryParameter("am", payment.amount)
            .appendQueryParameter("cu", "INR")
            .build()
        val upiIntent = Intent(Intent.ACTION_VIEW, uri)
        // Setting the package limits the intent to the chosen app. With no app chosen, the system
        // resolves any app that handles the link.
        payment.paymentApp?.let { upiIntent.setPackage(it.packageName) }
        // The request code lets onActivityResult identify this launch, though the shown handler
        // accepts any code.
        startActivityForResult(upiIntent, REQUEST_PAYMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (PaymentContextHolder.activity as? PaymentStatusListener)?.onTransactionCompleted(data?.getStringExtra("response"))
        // Forwards the UPI app's outcome unchanged to whoever started this activity.
        setResult(resultCode, data)
        finish()
    }

    companion object {
        const val REQUEST_PAYMENT = 1
    }
}
