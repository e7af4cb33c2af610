package app.dashboard.formgame

import android.app.Dialog
import android.view.View
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.BetFormActivity

/** The confirm button of a form's review dialog: closes it and runs the [code]'s action on [activity]. */
class DialogActionListener(val dialog: Dialog, val code: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (code) {
            // The bet forms' review dialogs: panel group, single pana, red bracket.
            5, 7, 13 -> (activity as BetFormActivity).submitCart()
        }
    }
}
