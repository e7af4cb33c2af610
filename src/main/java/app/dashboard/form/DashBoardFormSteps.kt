package app.dashboard.form

import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DashBoardFormActivity
import model.BetEntry
import utils.SnackbarUtils

/** Length of the field's text without surrounding blanks. */
fun TextInputEditText.digitCount(): Int = text.toString().trim().length

/** The field's text as a whole number. */
fun TextInputEditText.parseAmount(): Int = text.toString().trim().toInt()

/** This total with the entry's amount added, as text. */
fun Int.accumulate(entry: BetEntry): String = (this + entry.amount.toInt()).toString()

/** This total less [used], as text. */
fun Int.formatTotal(used: String): CharSequence = (this - used.toInt()).toString()

/** The dashboard form's answer to its submitted bets ([id] 1). */
class ResultObserver2(val activity: DashBoardFormActivity, val id: Int) : (CommonResponse) -> Unit {
    override fun invoke(answer: CommonResponse) {
        activity.loadingDialog().dismiss()
        if (answer.status) SnackbarUtils.showSuccess(activity, answer.msg ?: "", activity)
        else SnackbarUtils.show(activity.binding().root, answer.msg ?: "")
    }
}

