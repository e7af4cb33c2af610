package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

/** A request that carries only the app key. */
data class CommonRequest(
    val app_key: String = SnackbarUtils.appKey()
)
