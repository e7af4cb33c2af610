package app.dashboard.formgame

import android.app.Dialog
import android.view.View

/** Closes a form's dialog; [code] names the button it serves. */
class DialogDismissListener(val dialog: Dialog, val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
