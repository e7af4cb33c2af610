/*
 * Handles the clicks of the single pana screen, picking the action from the kind number given at
 * construction, so one class stands in for many separate listeners. Some kinds only change the
 * session label, and kinds 1 and 2 also store sessionType. Kinds 3, 4, 9 and 10 open a session
 * dialog whose two buttons are new instances of this class with other kinds. Kind 5 checks the
 * digit and points inputs, then adds or updates an entry in activity.bets and recomputes the
 * totals. Kind 6 shows a confirmation dialog over those bets, and all state lives on the activity.
 */
package app.dashboard.form

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.BetUtils
import adapters.BetAdapter
import app.dashboard.formgame.DialogActionListener
import app.dashboard.formgame.DialogDismissListener
import model.BetEntry
import app.util.DrawableUtils
import utils.SnackbarUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity

// Click handler shared by the single pana screen; kind selects the action.
class PanaClickListener constructor(val activity: SinglePanaActivity, val kind: Int) :
    View.OnClickListener {

    /**
     * The clicked view is ignored and only kind decides the action; any kind not listed, such as
     * 14 or a negative number, falls to the else branch and shows the close label.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open_bids_are_running)
                // Kind 5 reads this value later to label new or updated bets "Open", and "2" gives
                // "Close".
                activity.sessionType = "1"
            }
            2 -> {
                activity.binding.sessionText.text = activity.getString(R.string.close_bids_are_running)
                activity.sessionType = "2"
            }
            // The buttons here are kinds 7 and 8, which change only the label and leave
            // sessionType as it was, while kind 4 wires kinds 1 and 2, which also set it.
            3 -> SnackbarUtils.showSessionDialog(
                activity,
                false,
                PanaClickListener(activity, 7),
                PanaClickListener(activity, 8),
                activity.getString(R.string.open_on),
                activity.getString(R.string.close_on)
            )
            4 -> SnackbarUtils.showSessionDialog(
                activity,
                true,
                PanaClickListener(activity, 1),
                PanaClickListener(activity, 2),
                activity.getString(R.string.open_on),
                activity.getString(R.string.close_on)
            )
            5 -> {
                activity.binding.bidsLayout.visibility = View.VISIBLE
                // These are the points still free: a balance of 1000 with 300 already bid gives
                // 700. If the typed pana already holds 100, the next line raises this to 800, so a
                // replacement amount is checked against 800. Both toInt calls throw if the text is
                // not a whole number.
                activity.availablePoints = activity.walletBalance.toInt() - activity.totalPoints.toInt()
                // The points of a pana this bid would replace are free again.
                activity.availablePoints += BetUtils.pointsOn(activity.bets, activity.binding.digitInput)
                // The checks run in order, and the first that fails shows its message and ends the
                // click, so later checks and the bet update are skipped.
                if (activity.binding.digitInput.text.toString().isEmpty()) {
                    activity.binding.digitInput.error = "Please Enter Bid Digits?"
                    activity.binding.digitInput.requestFocus()
                } else if (!activity.validPanas.any { it == activity.binding.digitInput.text.toString() }) {
                    activity.binding.digitInput.error = "Please select valid panna"
                    activity.binding.digitInput.requestFocus()
                } else if (BetUtils.textLength(activity.binding.pointsInput) == 0) {
                    activity.binding.pointsInput.error = "Please Enter point?"
                    activity.binding.pointsInput.requestFocus()
                } else if (BetUtils.parseAmount(activity.binding.pointsInput) < activity.minBidPoints || BetUtils.parseAmount(activity.binding.pointsInput) > activity.maxBidPoints) {
                    SnackbarUtils.showSnackbar(
                        activity.binding.root,
                        "Minimum bid points ${activity.minBidPoints} and Maximum bid points ${activity.maxBidPoints}"
                    )
                } else if (BetUtils.parseAmount(activity.binding.pointsInput) > activity.availablePoints.toString().toInt()) {
                    SnackbarUtils.showSnackbar(activity.binding.root, "Wallet points doesn't has sufficient points.")
                } else if (!activity.validPanas.isEmpty() && activity.validPanas.any { it == activity.binding.digitInput.text.toString() }) {
                    // Only hides the keyboard. If nothing has focus, the !! throws and the empty
                    // catch swallows the exception, so the bid is still recorded.
                    try {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            activity.currentFocus!!.windowToken,
                            0
                        )
                    } catch (e: Exception) {
                    }
                    activity.binding.bidsLayout.visibility = View.VISIBLE
                    // Set to "1" once an existing bet with the same number is updated in place,
                    // which stops a second entry being added below.
                    var found = "0"
                    val game_type_id = "1"
                    // Any sessionType other than "1" or "2" gives the bet an empty session.
                    val sessionValue = if (activity.sessionType == "1") {
                        "Open"
                    } else if (activity.sessionType == "2") {
                        "Close"
                    } else {
                        ""
                    }
                    if (activity.bets.isNotEmpty()) {
                        // The loop does not break, so every entry whose number matches the trimmed
                        // input gets the new amount and the current session.
                        for (i in activity.bets.indices) {
                            if (activity.bets[i].number == activity.binding.digitInput.text.toString().trim { it <= ' ' }) {
                                activity.bets[i].amount = activity.binding.pointsInput.text.toString().trim { it <= ' ' }
                                activity.bets[i].number = activity.binding.digitInput.text.toString().trim { it <= ' ' }
                                activity.bets[i].session = sessionValue
                                found = "1"
                            }
                        }
                    }
                    if (found != "1") {
                        // A null gameType falls back to "12". The BetEntry arguments go in the
                        // order hand, game name, session, digit, an empty string, then points.
                        var hand = activity.gameType ?: "12"
                        val bid = activity.binding.gameNameText.text.toString().trim { it <= ' ' }
                        val digit = activity.binding.digitInput.text.toString().trim { it <= ' ' }
                        val points = activity.binding.pointsInput.text.toString().trim { it <= ' ' }
                        activity.bets.add(
                            BetEntry(
                                hand,
                                bid,
                                sessionValue,
                                digit,
                                "",
                                points
                            )
                        )
                    }
                    if (activity.bets.isNotEmpty()) {
                        // The total is rebuilt from "0" over all bets on each add, so an updated
                        // amount replaces the old one rather than adding to it. Each addPoints
                        // call gets the running total as an Int, and its result becomes the new
                        // running total.
                        activity.totalPoints = "0"
                        for (i in activity.bets.indices) {
                            activity.totalPoints =
                                BetUtils.addPoints(activity.bets[i], activity.totalPoints.toInt())
                        }
                        // The wallet label shows the stored balance minus the new total, while
                        // walletBalance itself stays unchanged.
                        val res = BetUtils.subtract(activity.walletBalance.toInt(), activity.totalPoints)
                        activity.binding.walletBalanceText.text = res
                        activity.binding.totalBidsText.text = activity.bets.size.toString()
                        activity.binding.totalPointsText.text = activity.totalPoints
                        activity.binding.submitLayout.visibility = View.VISIBLE
                        activity.binding.summaryLayout.visibility = View.VISIBLE
                    } else {
                        activity.binding.submitLayout.visibility = View.GONE
                        activity.binding.summaryLayout.visibility = View.GONE
                    }
                    // Clears both inputs only after the bet is recorded; pointsInput.text can be
                    // null, hence the safe call.
                    activity.binding.pointsInput.text?.clear()
                    activity.binding.digitInput.text.clear()
                    // A fresh adapter is built over the same bets list on each add instead of
                    // notifying the old one; the last argument is 1 here and 0 in the kind 6
                    // dialog.
                    activity.betAdapter =
                        BetAdapter(activity.bets, game_type_id, activity, 1)
                    activity.binding.bidsRecyclerView.adapter = activity.betAdapter
                } else {
                    SnackbarUtils.showSnackbar(activity.binding.root, "Please enter valid pana")
                    activity.binding.pointsInput.text?.clear()
                    activity.binding.digitInput.text.clear()
                }
            }

            // With no bets recorded, kind 6 does nothing.
            6 -> if (activity.bets.isNotEmpty()) {
                val d3 = Dialog(activity)
                val inflator: LayoutInflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val sheet = inflator.inflate(R.layout.bottom_sheet, null, false)
                // The transparent window background leaves the sheet's own drawable as the visible
                // shape of the dialog.
                d3.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                sheet.background = DrawableUtils.getDrawable(activity, R.drawable.bottom_sheet)
                // requestWindowFeature must come before setContentView, because Android throws if
                // a window feature is requested after content is set.
                d3.requestWindowFeature(Window.FEATURE_NO_TITLE)
                d3.setContentView(sheet)
                val gamemode_bottom_type = d3.findViewById<TextView>(R.id.gamemode_bottom_type)
                val total_bets = d3.findViewById<TextView>(R.id.total_bets)
                val total_price = d3.findViewById<TextView>(R.id.total_price)
                val total_point = d3.findViewById<TextView>(R.id.total_points)
                val recyclerView =
                    d3.findViewById<RecyclerView>(R.id.bid_list_recyclerview)
                BetUtils.bindBets(
                    activity.bets,
                    gamemode_bottom_type
                )
                total_bets.text = activity.totalPoints
                total_price.text = activity.walletBalance
                // The dialog gets the screen's wallet label together with its own total and list
                // views from the inflated sheet.
                BetUtils.bindSummary(
                    activity.binding.walletBalanceText,
                    total_point,
                    recyclerView,
                    true,
                    LinearLayoutManager.VERTICAL
                )
                val btnConfirm = d3.findViewById<AppCompatButton>(R.id.btnConfirm)
                val btnCancel = d3.findViewById<AppCompatButton>(R.id.btnCancel)
                val walleteAmmount = d3.findViewById<TextView>(R.id.walleteAmmount)
                walleteAmmount.text = activity.walletAmount
                recyclerView.adapter = BetAdapter(
                    activity.bets,
                    "1",
                    activity,
                    0
                )
                // The confirm and cancel buttons hold the dialog, so their listener classes can
                // act on it with kinds 5 and 7, and cancel also gets the activity.
                btnConfirm.setOnClickListener(DialogDismissListener(d3, 5))
                btnCancel.setOnClickListener(DialogActionListener(d3, 7, activity))
                // The dialog is only shown, not stored, so later actions on it go through the two
                // button listeners.
                d3.show()

            }
            // Kinds 7 and 8 change only the label, so bets added afterwards keep the session
            // stored earlier.
            7 -> activity.binding.sessionText.text = activity.getString(R.string.open_bids_are_running)
            8 -> activity.binding.sessionText.text = activity.getString(R.string.close_bids_are_running)

            // Kinds 9 and 10 reuse the dialog pattern of kinds 3 and 4 with kinds 13/14 and 11/12,
            // and those also change only the label; kind 14 is served by the else branch.
            9 -> SnackbarUtils.showSessionDialog(
                activity,
                false,
                PanaClickListener(activity, 13),
                PanaClickListener(activity, 14),
                activity.getString(R.string.open_on),
                activity.getString(R.string.close_on)
            )

            10 -> SnackbarUtils.showSessionDialog(
                activity,
                true,
                PanaClickListener(activity, 11),
                PanaClickListener(activity, 12),
                activity.getString(R.string.open_on),
                activity.getString(R.string.close_on)
            )

            // Kinds 11 to 13 repeat the label updates of kinds 7 and 8 without touching
            // sessionType.
            11 -> activity.binding.sessionText.text = activity.getString(R.string.open_bids_are_running)
            12 -> activity.binding.sessionText.text = activity.getString(R.string.close_bids_are_running)
            13 -> activity.binding.sessionText.text = activity.getString(R.string.open_bids_are_running)
            else -> activity.binding.sessionText.text = activity.getString(R.string.close_bids_are_running)
        }
    }
}
