package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

/** Asks for a game's current date, bet limits and the user's balance. */
data class CurrentDateRequestBody @JvmOverloads constructor(
    val app_key: String = SnackbarUtils.appKey(),
    val user_id: String,
    val game_id: String
)
