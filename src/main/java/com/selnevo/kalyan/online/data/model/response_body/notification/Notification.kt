/*
 * Holds one notification: its message text and its insert date, both non-null strings.
 */
package com.selnevo.kalyan.online.data.model.response_body.notification

data class Notification(var msg : String ,  var insert_date : String )
