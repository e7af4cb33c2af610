/*
 * Used as a plain function, it takes one backend answer for a TwoPanelDigitActivity and closes the
 * activity's progress dialog. By id, it then either loads the date, bet limits and wallet into the
 * screen or reports the outcome of the submitted bets in a snackbar.
 */
package callbacks

import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity
import utils.SnackbarUtils

/**
 * The two-panel digit form's answers from the backend: [id] 0 the current date with the bet limits
 * and the wallet, 1 the submitted bets.
 */
class ResponseCallback(val activity: TwoPanelDigitActivity, val id: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // The dialog is dismissed before the answer is cast or checked. It therefore closes on
        // success, on a false status, and for an id other than 0 or 1, which does nothing else.
        activity.progressDialog.dismiss()
        when (id) {
            0 -> {
                val date = response as CurrentDateResponse
                if (date.status) {
                    activity.minBetAmount = date.minBidAmount
                    activity.maxBetAmount = date.maxBidAmount
                    // selectedDigits holds the wallet balance as text. For example, 250 becomes
                    // "250" and is shown in totalText.
                    activity.selectedDigits = date.walletAmount.toString()
                    activity.gameDate = date.date
                    activity.binding.headerText.text = date.date
                    activity.binding.totalText.text = activity.selectedDigits
                } else {
                    SnackbarUtils.show(activity.binding.root, date.msg ?: "")
                }
            }

            1 -> {
                val answer = response as CommonResponse
                if (answer.status) {
                    SnackbarUtils.showSuccess(activity, answer.msg ?: "", activity)
                } else {
                    SnackbarUtils.show(activity.binding.root, answer.msg ?: "")
                }
            }
        }
    }
}
