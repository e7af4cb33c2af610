// Stand-in for Razorpay's checkout (com.razorpay:checkout; its core is not served). Billing: opening it pays nothing;
// only a test's own call (pay, fail, selectWallet) reports a result to the activity that opened it.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import org.json.JSONObject;

public class Checkout {
    /** The checkout opened last and not yet answered, or null. */
    public static Checkout current;

    public String keyId;
    public int imageResId;
    public Activity activity;
    public JSONObject options;

    public static void preload(Context context) {
    }

    public static void sdkCheckIntegration(Activity activity) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int imageResId) {
        this.imageResId = imageResId;
    }

    /** Shows the checkout for these options; it stays open, unpaid, until answered. */
    public void open(Activity activity, JSONObject options) {
        // Unlike Razorpay, which launches its checkout screen, this only records the call and
        // shows nothing.
        this.activity = activity;
        this.options = options;
        current = this;
    }

    /** A test's call: the user paid. */
    public void pay(String paymentId) {
        current = null;
        ((PaymentResultWithDataListener) activity).onPaymentSuccess(paymentId, new PaymentData(paymentId, options.optString("order_id")));
    }

    /** A test's call: the payment failed or was cancelled. */
    public void fail(int code, String description) {
        current = null;
        ((PaymentResultWithDataListener) activity).onPaymentError(code, description, new PaymentData(null, options.optString("order_id")));
    }

    /** A test's call: the user chose an external wallet. */
    public void selectWallet(String walletName) {
        current = null;
        ((ExternalWalletListener) activity).onExternalWalletSelected(walletName, new PaymentData(null, options.optString("order_id")));
    }
}
