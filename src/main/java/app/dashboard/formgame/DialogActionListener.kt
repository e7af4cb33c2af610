package app.dashboard.formgame

import android.app.Dialog
import android.view.View

/** The confirm button of a form's review dialog: closes it and runs the [code]'s action on [activity]. */
class DialogActionListener(val dialog: Dialog, val code: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (code) {
        }
    }
}
