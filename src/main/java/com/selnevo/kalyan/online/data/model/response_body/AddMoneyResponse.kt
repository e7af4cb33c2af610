package com.selnevo.kalyan.online.data.model.response_body

/** The answer to a submitted gateway payment: error.status 1 when it was refused. */
data class AddMoneyResponse(val error: Message?, val success: Message?) {
    /**
     * error and success are both nullable, so an answer may carry either one.
     */
    data class Message(val status: Int, val message: String)
}
