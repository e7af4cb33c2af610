package com.selnevo.kalyan.online.data.model.response_body.last_fund_request_detail

import com.google.gson.annotations.SerializedName

/** The top-up limits and the user's last fund requests. */
data class GetLastFundRequestDetailResponse(
    val status: Boolean,
    @SerializedName("min_amt") val minAmt: String,
    @SerializedName("max_amt") val maxAmt: String,
    @SerializedName("last_req_detail") val lastReqDetail: List<LastRequestDetailData>
)
