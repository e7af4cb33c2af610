/*
 * Handles every click on the SingleDigitActivity screen through one listener class, where the
 * integer code given at construction picks the branch in onClick. Codes 5, 6, 14 and 15 open a
 * confirm dialog whose two buttons are new listeners with other codes, and those codes write the
 * open or closed text into the screen label; codes 8 and 9 also store the chosen option. Code 7
 * checks the pending bets against the activity's limits and budget, then builds a confirmation
 * dialog whose cancel and place buttons carry codes 10 and 11. Code 11 turns the bets into a
 * request, submits it through the activity's view model and observes the result with the activity
 * as lifecycle owner. All shared state lives on the activity: bets, amounts, dialog, adapter and
 * selected option.
 */
package app.dashboard.form

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BetAdapter
import app.settings.FunctionWrapper
import app.util.BetUtils
import app.util.DrawableUtils
import utils.SnackbarUtils
import com.google.android.material.textview.MaterialTextView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity

/**
 * Click handler shared by the views of [SingleDigitActivity]; [actionId] selects what a click does.
 */
class SingleDigitClickListener(
    val activity: SingleDigitActivity,
    val actionId: Int
) : View.OnClickListener {
    /**
     * Every branch ends in return, so one action runs per click; the clicked view is ignored and
     * only actionId decides the behaviour.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Going through the dispatcher lets any back callbacks registered on the activity
                // run instead of finishing it directly.
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }

            // Codes 1, 3, 12, 16 and 18 have the same effect: the label shows the open text and
            // selectedOption is left unchanged.
            1 -> {
                val binding = activity.screenViews()
                binding.labelText.setText(activity.getString(R.string.open))
                return
            }

            // Codes 2, 4, 13 and 17 show the closed text, again leaving selectedOption as it was.
            2 -> {
                val binding = activity.screenViews()
                binding.labelText.setText(activity.getString(R.string.closed))
                return
            }

            3 -> {
                val binding = activity.screenViews()
                binding.labelText.setText(activity.getString(R.string.open))
                return
            }

            4 -> {
                val binding = activity.screenViews()
                binding.labelText.setText(activity.getString(R.string.closed))
                return
            }

            // The dialog keeps its title, and its buttons map to codes 12 and 13, which only
            // change the label text.
            5 -> {
                SnackbarUtils.showConfirmDialog(
                    activity,
                    hideTitle = false,
                    positive = SingleDigitClickListener(activity, 12),
                    negative = SingleDigitClickListener(activity, 13),
                    positiveBtnTitle = activity.getString(R.string.open_title),
                    negativeBtnTitle = activity.getString(R.string.closed_title)
                )
                return
            }

            // Unlike code 5, the title is hidden and the buttons map to codes 8 and 9, which also
            // record selectedOption as "1" or "2".
            6 -> {
                SnackbarUtils.showConfirmDialog(
                    activity,
                    hideTitle = true,
                    positive = SingleDigitClickListener(activity, 8),
                    negative = SingleDigitClickListener(activity, 9),
                    positiveBtnTitle = activity.getString(R.string.open_title),
                    negativeBtnTitle = activity.getString(R.string.closed_title)
                )
                return
            }

            // Validates the pending bets and then shows the confirmation dialog; each failed check
            // shows a snackbar and returns before any dialog is created.
            7 -> {
                val bets = activity.bets
                if (bets.isEmpty()) {
                    SnackbarUtils.showSnackbar(activity.screenViews().rootLayout, activity.getString(R.string.add_bet_to_show_all_bets))
                    return
                }
                // This runs before any check, so remaining is updated even when validation later
                // rejects the bets; both values go through toInt(), which throws if either text is
                // not a whole number.
                activity.remaining = activity.totalBudget.toInt() - activity.amount.toInt()
                var totalAmount = 0
                var i = 0
                val size = bets.size
                // Sums every non-empty bet amount; empty amounts are neither range-checked nor
                // counted. Example: minValue 10, maxValue 1000 and amounts "50", "" and "200" give
                // totalAmount 250, while an amount of "5" stops at the range snackbar.
                while (true) {
                    if (i >= size) break
                    val betAmount = bets[i].amount
                    if (betAmount.isNotEmpty()) {
                        val parsed = betAmount.toInt()
                        if (parsed < activity.minValue || parsed > activity.maxValue) {
                            SnackbarUtils.showSnackbar(activity.screenViews().rootLayout, activity.getString(R.string.bet_amount_range, activity.minValue.toString(), activity.maxValue.toString()))
                            return
                        }
                        totalAmount += betAmount.toInt()
                    }
                    i++
                }
                // Compares the budget with the sum of the bet amounts, not with activity.amount.
                // With a budget of 200 and the total of 250 above, the not-enough-budget snackbar
                // appears; equal values pass.
                if (activity.totalBudget.toInt() < totalAmount) {
                    SnackbarUtils.showSnackbar(activity.screenViews().rootLayout, activity.getString(R.string.not_enough_budget))
                    return
                }
                // Set before the dialog exists; only the cancel path (code 10) sets it back to
                // false.
                activity.isDialogShowing = true
                // A new Dialog replaces activity.dialog on every tap, so codes 10 and 11 act on
                // the latest one.
                activity.dialog = Dialog(activity)
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.main_session_confirmation_dialog, null as ViewGroup?, false)
                val dialogWindow = activity.dialog.window
                // The transparent window background lets the gradient set on the inflated view
                // define the dialog's visible shape.
                dialogWindow!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialogView.setBackground(DrawableUtils.getDrawable(activity, R.drawable.bg_common_dialog_gradient))

                // Must come before setContentView, because Android rejects window features
                // requested after content has been added.
                activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                activity.dialog.setContentView(dialogView)

                // These lookups resolve only after setContentView, and each id must exist in
                // main_session_confirmation_dialog because the results are used without null
                // checks.
                val totalTxt = activity.dialog.findViewById<TextView>(R.id.txt_total)
                val amountTxt = activity.dialog.findViewById<TextView>(R.id.txt_amount)
                val budgetTxt = activity.dialog.findViewById<TextView>(R.id.txt_budget)
                val betCountTxt = activity.dialog.findViewById<TextView>(R.id.txt_bet_count)
                val betListContainer = activity.dialog.findViewById<RelativeLayout>(R.id.pins_container)
                val betRecyclerView = activity.dialog.findViewById<RecyclerView>(R.id.pins_list)

                // The total text comes from the bets, while amount and budget are shown exactly as
                // the activity holds them.
                BetUtils.bindBets(bets, totalTxt)
                amountTxt.setText(activity.amount)
                budgetTxt.setText(activity.totalBudget)

                // The footer view is cast to MaterialTextView, so this throws if the screen layout
                // uses another view type there.
                BetUtils.bindSummary(
                    binding = activity.screenViews().footerText as MaterialTextView,
                    lblCount = betCountTxt,
                    betList = betRecyclerView,
                    hasFixedSize = true,
                    orientation = LinearLayoutManager.VERTICAL
                )

                // Both the container and the list are forced visible, whatever the layout sets by
                // default.
                betListContainer.setVisibility(View.VISIBLE)
                betRecyclerView.setVisibility(View.VISIBLE)
                val cancelBtn = activity.dialog.findViewById<AppCompatButton>(R.id.btn_cancel)
                val submitBetsBtn = activity.dialog.findViewById<AppCompatButton>(R.id.btn_place)
                (activity.dialog.findViewById<View>(R.id.txt_note) as TextView).setText(activity.note)

                // The adapter is stored on the activity and gets the same bets list, so the dialog
                // rows show the list that codes 7 and 11 read.
                activity.adapter = BetAdapter(bets, "1", activity, 0)
                betRecyclerView.setAdapter(activity.adapter)

                // Cancel maps to code 10 and place maps to code 11.
                cancelBtn.setOnClickListener(SingleDigitClickListener(activity, 10))
                submitBetsBtn.setOnClickListener(SingleDigitClickListener(activity, 11))
                activity.dialog.show()
                return
            }

            // Reached from the code 6 dialog. Besides setting the label, it stores "1" in
            // selectedOption, where code 9 stores "2".
            8 -> {
                activity.screenViews().labelText.setText(activity.getString(R.string.open))
                activity.selectedOption = "1"
                return
            }

            9 -> {
                activity.screenViews().labelText.setText(activity.getString(R.string.closed))
                activity.selectedOption = "2"
                return
            }

            // Only closes the dialog; bets and budget stay as they were, so the user can edit them
            // and try again.
            10 -> {
                activity.isDialogShowing = false
                activity.dialog.dismiss()
                return
            }

            // Closes the confirmation and shows a progress dialog before the request is built.
            11 -> {
                activity.dialog.dismiss()
                activity.progressDialog().show()
                val submittedBets = ArrayList<Result>()
                val bets = activity.bets
                // These stay empty when bets is empty, and otherwise hold the session and number
                // of the last bet visited.
                var lastBetMode = ""
                var lastBetDigit = ""
                var i = 0
                val size = bets.size
                // The loop relies on addResult returning an index above i; any other value would
                // repeat a bet or never end.
                while (i < size) {
                    lastBetMode = bets[i].session
                    lastBetDigit = bets[i].number
                    // Read from the launching intent with a default of 1. Only 0 forces "Open" for
                    // each bet; any other value keeps each bet's own session.
                    val gameType = activity.intent.getIntExtra("game_type", 1)
                    val betMode = if (gameType == 0) "Open" else bets[i].session
                    // adds the bet to submittedBets and returns the next index
                    i = BetUtils.addResult(
                        bets[i].gameId,
                        lastBetDigit,
                        bets[i].amount,
                        betMode,
                        submittedBets,
                        i,
                        1
                    )
                }

                // Both branches build the same NewResult except for mode, which is "Open" for game
                // type 0 and lastBetMode otherwise. With mixed sessions, only the last bet's
                // session becomes the request mode.
                val observable = if (activity.intent.getIntExtra("game_type", 1) == 0) {
                    val viewModel = activity.viewModel()
                    // A null note, marketName or slot becomes an empty string. totalAmount is
                    // activity.amount through toInt(), not the sum of submittedBets.
                    val requestBody = DashBoardFormRequestBody(
                        newResult = NewResult(
                            bettingDate = activity.note ?: "",
                            date = activity.date,
                            gameTitle = activity.marketName ?: "",
                            gameId = activity.slot ?: "",
                            result = submittedBets,
                            mode = "Open",
                            totalAmount = activity.amount.toInt(),
                            session = activity.viewModel().session()
                        )
                    )
                    viewModel.submit(requestBody)
                } else {
                    val viewModel = activity.viewModel()
                    val bettingDate = activity.note ?: ""
                    val session = activity.viewModel().session()
                    val newResult = NewResult(
                        bettingDate = bettingDate,
                        date = activity.date,
                        gameTitle = activity.marketName ?: "",
                        gameId = activity.slot ?: "",
                        result = submittedBets,
                        mode = lastBetMode,
                        totalAmount = activity.amount.toInt(),
                        session = session
                    )
                    viewModel.submit(DashBoardFormRequestBody(newResult = newResult))
                }

                // The returned observable is observed with the activity as lifecycle owner, so
                // result delivery is tied to the activity's lifecycle.
                val resultCallback = SingleDigitResultCallback(activity, 1)
                observable.observe(activity, FunctionWrapper(23, resultCallback))
                return
            }

            // Target of the positive button in the code 5 dialog; it has the same effect as code
            // 1.
            12 -> {
                activity.screenViews().labelText.setText(activity.getString(R.string.open))
                return
            }

            13 -> {
                activity.screenViews().labelText.setText(activity.getString(R.string.closed))
                return
            }

            // The buttons use codes 18 and 19; 19 has no branch of its own and falls into else.
            14 -> {
                SnackbarUtils.showConfirmDialog(
                    activity,
                    hideTitle = false,
                    positive = SingleDigitClickListener(activity, 18),
                    negative = SingleDigitClickListener(activity, 19),
                    positiveBtnTitle = activity.getString(R.string.open_title),
                    negativeBtnTitle = activity.getString(R.string.closed_title)
                )
                return
            }

            // Like code 6, the title is hidden, but codes 16 and 17 only change the label and
            // leave selectedOption alone.
            15 -> {
                SnackbarUtils.showConfirmDialog(
                    activity,
                    hideTitle = true,
                    positive = SingleDigitClickListener(activity, 16),
                    negative = SingleDigitClickListener(activity, 17),
                    positiveBtnTitle = activity.getString(R.string.open_title),
                    negativeBtnTitle = activity.getString(R.string.closed_title)
                )
                return
            }

            16 -> {
                activity.screenViews().labelText.setText(activity.getString(R.string.open))
                return
            }

            17 -> {
                activity.screenViews().labelText.setText(activity.getString(R.string.closed))
                return
            }

            18 -> {
                activity.screenViews().labelText.setText(activity.getString(R.string.open))
                return
            }

            else -> {
                // Catches code 19 from the code 14 dialog and any other code that has no branch.
                activity.screenViews().labelText.setText(activity.getString(R.string.closed))
                return
            }
        }
    }
}
