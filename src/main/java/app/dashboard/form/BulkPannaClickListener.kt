/*
 * Turns clicks on a DoublePannaBulkActivity into actions chosen by the integer code each instance
 * is built with, and applies them to the activity's fields and views. Digit codes flip a per-digit
 * flag and call toggleDigit. Session codes rewrite the session label. Option codes open a
 * two-button dialog whose buttons are new listeners with other codes. Code 13 builds the review
 * dialog and wires its buttons to codes 5 and 6, which then rely on cDialog and a non-empty
 * bidList. The listener holds no state of its own; everything is shared through the activity.
 */
package app.dashboard.form

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.BetAdapter
import app.settings.FunctionWrapper
import app.util.BetUtils
import app.util.DrawableUtils
import utils.SnackbarUtils

import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePannaBulkActivity

/**
 * The action code is fixed at construction, so a view needs its own instance for each behaviour.
 * Codes not matched below, including 25, fall to the else branch.
 */
class BulkPannaClickListener(val activity : DoublePannaBulkActivity,val action : Int) : android.view.View.OnClickListener {
    /**
     * The view argument is never read, so one instance attached to several views has the same
     * effect on each.
     */
    override fun onClick(view: View?) {
        when(action){
            0 ->{
                // Routes through the dispatcher so any registered back callbacks run before the
                // default back handling.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Digit toggles: flip the digit's state, refresh, then hide the keyboard
            1 ->{
                // The flag is flipped before toggleDigit runs, so any read of it inside
                // toggleDigit sees the new value. Codes map to digits as 14→"0", 15→"1" … 19→"5",
                // then 1→"6", 2→"7", 3→"8", 4→"9".
                activity.digit6Selected = !activity.digit6Selected
                activity.toggleDigit("6")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    // currentFocus is null when no view has focus, and the !! then throws. The
                    // empty catch swallows that, so the toggle above still stands and only the
                    // keyboard hiding is skipped.
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            2 ->{
                // Same sequence as code 1, for digit 7.
                activity.digit7Selected = !activity.digit7Selected
                activity.toggleDigit("7")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            3 ->{
                activity.digit8Selected = !activity.digit8Selected
                activity.toggleDigit("8")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            4 ->{
                activity.digit9Selected = !activity.digit9Selected
                activity.toggleDigit("9")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            5 ->{
                // Clears the flag before dismissing; code 13 sets it true when it opens this
                // dialog.
                activity.isDialogShowing = false
                activity.cDialog.dismiss()
            }

            // Submit the reviewed bids
            6 ->{
                // The review dialog closes and the progress dialog appears before the request is
                // built. Nothing in this branch dismisses the progress dialog afterwards.
                activity.cDialog.dismiss()
                activity.progressDialog().show()
                val bulkBidList = ArrayList<Result>()
                var pana = ""
                var amount = ""
                var loop = 0

                // loop is never incremented here. It takes the index returned by
                // BetUtils.addResult, so the loop ends only once that returned index reaches
                // bidList.size.
                while (loop < activity.bidList.size) {
                    // pana takes number(). The request carries each pana in its
                    // Result, and the session of the last entry as its mode.
                    pana = activity.bidList[loop].number
                    amount = activity.bidList[loop].amount
                    // Each call passes the current entry's gameId, number, amount and session,
                    // along with the list being filled, the current index and the constant 1.
                    loop = BetUtils.addResult(activity.bidList[loop].gameId, pana, amount, activity.bidList[loop].session,bulkBidList,loop,1)
                }
                val vm = activity.viewModel
                // bidList.last() throws on an empty list, but in this file the only code-6
                // listener is attached by code 13, which runs only when bidList is non-empty.
                // gameDate fills both date arguments, and a null gameTitle becomes an empty
                // string. totalAmount is parsed with toInt, which throws NumberFormatException for
                // text such as "12.5".
                val body = DashBoardFormRequestBody(newResult = NewResult(activity.gameDate, activity.gameDate, activity.gameTitle?:"", activity.gameId, bulkBidList, activity.bidList.last().session, activity.totalAmount.toInt(), vm.getUserID()))
                // The result of submitForm is observed with the activity as owner. Each emission
                // goes to a FunctionWrapper around a BulkPannaDialogListener with code 1.
                BetUtils.submitForm(vm, body, null).observe(activity,FunctionWrapper(13, BulkPannaDialogListener(activity,1)))
            }
            7 -> {
                // Codes 7 and 8, reached from the dialog of code 11, change only the label. Unlike
                // 9 and 10, they leave sessionType as it was.
                activity.binding().sessionText.text = activity.getString(R.string.open)
            }
            8 -> {
                activity.binding().sessionText.text = activity.getString(R.string.close)
            }
            9 -> {
                activity.binding().sessionText.text = activity.getString(R.string.open)
                // sessionType is stored as the string "1" for open; code 10 below stores "2" for
                // close.
                activity.sessionType = 1.toString()
            }

            10 -> {
               activity.binding().sessionText.text = activity.getString(R.string.close)
               activity.sessionType = 2.toString()
            }

            11 -> {
                // Yes and no set the label to open and close through codes 7 and 8. Apart from
                // these target codes, the only difference from code 12 is that isBackSnack is
                // false here.
                val yesButtonClickListener = BulkPannaClickListener(activity,7)
                val noButtonClickListener = BulkPannaClickListener(activity,8)
                SnackbarUtils.showOptionDialog(
                    activity = activity,
                    isBackSnack = false,
                    yesButtonClickListener = yesButtonClickListener,
                    noButtonClickListener = noButtonClickListener,
                    yes = activity.getString(R.string.open_game),
                    no = activity.getString(R.string.close_game),
                )
            }

            12 -> {
                // Unlike the targets of code 11, codes 9 and 10 also set sessionType.
                val yesButtonClickListener = BulkPannaClickListener(activity,9)
                val noButtonClickListener = BulkPannaClickListener(activity,10)
                SnackbarUtils.showOptionDialog(
                    activity = activity,
                    isBackSnack = true,
                    yesButtonClickListener = yesButtonClickListener,
                    noButtonClickListener = noButtonClickListener,
                    yes = activity.getString(R.string.open_game),
                    no = activity.getString(R.string.close_game),
                )
            }

            // Show the review dialog for the entered bids
            13 -> {
                // With an empty bidList the tap does nothing at all: no dialog and no snackbar.
                if (activity.bidList.size != 0) {
                    // If the submit button is disabled, a snackbar is shown instead of the review
                    // dialog (a tapped button is still pressed here, so pressed cannot tell).
                    if (!activity.binding().submitBidButton.isEnabled) {
                        SnackbarUtils.showSnackbar(activity.binding().root, activity.getString(R.string.game_is_end_here))
                    } else {
                        activity.isDialogShowing = true
                        // A new Dialog replaces cDialog on each open, so codes 5 and 6 act on the
                        // most recently built one.
                        activity.cDialog = Dialog(activity)
                        val inflater = activity.getSystemService(
                            AppCompatActivity.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater
                        // Inflated with a null parent because the dialog supplies the window, so
                        // the XML root's layout params are not applied.
                        val dialogView: View = inflater.inflate(R.layout.review_dialog_layout, null, false)

                        // The window background is made transparent so that only the view's own
                        // drawable, set next, is visible around the content.
                        activity.cDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        dialogView.background = DrawableUtils.getDrawable(activity, R.drawable.custom_dialog_background)
                        // requestWindowFeature must come before setContentView, because Android
                        // throws if a feature is requested after content is added.
                        activity.cDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        activity.cDialog.setContentView(dialogView)

                        // Dialog.findViewById searches the content set just above, so these
                        // lookups must follow setContentView.
                        val gameName = activity.cDialog.findViewById<TextView>(R.id.game_name)
                        val gameDate = activity.cDialog.findViewById<TextView>(R.id.game_date)
                        val bidAmount = activity.cDialog.findViewById<TextView>(R.id.final_bis_amount)
                        val finalPointsText = activity.cDialog.findViewById<TextView>(R.id.final_bid_jodi)
                        val reviewRecycler = activity.cDialog.findViewById<RecyclerView>(R.id.final_betting_recyclerview)

                        BetUtils.bindBets(activity.bidList,gameName)
                        gameDate.text = activity.gameDate
                        bidAmount.text = activity.totalAmount
                        BetUtils.bindSummary(activity.binding().totalPointsText,finalPointsText,reviewRecycler,true,LinearLayoutManager.VERTICAL)

                        val cancelButton = activity.cDialog.findViewById<AppCompatButton>(R.id.cancel_button)
                        val submitButton = activity.cDialog.findViewById<AppCompatButton>(R.id.submit_button)
                        val totalBetAmount = activity.cDialog.findViewById<TextView>(R.id.totalbetamount)

                        // totalBetAmount shows gameTitle, while bidAmount above shows totalAmount.
                        totalBetAmount.text = activity.gameTitle
                        // The adapter is kept on the activity and wraps the same bidList that code
                        // 6 later submits.
                        activity.betAdapter = BetAdapter(activity.bidList, "1", activity,0)
                        reviewRecycler.adapter = activity.betAdapter
                        // In this file, these two listeners are the only way into codes 5 and 6.
                        cancelButton.setOnClickListener(BulkPannaClickListener(activity,5))
                        submitButton.setOnClickListener(BulkPannaClickListener(activity,6))
                        // The dialog is shown only after every view is bound, so it opens with the
                        // bids already filled in.
                        activity.cDialog.show()
                    }
                }
            }

            14 -> {
                // Digits 0 to 5 use codes 14 to 19, following the same toggle-then-hide sequence
                // as codes 1 to 4.
                activity.digit0Selected = !activity.digit0Selected
                activity.toggleDigit("0")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            15 ->{
                activity.digit1Selected = !activity.digit1Selected
                activity.toggleDigit("1")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            16 ->{
                activity.digit2Selected = !activity.digit2Selected
                activity.toggleDigit("2")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            17 ->{
                activity.digit3Selected = !activity.digit3Selected
                activity.toggleDigit("3")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            18 ->{
                activity.digit4Selected = !activity.digit4Selected
                activity.toggleDigit("4")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            19 ->{
                activity.digit5Selected = !activity.digit5Selected
                activity.toggleDigit("5")
                try {
                    val imm = activity.getSystemService(
                        AppCompatActivity.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
            }

            20 ->{
                // Codes 20 and 21 mirror 11 and 12 but target codes 22 to 25, which only change
                // the label and never touch sessionType.
                val yesButtonClickListener = BulkPannaClickListener(activity,22)
                val noButtonClickListener = BulkPannaClickListener(activity,23)
                SnackbarUtils.showOptionDialog(
                    activity = activity,
                    isBackSnack = false,
                    yesButtonClickListener = yesButtonClickListener,
                    noButtonClickListener = noButtonClickListener,
                    yes = activity.getString(R.string.open_game),
                    no = activity.getString(R.string.close_game),
                )
            }

            21 ->{
                val yesButtonClickListener = BulkPannaClickListener(activity,24)
                val noButtonClickListener = BulkPannaClickListener(activity,25)
                SnackbarUtils.showOptionDialog(
                    activity = activity,
                    isBackSnack = true,
                    yesButtonClickListener = yesButtonClickListener,
                    noButtonClickListener = noButtonClickListener,
                    yes = activity.getString(R.string.open_game),
                    no = activity.getString(R.string.close_game),
                )
            }

            22 ->{
                activity.binding().sessionText.text = activity.getString(R.string.open)
            }

            23 ->{
                activity.binding().sessionText.text = activity.getString(R.string.close)
            }

            // Identical in effect to code 22.
            24 ->{
                activity.binding().sessionText.text = activity.getString(R.string.open)
            }

            else ->{
                // Handles code 25 from the dialog of code 21. It also catches any unlisted code,
                // such as a negative one or one above 25, and sets the label to close.
                activity.binding().sessionText.text = activity.getString(R.string.close)
            }
        }
    }
}
