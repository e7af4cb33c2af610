package com.selnevo.kalyan.online.data.model.response_body

/** The answer to a sign-up: the new user's id on success. */
data class SignUpResponse(
    val status: Boolean,
    val msg: String?,
    val user_id: String?
)
