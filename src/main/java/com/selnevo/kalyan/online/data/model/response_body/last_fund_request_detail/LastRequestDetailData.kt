package com.selnevo.kalyan.online.data.model.response_body.last_fund_request_detail

/** One fund request; request_status "0" pending, "1" accepted, else rejected. */
data class LastRequestDetailData(
    val fund_request_id: String,
    val request_amount: String,
    val request_number: String,
    val request_status: String,
    val insert_date: String
)
