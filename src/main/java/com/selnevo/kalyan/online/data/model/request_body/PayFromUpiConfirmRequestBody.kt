/*
 * Carries only a txn_id for UPI confirmation, with app_key filled by default.
 */
package com.selnevo.kalyan.online.data.model.request_body

import utils.SnackbarUtils

data class PayFromUpiConfirmRequestBody(
    val app_key: String = SnackbarUtils.appKey(),
    val txn_id: String
)
