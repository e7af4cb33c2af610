package app.dashboard.formgame

import android.app.Dialog
import android.view.View
import app.settings.FunctionWrapper
import app.util.BetUtils
import callbacks.ResponseCallback
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.BetFormActivity

/** The confirm button of a form's review dialog: closes it and runs the [code]'s action on [activity]. */
class DialogActionListener(val dialog: Dialog, val code: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog closes before any code is checked, so an unknown code only closes it.
        dialog.dismiss()
        when (code) {
            // The two-panel digit form sends its cart; the answer goes to ResponseCallback 1.
            12 -> {
                val form = activity as TwoPanelDigitActivity
                form.progressDialog.show()
                val results = ArrayList<Result>()
                var i = 0
                while (i < form.cartItems.size) {
                    val bet = form.cartItems[i]
                    // addResult returns i + 1, and that return is what moves the loop on; a step
                    // of 0 would never end it.
                    i = BetUtils.addResult(bet.gameId, bet.number, bet.amount, bet.session, results, i, 1)
                }
                val viewModel = form.viewModel
                val body = DashBoardFormRequestBody(
                    newResult = NewResult(
                        form.gameDate, form.gameDate, form.title ?: "", form.gameId ?: "", results,
                        form.cartItems.last().session, form.countText.toInt(), viewModel.getUserID()
                    )
                )
                viewModel.submitBid(body).observe(form, FunctionWrapper(1, ResponseCallback(form, 1)))
            }
            // The SP/DP/TP motor form sends its bets.
            9 -> (activity as SpDpTpMotorActivity).sendBets()
            // The form game sends its bids.
            1 -> (activity as DashBoardFormGameActivity).sendBids()
            // The bet forms' review dialogs: panel group, single pana, red bracket.
            5, 7, 13 -> (activity as BetFormActivity).submitCart()
        }
    }
}
