package com.selnevo.kalyan.online.data.model.request_body

import com.google.gson.annotations.SerializedName

/**
 * Unlike its siblings, appKey has no default and must be passed; SerializedName maps the camelCase
 * properties to snake_case keys.
 */
data class PostPaymentStatusRequestBody(
    @field:SerializedName("app_key")
    val appKey: String,
    @field:SerializedName("razorpay_order_id")
    val razorpayOrderId: String,
    @field:SerializedName("razorpay_payment_id")
    val razorpayPaymentId: String,
    @field:SerializedName("razorpay_signature")
    val razorpaySignature: String,
    @field:SerializedName("user_id")
    val userId: String
)
