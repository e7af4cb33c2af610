package com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details

import com.google.gson.annotations.SerializedName

/** The admin's payment details that a top-up is made to. */
data class AddAdminBankDetailsResponse(
    val status: Boolean,
    val msg: String?,
    @SerializedName("bank_details") val bankDetails: List<BankDetail>
)
