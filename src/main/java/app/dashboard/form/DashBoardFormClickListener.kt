/*
 * Handles every tap on a bet form screen and on its confirmation dialog, with one listener
 * instance per button and the action code choosing the behavior. Adding a bet checks the typed
 * number and amount, then either overwrites matching entries in the activity's bet list or appends
 * a new one, recomputes usedTotal from the whole list and rebuilds the list adapter. Showing opens
 * a summary dialog whose cancel and confirm buttons get their own listeners of this class, so
 * CANCEL and CONFIRM only run after SHOW has created activity.cDialog. Confirming turns the bets
 * into request results, submits them in one call and passes the observed reply to
 * DashBoardFormResultCallback.
 */
package app.dashboard.form

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.BetEntry
import adapters.BetAdapter
import app.util.BetUtils
import app.util.DrawableUtils
import utils.SnackbarUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DashBoardFormActivity

/**
 * Holds no state beyond the activity and the action code. All bets, totals, limits and views live
 * on the activity, which every branch reads and writes directly. Any action value not matched by
 * the first four cases runs the confirm branch.
 */
class DashBoardFormClickListener(val activity: DashBoardFormActivity, val action: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (action) {
            // Goes through the dispatcher, so any OnBackPressedCallback the activity has enabled
            // gets the event before the default back handling runs.
            RELOAD -> activity.onBackPressedDispatcher.onBackPressed()
            ADD -> {
                activity.binding().progressLayout.visibility = View.VISIBLE
                val list = activity.bets.size
                // Becomes true once any existing entry matches the input. Both modes share it, and
                // it decides whether a new entry is appended.
                var ok = false
                // Game codes "6" and "7" also take a second number from secondInput, and their
                // entries match on both numbers. Every other code uses one number.
                val block = activity.gameCode == "6" || activity.gameCode == "7"
                // The allowed first numbers. Input that is not in this collection is refused.
                val gameNames = activity.gameNames
                if (!block) {
                    // Worked numbers: maxTotal "1000" and usedTotal "600" give 400. If pointsOn
                    // then reports 100 already placed on the typed number, remaining is 500, so an
                    // amount of 450 passes the limit check and 550 fails. Both toInt calls throw
                    // NumberFormatException on non-numeric text.
                    activity.remaining = (activity.maxTotal.toInt() - activity.usedTotal.toInt())
                    // The points of an entry this bet would overwrite are free again.
                    activity.remaining += BetUtils.pointsOn(activity.bets, activity.binding().digitsInput)
                    // Checks run in a fixed order and stop at the first failure with a snackbar:
                    // empty number, unknown number, empty amount, amount outside the bet range,
                    // then amount above remaining. The trim drops spaces and control characters at
                    // both ends.
                    if (activity.binding().digitsInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root, activity.getString(R.string.enter_bet_number))
                        return
                    } else if (activity.binding().digitsInput.text.toString().trim { it <= ' ' }
                            !in gameNames) {
                        val root = activity.binding().root
                        SnackbarUtils.show(
                            root,
                            activity.getString(R.string.pleaseEnterDoakno)
                        )
                        return
                    }else if (activity.binding().amountInput.digitCount() == 0) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root, activity.getString(R.string.amount_must_not_null))
                        return
                    } else if (activity.binding().amountInput.parseAmount() < activity.minBet || activity.binding().amountInput.parseAmount() > activity.maxBet) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root, activity.getString(R.string.validationString,activity.minBet.toString(),activity.maxBet.toString()))
                        return
                    } else if (activity.binding().amountInput.parseAmount() > activity.remaining.toString().toInt()) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root, activity.getString(R.string.numberlimit))
                        return
                    } else {
                        var status = ""
                        activity.binding().progressLayout.visibility = View.VISIBLE
                        // sessionType "1" gives "Open" and "2" gives "Close", and the other
                        // session's button is disabled. Any other value leaves status empty and
                        // both buttons as they were.
                        if (activity.sessionType == "1") {
                            status = "Open"
                            activity.binding().closeButton.isEnabled = false
                            activity.binding().openButton.isEnabled = true
                        } else if (activity.sessionType == "2") {
                            status = "Close"
                            activity.binding().openButton.isEnabled = false
                            activity.binding().closeButton.isEnabled = true
                        }
                        // list was taken before anything changed, so the loop covers only the
                        // entries present at the tap.
                        if (list != 0) {
                            var i = 0
                            while (i < list) {
                                var z: Boolean
                                // z carries ok forward, so once a match is found, ok stays true.
                                // Every matching entry is overwritten, not just the first: with
                                // numbers 12, 34, 12 and input 12, indexes 0 and 2 both get the
                                // new amount and status.
                                if (activity.bets[i].number == activity.binding().digitsInput.text.toString().trim { it <= ' ' }) {
                                    z = true
                                    activity.bets[i].amount = (
                                        activity.binding().amountInput.text.toString().trim { it <= ' ' })
                                    activity.bets[i].number = (
                                        activity.binding().digitsInput.text.toString().trim { it <= ' ' })
                                    activity.bets[i].session = status
                                } else {
                                    z = ok
                                }
                                i++
                                ok = z
                            }
                        }
                        // With no match, a new entry is appended. The slot that the two-number
                        // mode fills from secondInput is left empty here.
                        if (!ok) {
                            activity.bets.add(
                                BetEntry(
                                    "1",
                                    activity.binding().extraInput.text.toString().trim { it <= ' ' },
                                    status,
                                    activity.binding().digitsInput.text.toString().trim { it <= ' ' },
                                    "",
                                    activity.binding().amountInput.text.toString().trim { it <= ' ' })
                            )
                        }
                        if (activity.bets.size != 0) {
                            // usedTotal is rebuilt from "0" on every add rather than adjusted, so
                            // an overwritten amount is not counted twice. Each step passes the
                            // running Int and one entry to accumulate and stores the result back.
                            activity.usedTotal = "0"
                            for (i2 in 0 until activity.bets.size) {
                                activity.usedTotal =
                                    activity.usedTotal.toInt().accumulate(activity.bets[i2])
                            }
                            // The header text is built from maxTotal and the freshly summed
                            // usedTotal.
                            activity.binding().totalText.text = activity.maxTotal.toInt()
                                .formatTotal(activity.usedTotal)
                        }
                        // Only the number and amount fields are cleared; extraInput keeps its text
                        // for the next bet.
                        activity.binding().amountInput.text?.clear()
                        activity.binding().digitsInput.text.clear()
                        // A new adapter over the same list replaces the old one instead of
                        // notifying it. It gets "1" for single-number rows and ADD as its action.
                        activity.adapter =
                            BetAdapter(activity.bets, "1", activity, ADD)
                        activity.binding().recycler.adapter = activity.adapter
                    }
                } else {
                    // Same budget as the single-number branch, except that pointsOn also receives
                    // secondInput, in line with the pair-based replacement below.
                    activity.remaining = (activity.maxTotal.toInt() - activity.usedTotal.toInt())
                    activity.remaining += BetUtils.pointsOn(activity.bets, activity.binding().digitsInput, activity.binding().secondInput)
                    if (activity.binding().digitsInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root,activity.getString(R.string.enter_bet_number))
                        return
                    } else if (activity.binding().digitsInput.text.toString().trim { it <= ' ' } !in gameNames) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root,activity.getString(R.string.pleaseEnterDoakno))
                        return

                    } else if (activity.binding().secondInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root,activity.getString(R.string.pleaseEnterDoaknoFamily))
                        return
                    } else if (activity.binding().secondInput.text.toString().trim { it <= ' ' } !in activity.numberNames) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root,activity.getString(R.string.pleaseEnterClose))
                        return

                    }else if (activity.binding().amountInput.digitCount() == 0) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root,activity.getString(R.string.amount_must_not_null))
                        return

                    } else if (activity.binding().amountInput.parseAmount() < activity.minBet || activity.binding().amountInput.parseAmount() > activity.maxBet) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root,activity.getString(R.string.validationString,activity.minBet.toString(),activity.maxBet.toString()))
                        return

                    } else if (activity.binding().amountInput.parseAmount() > activity.remaining.toString().toInt()) {
                        val root = activity.binding().root
                        SnackbarUtils.show(root,activity.getString(R.string.numberlimit))
                        return
                    } else {
                        var status2 = ""
                        activity.binding().progressLayout.visibility = View.VISIBLE
                        if (activity.sessionType == "1") {
                            status2 = "Open"
                            activity.binding().closeButton.isEnabled = false
                            activity.binding().openButton.isEnabled = true
                        } else if (activity.sessionType == "2") {
                            status2 = "Close"
                            activity.binding().openButton.isEnabled = false
                            activity.binding().closeButton.isEnabled = true
                        }
                        // Matching here is on both numbers. A bet on the same pair replaces the old
                        // entry's amount and status; another second number makes a bet of its own.
                        if (list != 0) {
                            // Unlike the single-number loop, a match sets ok directly. Every entry
                            // with the same pair is overwritten.
                            for (i3 in 0 until list) {
                                if (activity.bets[i3].number.equals(
                                        activity.binding().digitsInput.text.toString()
                                            .trim { it <= ' ' }
                                    ) && activity.bets[i3].secondNumber == activity.binding().secondInput.text.toString().trim { it <= ' ' }
                                ) {
                                    activity.bets[i3].amount = (
                                        activity.binding().amountInput.text.toString()
                                            .trim { it <= ' ' })
                                    activity.bets[i3].number = (
                                        activity.binding().digitsInput.text.toString()
                                            .trim { it <= ' ' })
                                    activity.bets[i3].session = status2
                                    ok = true
                                }
                            }
                        }
                        // The new entry stores secondInput as its extra field, which the confirm
                        // step later reads back as secondNumber.
                        if (!ok) {
                            activity.bets.add(
                                BetEntry(
                                    "1",
                                    activity.binding().extraInput.text.toString().trim { it <= ' ' },
                                    status2,
                                    activity.binding().digitsInput.text.toString().trim { it <= ' ' },
                                    activity.binding().secondInput.text.toString().trim { it <= ' ' },
                                    activity.binding().amountInput.text.toString().trim { it <= ' ' })
                            )
                        }
                        if (activity.bets.size != 0) {
                            activity.usedTotal = "0"
                            for (i4 in 0 until activity.bets.size) {
                                activity.usedTotal =
                                    activity.usedTotal.toInt().accumulate(activity.bets[i4])
                            }
                            activity.binding().totalText.text = activity.maxTotal.toInt()
                                .formatTotal(activity.usedTotal)
                        }
                        activity.binding().amountInput.text?.clear()
                        activity.binding().digitsInput.text.clear()
                        // secondInput is cleared as well, so the next pair starts empty.
                        activity.binding().secondInput.text.clear()
                        // The "2" flag marks two-number rows for the adapter. The action is still
                        // ADD.
                        activity.adapter =
                            BetAdapter(activity.bets, "2", activity, ADD)
                        activity.binding().recycler.adapter = activity.adapter
                    }
                }
            }
            SHOW -> {
                // With an empty list the tap does nothing, and no dialog is created.
                if (activity.bets.size != 0) {
                    // Set here and reset only by the CANCEL branch.
                    activity.dialogShowing = true
                    activity.cDialog = Dialog(activity)
                    val dialogView: View = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater).inflate(R.layout.cutting_dialog, null, false)
                    // With the window background made transparent, only the dialog_bg drawable on
                    // the inflated view shows behind the content.
                    activity.cDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialogView.background = DrawableUtils.getDrawable(
                        activity,
                        R.drawable.dialog_bg
                    )
                    // Android requires requestWindowFeature to be called before setContentView.
                    // The findViewById calls below find views only after the content is set.
                    activity.cDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    activity.cDialog.setContentView(dialogView)

                    val dialogId: TextView = activity.cDialog.findViewById(R.id.dialogId)
                    val dialogPointsUsed: TextView =
                        activity.cDialog.findViewById(R.id.dialogPointsUsed)
                    val dialogPointsAssigned: TextView =
                        activity.cDialog.findViewById(R.id.dialogPointsAssigned)
                    val dialogPointsRemaining: TextView =
                        activity.cDialog.findViewById(R.id.dialogPointsRemaining)
                    val dialogRecycler: RecyclerView =
                        activity.cDialog.findViewById(R.id.dialogRecycler)

                    BetUtils.bindBets(activity.bets, dialogId)
                    // The used and assigned fields show the activity's raw total strings, not
                    // formatted values.
                    dialogPointsUsed.text = activity.usedTotal
                    dialogPointsAssigned.text = activity.maxTotal
                    // The dialog's remaining field and list are set up by BetUtils.bindSummary,
                    // starting from the form's totalText.
                    BetUtils.bindSummary(
                        activity.binding().totalText,
                        dialogPointsRemaining,
                        dialogRecycler,
                        true,
                        LinearLayoutManager.VERTICAL
                    )
                    val cancelButton: AppCompatButton = activity.cDialog.findViewById(R.id.cancelButton)
                    val confirmButton: AppCompatButton = activity.cDialog.findViewById(R.id.confirmButton)
                    activity.cDialog.findViewById<TextView>(R.id.dialogGameName).text = activity.title
                    // Follows the same game-code split as ADD, but passes action 0 instead of ADD.
                    if (activity.gameCode == "6" || activity.gameCode == "7") {
                        dialogRecycler.adapter = BetAdapter(
                            activity.bets, "2", activity, 0
                        )
                    }else{
                        dialogRecycler.adapter = BetAdapter(
                            activity.bets, "1", activity, 0
                        )
                    }
                    // Each dialog button gets its own listener of this class, so CANCEL and
                    // CONFIRM come back through onClick with activity.cDialog already set.
                    cancelButton.setOnClickListener(
                        DashBoardFormClickListener(
                            activity,
                            CANCEL
                        )
                    )
                    confirmButton.setOnClickListener(
                        DashBoardFormClickListener(
                            activity,
                            CONFIRM
                        )
                    )
                    activity.cDialog.show()
                }
            }
            // Cancel only closes the dialog. Bets and totals stay as they were, so the user can
            // keep editing and show the dialog again.
            CANCEL -> {activity.dialogShowing = false
                activity.cDialog.dismiss()}
            else -> {
                // The confirm path, which is also reached by any action value outside the named
                // ones. The dialog is dismissed before the loading dialog is shown.
                activity.cDialog.dismiss()
                activity.loadingDialog().show()
                val betData: MutableList<Result> = ArrayList<Result>()
                var type = ""
                var sess = ""
                var number = ""
                var i5 = 0
                val size = activity.bets.size
                while (i5 < size) {
                    // type and sess both take the entry's session. After the loop, type holds the
                    // last entry's session, which is what the request sends; for an empty list it
                    // stays empty.
                    type = activity.bets[i5].session
                    sess = activity.bets[i5].session
                    number = activity.bets[i5].number
                    // Adds the result for this bet to betData and returns the next index
                    i5 = BetUtils.addResult(
                        activity.bets[i5].secondNumber,
                        number,
                        activity.bets[i5].amount,
                        sess,
                        betData,
                        i5,
                        1
                    )
                }
                // The whole list goes out in one request: title and note default to empty,
                // pattiInput is trimmed, and usedTotal is parsed as the total. The returned stream
                // is observed with the activity as lifecycle owner, so the callback only receives
                // updates while the activity is active.
                activity.viewModel!!.submit(
                    DashBoardFormRequestBody
                        (
                        newResult = NewResult
                            (activity.title ?: "",
                            activity.drawDate,
                            activity.note ?: "",
                            activity.binding().pattiInput.text.toString().trim { it <= ' ' }, betData,
                            type, activity.usedTotal.toInt(), activity.viewModel!!.getUserID()
                        )
                    )
                ).observe(activity,
                    Observer(DashBoardFormResultCallback(activity, 1)))
            }
        }
    }

    companion object {
        /**
         * Action codes passed to the constructor. SHOW creates listeners with CANCEL and CONFIRM
         * for the dialog buttons, and any code from 4 upward reaches the confirm branch.
         */
        const val RELOAD = 0
        const val ADD = 1
        const val SHOW = 2
        const val CANCEL = 3
        const val CONFIRM = 4
    }
}
