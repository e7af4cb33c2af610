/*
 * Handles clicks for a bet-entry screen, with the action chosen by an integer mode fixed at
 * construction: 0 goes back, 1 validates the typed number and amount and then adds or updates a
 * bet, and any other value opens a confirmation dialog listing the bets. The listener keeps no
 * state of its own. It reads and writes the activity's public fields directly (balance,
 * totalAmount, availableBalance, betList, numberList and the binding's views). The dialog mode
 * returns at once on an empty bet list, so it shows something only after mode 1 has added at least
 * one bet.
 */
package app.dashboard.clicks

import app.dashboard.formgame.DialogActionListener
import adapters.BetAdapter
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
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity
import app.dashboard.formgame.DialogDismissListener
import app.util.DrawableUtils
import app.util.BetUtils
import utils.SnackbarUtils
import model.BetEntry

/**
 * One class serves several buttons, and mode picks the branch each instance runs; holding the
 * activity lets every click see its current fields rather than a snapshot.
 */
class RedBracketClickListener(val activity: RedBracketActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Goes through the dispatcher, so any registered back callbacks run just as they
                // would for a system back press.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // Recomputed on every click from the string fields, so the checks below see what
                // is left after the bets already added; for example, a balance of "500" and a
                // total of "120" give 380.
                activity.availableBalance = (activity.balance.toInt() - activity.totalAmount.toInt())

                // The number may be blank only when the all-numbers box is checked; otherwise the
                // field gets an error and takes focus, and nothing is added.
                if (activity.binding.numberInput.text.toString().trim { it <= ' ' }.length == 0 && !activity.binding.allNumbersCheck.isChecked()) {
                    activity.binding.numberInput.error = activity.getString(2132017816)
                    activity.binding.numberInput.requestFocus()
                } else {
                    if (BetUtils.textLength(activity.binding.amountInput) == 0) {
                        val mesaage = activity.getString(2132017811)
                        activity.binding.amountInput.error = mesaage
                        activity.binding.amountInput.requestFocus()
                    } else {
                        // Both bounds are inclusive, so an amount equal to minAmount or maxAmount
                        // passes; the message formats both bounds into the string.
                        if (BetUtils.parseAmount(activity.binding.amountInput) < activity.minAmount || BetUtils.parseAmount(activity.binding.amountInput) > activity.maxAmount) {
                            val issue_note = activity.getString(
                                2132017684,
                                activity.minAmount.toString(),
                                activity.maxAmount.toString()
                            )
                            SnackbarUtils.show(activity.binding.root, issue_note)
                            return
                        }

                        // An amount equal to availableBalance still passes; only a larger one is
                        // refused.
                        if (BetUtils.parseAmount(activity.binding.amountInput) > activity.availableBalance) {
                            SnackbarUtils.show(activity.binding.root, activity.getString(2132017934))
                            return
                        }
                        // A single number must match one of numberList's entries exactly after
                        // trimming; the all-numbers mode skips this check.
                        if (!activity.numberList.contains(activity.binding.numberInput.text.toString().trim { it <= ' ' }) && !activity.binding.allNumbersCheck.isChecked()) {
                            SnackbarUtils.show(activity.binding.root, activity.getString(2132017816))
                            return
                        }
                        if (activity.binding.allNumbersCheck.isChecked()) {
                            activity.availableBalance = (activity.balance.toInt() - activity.totalAmount.toInt())
                            // In all-numbers mode the cost is the amount times 20, so an amount of
                            // 10 needs at least 200 available; the return below keeps the
                            // single-bet path from also running.
                            if (activity.binding.amountInput.text.toString().toInt() * 20 > activity.availableBalance) {
                                SnackbarUtils.show(activity.binding.root, activity.getString(2132017934))
                            } else {
                                // Hide the soft keyboard; failures are ignored
                                try {
                                    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    // If no view has focus, the !! throws and the catch skips
                                    // hiding the keyboard without stopping the add.
                                    manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                                } catch (e: Exception) {
                                }
                                // In this path the totals, counters and adapter are not touched
                                // here; updating them is left to addAllBets.
                                activity.addAllBets()
                            }
                            return
                        }

                        try {
                            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                        } catch (e: Exception) {
                        }
                        activity.binding.listLayout.visibility = View.VISIBLE

                        // Set when the entered number already has an entry that gets updated
                        var check = false
                        // A repeated number replaces the stored amount rather than adding to it:
                        // entering "7" for 50 and then "7" for 30 leaves one entry for 30. The
                        // loop does not break, so every matching entry is updated, and each one's
                        // session is cleared.
                        if (activity.betList.size != 0) {
                            for (i in 0 until activity.betList.size) {
                                if ((activity.betList.get(i)).number.equals(activity.binding.numberInput.text.toString().trim { it <= ' ' })
                                ) {
                                    activity.betList.get(i).amount = activity.binding.amountInput.text.toString().trim { it <= ' ' }
                                    activity.betList.get(i).number = activity.binding.numberInput.text.toString().trim { it <= ' ' }
                                    activity.betList.get(i).session = ""

                                    check = true
                                }
                            }
                        }

                        if (!check) {
                            // A new entry is built only when no existing entry matched; each text
                            // field goes through BetUtils.substring along with its trimmed length
                            // minus one.
                            activity.betList.add(
                                BetEntry(
                                    "1",
                                    BetUtils.substring(activity.binding.gameNameText.text.toString().trim { it <= ' ' }.length - 1,
                                        1,
                                        0,
                                        activity.binding.gameNameText.text.toString().trim { it <= ' ' }),
                                    "",
                                    BetUtils.substring(
                                        activity.binding.numberInput.text.toString().trim { it <= ' ' }.length - 1,
                                        1,
                                        0,
                                        activity.binding.numberInput.text.toString().trim { it <= ' ' }
                                    ),
                                    "",
                                    BetUtils.substring(
                                        activity.binding.amountInput.text.toString().trim { it <= ' ' }.length - 1,
                                        1,
                                        0, activity.binding.amountInput.text.toString().trim { it <= ' ' }
                                    )
                                )
                            )
                        }

                        if (activity.betList.size != 0) {
                            // The total is reset to "0" and rebuilt over every entry, so replaced
                            // amounts are not counted twice; it stays a string and is parsed again
                            // on each step.
                            activity.totalAmount = "0"
                            for (i in 0 until activity.betList.size) {
                                activity.totalAmount =
                                    BetUtils.addPoints(activity.betList.get(i), activity.totalAmount.toInt())
                            }
                            // The shown balance is balance minus the rebuilt total, while the
                            // balance field itself is left unchanged.
                            activity.binding.balanceText.text = BetUtils.subtract(activity.balance.toInt(), activity.totalAmount)
                            activity.binding.betCountText.text = (activity.betList.size).toString()
                            activity.binding.totalAmountText.text = activity.totalAmount
                            activity.binding.summaryLayout.visibility = View.VISIBLE
                            activity.binding.submitLayout.visibility = View.VISIBLE
                        } else {
                            activity.binding.summaryLayout.visibility = View.GONE
                            activity.binding.submitLayout.visibility = View.GONE
                        }

                        // The inputs are cleared for the next entry, and a new adapter is set on
                        // every add instead of notifying the old one; the last argument here is 1.
                        activity.binding.amountInput.text?.clear()
                        activity.binding.numberInput.text.clear()
                        activity.betAdapter = BetAdapter(activity.betList, "1", activity, 1)
                        activity.binding.betRecycler.adapter = activity.betAdapter
                    }
                }
            }

            else -> {
                // With no bets there is nothing to confirm, so no dialog is built.
                if (activity.betList.size == 0) return
                val googleDialog = Dialog(activity)
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView: View = inflater.inflate(2131558519, null, false)
                // The window background is made transparent so that the drawable set on the
                // inflated view gives the dialog its visible shape.
                googleDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialogView.background = DrawableUtils.getDrawable(activity, 2131231369)
                // Android requires window features to be requested before the content view is set,
                // so this call must stay above setContentView.
                googleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                googleDialog.setContentView(dialogView)

                val number = googleDialog.findViewById(R.id.number) as TextView
                val amount = googleDialog.findViewById(R.id.amount) as TextView
                val total = googleDialog.findViewById(R.id.total) as TextView
                val balance = googleDialog.findViewById(R.id.balance) as TextView
                val listview = googleDialog.findViewById(R.id.lv_numbers_added) as RecyclerView
                BetUtils.bindBets(activity.betList, number)
                // The amount view shows the running total of the bets, and the total view shows
                // the unreduced balance.
                amount.text = activity.totalAmount
                total.text = activity.balance
                BetUtils.bindSummary(activity.binding.balanceText, balance, listview, true, LinearLayoutManager.VERTICAL)
                val btn_cancel = googleDialog.findViewById(R.id.btn_cancel) as AppCompatButton
                val btn_submit = googleDialog.findViewById(R.id.btn_bet) as AppCompatButton
                val txt_wallet = googleDialog.findViewById(R.id.txt_wallet) as TextView
                txt_wallet.text = activity.walletText

                // The dialog list uses the same betList as the main screen but passes 0 as the
                // last argument, where the main screen passes 1.
                listview.adapter = BetAdapter(activity.betList, "1", activity, 0)

                // Both buttons get listeners that hold the dialog, and the submit listener also
                // receives the activity so it can act on its bets.
                val listener_cancel = DialogDismissListener(googleDialog, 11)
                btn_cancel.setOnClickListener(listener_cancel)

                val listener_submit = DialogActionListener(googleDialog, 13, activity)
                btn_submit.setOnClickListener(listener_submit)
                googleDialog.show()
            }
        }
    }

}
