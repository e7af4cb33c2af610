package com.selnevo.kalyan.online.data.model.request_body

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike its siblings, appKey has no default and must be passed; JsonKey maps the camelCase
 * properties to snake_case keys.
 */
data class PostPaymentStatusRequestBody(
    @field:JsonKey("app_key")
    val appKey: String,
    @field:JsonKey("razorpay_order_id")
    val razorpayOrderId: String,
    @field:JsonKey("razorpay_payment_id")
    val razorpayPaymentId: String,
    @field:JsonKey("razorpay_signature")
    val razorpaySignature: String,
    @field:JsonKey("user_id")
    val userId: String
)
