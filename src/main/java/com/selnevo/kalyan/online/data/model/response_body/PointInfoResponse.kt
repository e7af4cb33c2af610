package com.selnevo.kalyan.online.data.model.response_body

/** The top-up limits, the instructions and the payment number shown on the add-point screens. */
data class PointInfoResponse(val info: PointInfo, val message: String) {
    /**
     * The limits arrive as strings and must be parsed before amounts are compared.
     */
    data class PointInfo(val minPoints: String, val maxPoints: String, val description: String, val number: String)
}
