package com.selnevo.kalyan.online.data.model.response_body

/** A gateway order for the user's top-up: the order to pay and the payee shown in the checkout. */
data class AuthResponse(val info: Info) {
    /**
     * Both parts are nullable, so an answer may lack the order, the payee, or both.
     */
    data class Info(val order_details: OrderDetails?, val payment_details: PaymentDetails?)
    data class OrderDetails(val id: String, val amount_due: Int)
    data class PaymentDetails(val name: String, val currency: String)
}
