/*
 * Reports the single digit form's bet submission: it closes the form's progress dialog, then shows
 * the server's message as a success or a plain snackbar.
 */
package app.dashboard.form

import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity
import utils.SnackbarUtils

/** The single digit form's answer to its submitted bets ([id] 1). */
class SingleDigitResultCallback(val activity: SingleDigitActivity, val id: Int) : (CommonResponse) -> Unit {
    override fun invoke(answer: CommonResponse) {
        activity.progressDialog().dismiss()
        // A null message is shown as empty text. A failure is shown on the form's root layout.
        if (answer.status) SnackbarUtils.showSuccess(activity, answer.msg ?: "", activity)
        else SnackbarUtils.show(activity.screenViews().rootLayout, answer.msg ?: "")
    }
}
