package com.selnevo.kalyan.online.data.model.response_body

/** The server's plain answer: whether it succeeded and its message. */
data class CommonResponse(
    val status: Boolean,
    val msg: String?
)
