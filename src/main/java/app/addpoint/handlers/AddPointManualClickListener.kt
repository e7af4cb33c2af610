package app.addpoint.handlers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import utils.SnackbarUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity

/**
 * Click handler for the manual add-point screen. Codes other than ACTION_CONTINUE and ACTION_BACK
 * open WhatsApp.
 */
class AddPointManualClickListener(val activity: AddPointManualActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ACTION_CONTINUE -> {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With no focused view there is no keyboard to hide.
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                // A value that is no Int counts as -1, outside the range. The limits are the screen's loaded "min-max";
                // an amount within them goes on to WhatsApp with the loaded number.
                val limits = activity.amountText.split("-")
                if (activity.binding.amountInput.text.toString().length == 0) {
                    activity.pDialog.dismiss()
                    SnackbarUtils.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.please_enter_the_amount)
                    )
                } else if (((activity.binding.amountInput.text.toString()
                        .toIntOrNull() ?: -1) < limits[0].toInt()) || ((activity.binding.amountInput.text.toString()
                        .toIntOrNull() ?: -1) > limits[1].toInt())
                ) {
                    SnackbarUtils.showSnackbar(
                        activity.binding.root, activity.getString(
                            R.string.request_is_restricted_to_between_and_rupees,
                            limits[0],
                            limits[1]
                        )
                    )
                } else {
                    SnackbarUtils.openWhatsApp(activity, activity.mobileText, view!!)
                }
            }
            ACTION_BACK -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // The number is the one the screen loaded. The view must be non-null, which
                // holds for framework-delivered clicks.
                val phone =
                    activity.mobileText
                SnackbarUtils.openWhatsApp(activity, phone, view!!)
            }
        }
    }

    companion object {
        const val ACTION_CONTINUE = 0
        const val ACTION_BACK = 1
        const val ACTION_WHATSAPP = 2
    }
}
