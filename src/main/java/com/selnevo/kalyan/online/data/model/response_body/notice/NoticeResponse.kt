/*
 * Wraps a list of notices with a mobile number and a status flag; only msg may be null.
 */
package com.selnevo.kalyan.online.data.model.response_body.notice

data class NoticeResponse(val mobile_no : String,
                          var msg : String? ,
                          val notices : List<NoticeData>,
                          val status: Boolean)
