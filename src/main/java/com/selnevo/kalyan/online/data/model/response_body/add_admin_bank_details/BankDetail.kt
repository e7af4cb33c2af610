package com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details

import com.google.gson.annotations.SerializedName

/** One set of payment details; the enable flags are "1" when on. */
data class BankDetail(
    @SerializedName("ac_holder_name") val acHolderName: String,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("ifsc_code") val ifscCode: String,
    @SerializedName("upi_payment_id") val upiPaymentId: String,
    val bank_name: String,
    @SerializedName("app_key_id") val appKeyId: String,
    @SerializedName("enable_upi") val enableUpi: String?,
    @SerializedName("enable_rpay") val enableRpay: String?,
    @SerializedName("rpay_text") val rpayText: String?,
    @SerializedName("enable_pay_from_upi") val enablePayFromUpi: String?
)
