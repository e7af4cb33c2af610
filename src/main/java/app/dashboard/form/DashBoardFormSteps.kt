/*
 * These extension functions let the dashboard form run BetUtils' input and total steps directly on
 * its fields and numbers. A callback reports the answer to a bet submission.
 */
package app.dashboard.form

import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DashBoardFormActivity
import app.util.BetUtils
import model.BetEntry
import utils.SnackbarUtils

/** The dashboard form's names for BetUtils' steps. */
fun TextInputEditText.digitCount(): Int = BetUtils.textLength(this)

fun TextInputEditText.parseAmount(): Int = BetUtils.parseAmount(this)

/**
 * For example, 100.accumulate(entry with amount "50") gives "150". An amount that is not a whole
 * number throws NumberFormatException.
 */
fun Int.accumulate(entry: BetEntry): String = BetUtils.addPoints(entry, this)

/**
 * The receiver is the balance, so 500.formatTotal("120") gives "380".
 */
fun Int.formatTotal(used: String): CharSequence = BetUtils.subtract(this, used)

/** The dashboard form's answer to its submitted bets ([id] 1). */
class DashBoardFormResultCallback(val activity: DashBoardFormActivity, val id: Int) : (CommonResponse) -> Unit {
    override fun invoke(answer: CommonResponse) {
        activity.loadingDialog().dismiss()
        // A null message is shown as empty text.
        if (answer.status) SnackbarUtils.showSuccess(activity, answer.msg ?: "", activity)
        else SnackbarUtils.show(activity.binding().root, answer.msg ?: "")
    }
}

