package com.selnevo.kalyan.online.presentation.feature.add_point

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A message with an OK button; [onOk] runs when it is pressed. */
object AppAlertDialog {
    fun showAlertDialog(message: String?, activity: Activity, onOk: (() -> Unit)? = null) {
        // Not cancelable, so back presses and outside taps leave it open; OK is the only way out.
        AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onOk?.invoke()
            }.show()
    }
}
