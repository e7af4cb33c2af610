package app.dashboard.form

import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePannaBulkActivity

/** The double panna bulk form's answer to its submit; [code] 1 is the only one in use. */
class BulkPannaDialogListener(val activity: DoublePannaBulkActivity, val code: Int) : (CommonResponse) -> Unit {
    override fun invoke(answer: CommonResponse) {
        // Cleared before onSubmitted runs, so the activity sees no dialog showing while it handles
        // the answer.
        activity.isDialogShowing = false
        activity.onSubmitted(answer)
    }
}
