/*
 * A single click listener drives a two-panel digit betting screen, choosing its action from the
 * integer code it is built with: going back, setting the session label, opening confirm dialogs,
 * adding bets to the cart and showing a bet summary dialog. The confirm codes 2, 3, 9 and 10 build
 * new instances of this same class with other codes as the dialog's two button handlers, so one
 * class is both the trigger and the outcome. All state lives on the activity: its binding views,
 * cartItems, countText, selectedDigits, gameTypeCode and totalAmount. Code 5 does nothing while
 * cartItems is empty, and code 4 is the path here that fills it.
 */
package app.dashboard.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BetAdapter
import model.BetEntry
import app.dashboard.formgame.DialogDismissListener
import app.dashboard.formgame.DialogActionListener
import app.util.BetUtils
import app.util.DrawableUtils
import utils.SnackbarUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity

// ---------------- UI BUTTON LISTENERS ----------------
class DigitClickListener(val activity: TwoPanelDigitActivity, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any code outside 0 to 14 falls to the else branch, which acts like code 1.
        when (actionId) {
            0 -> {
                // This goes through the back dispatcher rather than finishing the activity, so any
                // registered back callbacks run first.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // This only relabels the session; unlike code 7 it leaves gameTypeCode unchanged.
                activity.binding.sessionText.text = activity.getString(R.string.close)
            }

            2 -> {
                // Codes 2 and 3 differ in the boolean flag and in their button handlers: 2 hands
                // out codes 8 and 1, which only relabel, while 3 hands out 6 and 7, which also set
                // gameTypeCode.
                SnackbarUtils.showConfirmDialog(
                    activity,
                    false,
                    DigitClickListener(activity, 8),
                    DigitClickListener(activity, 1),
                    activity.getString(R.string.confirm_open),
                    activity.getString(R.string.are_u_sure)
                )
            }

            3 -> {
                SnackbarUtils.showConfirmDialog(
                    activity,
                    true,
                    DigitClickListener(activity, 6),
                    DigitClickListener(activity, 7),
                    activity.getString(R.string.confirm_open),
                    activity.getString(R.string.are_u_sure)
                )
            }

            4 -> {
                activity.binding.bidListLayout.visibility = View.VISIBLE
                // This is the remaining amount, computed before any validation; for example,
                // selectedDigits "1000" and countText "200" give 800.
                activity.totalAmount =
                    Integer.parseInt(activity.selectedDigits) - Integer.parseInt(activity.countText)

                // The checks run in order, and the first failure sets an error on its field,
                // focuses it and stops, so nothing is added.
                if (activity.binding.digitInput.text.toString().isEmpty()) {
                    activity.binding.digitInput.error = activity.getString(R.string.empty_field)
                    activity.binding.digitInput.requestFocus()
                } else if (!activity.rightLabels.contains(activity.binding.digitInput.text.toString())) {
                    activity.binding.digitInput.error = activity.getString(R.string.min_3_digits)
                    activity.binding.digitInput.requestFocus()
                } else if (BetUtils.textLength(activity.binding.pointsInput) == 0) {
                    activity.binding.pointsInput.error = activity.getString(R.string.point_empty)
                    activity.binding.pointsInput.requestFocus()
                } else if (BetUtils.parseAmount(activity.binding.pointsInput) >= activity.minBetAmount && BetUtils.parseAmount(activity.binding.pointsInput) <= activity.maxBetAmount) {
                    // The points, times ten, must fit within the remaining amount
                    if (Integer.parseInt(activity.binding.pointsInput.text.toString()) * 10 <= Integer.parseInt(
                            activity.totalAmount.toString()
                        )
                    ) {
                        // If nothing has focus, currentFocus!! throws and the empty catch swallows
                        // it, so the keyboard simply stays as it is.
                        try {
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                        } catch (e: java.lang.Exception) {
                        }

                        activity.binding.bidListLayout.visibility = View.VISIBLE
                        // gameTypeCode "1" gives "Open", "2" gives "Close" and any other value an
                        // empty string, which becomes betType on each new entry.
                        val temp = if (activity.gameTypeCode == "1") {
                            "Open"
                        } else if (activity.gameTypeCode == "2") {
                            "Close"
                        } else ""

                        // The lookup uses trimmed text; if the group has no mapping, digits is
                        // null and no entry is added. Every entry from one group shares the same
                        // game name, type and amount.
                        val digits = activity.digitGroupMap[activity.binding.digitInput.text.toString().trim()]
                        // This is the activity's own list, not a copy, so the entries stay in the
                        // cart across clicks.
                        val entries = activity.cartItems
                        digits?.forEach { digit ->
                            entries.add(
                                BetEntry(
                                    financialEventId = activity.itemId ?: "17",
                                    betGameName = activity.binding.gameNameText.text.toString().trim(),
                                    betType = temp,
                                    betNumber = digit.toString(),
                                    betRound = "",
                                    betAmount = activity.binding.pointsInput.text.toString().trim()
                                )
                            )
                        }

                        // The size counts the whole cart, not just the entries added by this
                        // click.
                        when (entries.size) {
                            0 -> {
                                activity.binding.totalLayout.visibility = View.GONE
                                activity.binding.submitLayout.visibility = View.GONE
                            }

                            else -> {
                                // countText is reset and rebuilt by folding addPoints over every
                                // entry, so the total always reflects the full cart. Each returned
                                // string is parsed again on the next pass.
                                activity.countText = "0"
                                for (i in 0 until entries.size) {
                                    val count = Integer.parseInt(activity.countText)
                                    activity.countText = BetUtils.addPoints(entries[i], count)
                                }

                                // Balance is selectedDigits minus the new points total, while
                                // totalPoints actually holds the entry count shown in the bids
                                // field.
                                val totalBet = BetUtils.subtract(Integer.parseInt(activity.selectedDigits), activity.countText)
                                val totalPoints = entries.size.toString()

                                activity.binding.balanceText.text = totalBet
                                activity.binding.totalBidsText.text = totalPoints
                                activity.binding.totalPointsText.text = activity.countText

                                activity.binding.totalLayout.visibility = View.VISIBLE
                                activity.binding.submitLayout.visibility = View.VISIBLE
                            }
                        }

                        // The inputs are cleared only after a successful add, so the typed values
                        // remain after a failed check.
                        activity.binding.pointsInput.text?.clear()
                        activity.binding.digitInput.text.clear()

                        // A fresh adapter over the same list is built on every add; the summary
                        // dialog uses the same list with a final argument of 0 instead of 1.
                        activity.adapter = BetAdapter(entries, "1", activity, 1)
                        activity.binding.bidsRecycler.adapter = activity.adapter
                    } else {
                        // This is reached when points times ten exceed totalAmount; for example,
                        // 90 points gives 900 against a remaining 800.
                        SnackbarUtils.showSnackbar(activity.binding.root, activity.getString(R.string.betrana))
                    }
                } else {
                    // This is reached when the parsed points fall outside the inclusive range from
                    // minBetAmount to maxBetAmount; the format arguments are passed max first,
                    // then min.
                    SnackbarUtils.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.point_limt_max_min, activity.maxBetAmount.toString(), activity.minBetAmount.toString())
                    )
                }
            }

            5 -> {
                val entries = activity.cartItems
                // With an empty cart the click is ignored silently, with no message shown.
                if (entries.size != 0) {
                    val dialog = android.app.Dialog(activity)
                    val inflater =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view =
                        inflater.inflate(R.layout.dialog_layout, null, false)
                    // The transparent window background lets the drawable set on the inflated view
                    // form the visible dialog shape.
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    view.background = DrawableUtils.getDrawable(activity, R.drawable.dilaog_back)
                    // Android requires requestWindowFeature to be called before setContentView, so
                    // these two lines must keep this order.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(view)

                    val tvGame = dialog.findViewById<TextView>(R.id.tvGame)
                    val tvBids = dialog.findViewById<TextView>(R.id.tvBids)
                    val tvTime = dialog.findViewById<TextView>(R.id.tvTime)
                    val tvTotalAmount = dialog.findViewById<TextView>(R.id.tvTotalAmount)
                    val dialBettedRec = dialog.findViewById<RecyclerView>(R.id.dialog_betted_rec)
                    BetUtils.bindBets(entries, tvGame)

                    // The dialog fields are filled from the activity's running values rather than
                    // being recomputed from the entries.
                    tvBids.text = activity.countText
                    tvTime.text = activity.selectedDigits
                    BetUtils.bindSummary(activity.binding.balanceText, tvTotalAmount, dialBettedRec, true, LinearLayoutManager.VERTICAL)

                    val btnClose = dialog.findViewById<AppCompatButton>(R.id.btn_back)
                    val btnNext = dialog.findViewById<AppCompatButton>(R.id.btn_next)
                    val tvActDate = dialog.findViewById<TextView>(R.id.tvActDate)
                    tvActDate.text = activity.gameDate

                    dialBettedRec.adapter = BetAdapter(entries, "1", activity, 0)
                    // Dismissing and proceeding are delegated to separate listener classes, keyed
                    // by codes 10 and 12; the next button also receives the activity.
                    btnClose.setOnClickListener(DialogDismissListener(dialog, 10))
                    btnNext.setOnClickListener(DialogActionListener(dialog, 12, activity))
                    dialog.show()
                }
            }

            6 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open)
                // Codes 6 and 7 are the only paths here that change gameTypeCode, which later
                // decides betType in code 4.
                activity.gameTypeCode = "1"
            }

            7 -> {
                activity.binding.sessionText.text = activity.getString(R.string.close)
                activity.gameTypeCode = "2"
            }

            8 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open)
            }

            // Codes 9 and 10 mirror codes 2 and 3, but their targets, 11 to 14, only relabel the
            // session and never change gameTypeCode.
            9 -> {
                SnackbarUtils.showConfirmDialog(
                    activity,
                    false,
                    DigitClickListener(activity, 11),
                    DigitClickListener(activity, 12),
                    activity.getString(R.string.confirm_open),
                    activity.getString(R.string.are_u_sure)
                )
            }

            10 -> {
                SnackbarUtils.showConfirmDialog(
                    activity,
                    true,
                    DigitClickListener(activity, 13),
                    DigitClickListener(activity, 14),
                    activity.getString(R.string.confirm_open),
                    activity.getString(R.string.are_u_sure)
                )
            }

            11 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open)
            }

            12 -> {
                activity.binding.sessionText.text = activity.getString(R.string.close)
            }

            13 -> {
                activity.binding.sessionText.text = activity.getString(R.string.open)
            }

            14 -> {
                activity.binding.sessionText.text = activity.getString(R.string.close)
            }

            else -> {
                // This fallback also covers any unexpected code passed to a constructed listener.
                activity.binding.sessionText.text = activity.getString(R.string.close)
            }
        }
    }
}
