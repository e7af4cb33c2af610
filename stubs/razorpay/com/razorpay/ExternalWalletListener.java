// Stand-in for Razorpay's external-wallet listener (see Checkout).
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
