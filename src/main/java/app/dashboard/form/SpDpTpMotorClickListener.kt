/*
 * Handles the clicks of SpDpTpMotorActivity through one listener class whose integer action code,
 * fixed when it is built, picks the behaviour in a single when block. All state it reads or
 * changes lives on the activity: the binding's views, sessionType, availableAmount, betList,
 * betAdapter and the wallet and total strings. The session actions open a dialog through
 * SnackbarUtils and pass it new instances of this class with other codes, so the button picked
 * there runs back through the same when. Action 7 checks the form in a fixed order and compares
 * the amount times a multiplier with the available amount before calling submitBets. Action 8
 * builds a confirm dialog from betList.
 */
package app.dashboard.form

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BetAdapter
import app.util.DrawableUtils
import app.dashboard.formgame.DialogActionListener
import app.dashboard.formgame.DialogDismissListener
import utils.SnackbarUtils
import app.util.BetUtils
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity
import soup.neumorphism.NeumorphCardView

/**
 * Keeps no state of its own beyond the activity and the action code, so several instances for the
 * same activity can exist at once; each one acts only on that activity.
 */
class SpDpTpMotorClickListener(val activity: SpDpTpMotorActivity, val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read; only the action code decides what happens.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 13 have their own branches, and any other code falls to the final else, which
        // shows the close label. So 14, passed by action 10, ends up there.
        when (action) {
            // Codes 0 and 1 are the only ones that write sessionType ("1" for open, "2" for
            // close). The other label-only codes change just the visible text.
            0 -> {
                (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.open)
                activity.sessionType = "1"
            }

            1 -> {
                (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.close)
                activity.sessionType = "2"
            }

            // Same label as code 0 but leaves sessionType as it was. Action 5 hands this one and
            // code 3 to its dialog.
            2 -> {
                (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.open)
            }

            3 -> {
                (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.close)
            }

            // Sends a back press through the activity's dispatcher, so any registered back
            // callbacks run before the default finish.
            4 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Opens the session dialog with false, wiring its two choices to codes 2 and 3. Those
            // set the label only.
            5 -> {
                val view = activity

                // The two listeners are built here, each bound to the same activity, and given to
                // the dialog. They run only when the user taps the matching choice.
                SnackbarUtils.showSessionDialog(
                    view,
                    false,
                    SpDpTpMotorClickListener(view, 2),
                    SpDpTpMotorClickListener(view, 3),
                    view.getString(R.string.hintOpen),
                    view.getString(R.string.hintClose)
                )
            }

            // Like action 5 but passes true and wires codes 0 and 1. Picking a session here also
            // records sessionType on the activity.
            6 -> {
                val view = activity
                SnackbarUtils.showSessionDialog(
                    view,
                    true,
                    SpDpTpMotorClickListener(view, 0),
                    SpDpTpMotorClickListener(view, 1),
                    view.getString(R.string.hintOpen),
                    view.getString(R.string.hintClose)
                )
            }

            // Submit path. The bid card is made visible before any check runs, so it shows even
            // when validation stops below.
            7 -> {
                (activity.requireBinding().cardBid as NeumorphCardView).visibility = View.VISIBLE

                // Recomputed on every click from the wallet and total strings. For example, a
                // wallet of "500" and a total of "100" give 400. Both strings must parse as
                // integers for this line to finish.
                activity.availableAmount = activity.walletBalance.toInt() - activity.totalAmount.toInt()


                // Checks run in this order and stop at the first failure: time chosen, amount
                // typed, at least one game checked, amount within minBid..maxBid, then amount
                // times multiplier within availableAmount. Field errors go on the view and take
                // focus; the others show a snackbar.
                if ((activity.requireBinding().timeDropdown as MaterialAutoCompleteTextView).text.toString().isEmpty()) {
                    (activity.requireBinding().timeDropdown as MaterialAutoCompleteTextView).error =
                        activity.getString(R.string.error_select_open_time)
                    (activity.requireBinding().timeDropdown as MaterialAutoCompleteTextView).requestFocus()

                } else if (BetUtils.textLength(activity.requireBinding().amountInput) == 0) {
                    (activity.requireBinding().amountInput as TextInputEditText).error =
                        activity.getString(R.string.error_enter_amt)
                    (activity.requireBinding().amountInput as TextInputEditText).requestFocus()

                } else if (!(activity.requireBinding().spCheck as MaterialCheckBox).isChecked &&
                    !(activity.requireBinding().dpCheck as MaterialCheckBox).isChecked &&
                    !(activity.requireBinding().tpCheck as MaterialCheckBox).isChecked
                ) {
                    // Reached only when the time and amount are present but none of the SP, DP and
                    // TP boxes is checked.
                    SnackbarUtils.showSnackbar(
                        activity.requireBinding().rootLayout as LinearLayout,
                        activity.getString(R.string.error_select_any_game)
                    )

                } else if ((BetUtils.parseAmount(activity.requireBinding().amountInput) < activity.minBid) ||
                    (BetUtils.parseAmount(activity.requireBinding().amountInput) > activity.maxBid)
                ) {
                    // Both bounds are inclusive. With minBid 10 and maxBid 1000, an amount of 10
                    // or 1000 passes, while 9 or 1001 stops here.
                    SnackbarUtils.showSnackbar(
                        activity.requireBinding().rootLayout as LinearLayout, activity.getString(
                            R.string.error_bid,
                            activity.minBid.toString(),
                            activity.maxBid.toString()
                        )
                    )
                } else {

                    // The amount times the multiplier of the checked games must not exceed the available amount
                    if ((activity.requireBinding().spCheck as MaterialCheckBox).isChecked) {
                        // The multiplier depends on which boxes are checked. SP, DP and TP give
                        // 22. SP and DP give 21. SP and TP give 13, SP alone 12. DP and TP give
                        // 10. DP alone gives 9. TP alone gives 1.
                        if ((activity.requireBinding().dpCheck as MaterialCheckBox).isChecked) {
                            // SP and DP are both checked here, so only TP is left to decide
                            // between 22 and 21.
                            if ((activity.requireBinding().tpCheck as MaterialCheckBox).isChecked) {
                                // Example: an amount of 10 gives 220. This is rejected if
                                // availableAmount is 200 and accepted if it is 400.
                                if (((activity.requireBinding().amountInput as TextInputEditText).text.toString().toInt() * 22) > activity.availableAmount.toString()
                                        .toInt()
                                ) {
                                    SnackbarUtils.showSnackbar(
                                        activity.requireBinding().rootLayout as LinearLayout,
                                        activity.getString(R.string.error_bid_exceed)
                                    )
                                } else {
                                    // If no view has focus, currentFocus!! throws. The empty catch
                                    // swallows that, and any other failure, so submitBets below
                                    // still runs.
                                    try {
                                        val imm: InputMethodManager =
                                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        // Flag 0 hides the keyboard with no extra conditions, so
                                        // the keyboard does not stay over the screen after
                                        // submitting.
                                        imm.hideSoftInputFromWindow(
                                            activity.currentFocus!!.windowToken,
                                            0
                                        )
                                    } catch (_: Exception) {

                                    }
                                    // Submission happens only after every check above has passed.
                                    // The same hide-keyboard-then-submit pair repeats at the end
                                    // of each accepted branch.
                                    activity.submitBets()
                                }
                            } else {
                                // SP and DP without TP. With an amount of 10 the total is 210,
                                // checked against availableAmount.
                                if (((activity.requireBinding().amountInput as TextInputEditText).text.toString().toInt() * 21) > activity.availableAmount.toString()
                                        .toInt()
                                ) {
                                    SnackbarUtils.showSnackbar(
                                        activity.requireBinding().rootLayout as LinearLayout,
                                        activity.getString(R.string.error_bid_exceed)
                                    )
                                } else {
                                    try {
                                        val imm: InputMethodManager =
                                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(
                                            activity.currentFocus!!.windowToken,
                                            0
                                        )
                                    } catch (_: Exception) {

                                    }
                                    activity.submitBets()
                                }
                            }
                        } else {
                            // SP without DP: the inline if picks 13 when TP is checked and 12 when
                            // it is not. For example, an amount of 20 with TP gives 260, and 240
                            // without it.
                            if ((activity.requireBinding().amountInput.text.toString().toInt() * (if (activity.requireBinding().tpCheck.isChecked) 13 else 12)) > activity.availableAmount.toString()
                                    .toInt()
                            ) {
                                SnackbarUtils.showSnackbar(
                                    activity.requireBinding().rootLayout as LinearLayout,
                                    activity.getString(R.string.error_bid_exceed)
                                )
                            } else {
                                try {
                                    val imm: InputMethodManager =
                                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.hideSoftInputFromWindow(
                                        activity.currentFocus!!.windowToken,
                                        0
                                    )
                                } catch (_: Exception) {

                                }
                                activity.submitBets()
                            }
                        }
                    } else {
                        // SP is unchecked here, so the earlier check guarantees DP or TP is
                        // checked.
                        if ((activity.requireBinding().dpCheck as MaterialCheckBox).isChecked) {
                            if ((activity.requireBinding().tpCheck as MaterialCheckBox).isChecked) {
                                // DP and TP: an amount of 30 gives 300, which must not exceed
                                // availableAmount.
                                if (((activity.requireBinding().amountInput as TextInputEditText).text.toString().toInt() * 10) > activity.availableAmount.toString()
                                        .toInt()
                                ) {
                                    SnackbarUtils.showSnackbar(
                                        activity.requireBinding().rootLayout as LinearLayout,
                                        activity.getString(R.string.error_bid_exceed)
                                    )
                                } else {
                                    try {
                                        val imm: InputMethodManager =
                                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(
                                            activity.currentFocus!!.windowToken,
                                            0
                                        )
                                    } catch (_: Exception) {

                                    }
                                    activity.submitBets()
                                }
                            } else {
                                // DP alone: an amount of 30 gives 270.
                                if (((activity.requireBinding().amountInput as TextInputEditText).text.toString().toInt() * 9) > activity.availableAmount.toString()
                                        .toInt()
                                ) {
                                    SnackbarUtils.showSnackbar(
                                        activity.requireBinding().rootLayout as LinearLayout,
                                        activity.getString(R.string.error_bid_exceed)
                                    )
                                } else {
                                    try {
                                        val imm: InputMethodManager =
                                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(
                                            activity.currentFocus!!.windowToken,
                                            0
                                        )
                                    } catch (_: Exception) {

                                    }
                                    activity.submitBets()
                                }
                            }
                        } else {
                            // Only TP is checked here, so the amount is compared as it is, with no
                            // multiplier.
                            if ((activity.requireBinding().tpCheck as MaterialCheckBox).isChecked) {
                                // Uses BetUtils.parseAmount, as the range check did, rather than
                                // parsing the field text directly like the branches above.
                                if ((BetUtils.parseAmount(activity.requireBinding().amountInput)) > activity.availableAmount.toString()
                                        .toInt()
                                ) {
                                    SnackbarUtils.showSnackbar(
                                        activity.requireBinding().rootLayout as LinearLayout,
                                        activity.getString(R.string.error_bid_exceed)
                                    )
                                } else {
                                    try {
                                        val imm: InputMethodManager =
                                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(
                                            activity.currentFocus!!.windowToken,
                                            0
                                        )
                                    } catch (_: Exception) {

                                    }
                                    activity.submitBets()
                                }
                            } else {
                                // This branch has no balance check. It hides the keyboard and
                                // submits as the others do.
                                try {
                                    val imm: InputMethodManager =
                                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.hideSoftInputFromWindow(
                                        activity.currentFocus!!.windowToken,
                                        0
                                    )
                                } catch (_: Exception) {

                                }
                                activity.submitBets()
                            }
                        }
                    }

                }

            }

            // Confirm dialog, shown only when betList has at least one entry. An empty list makes
            // the click do nothing.
            8 -> {
                // The checks on betList and the views below all read live activity state at click
                // time, so they reflect bets added since the listener was created.
                if (activity.betList.size != 0) {
                    val view = activity
                    val dialog = Dialog(view)
                    val mInflater =
                        view.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView = mInflater.inflate(
                        R.layout.custom_bet_confirm_dialog, null, false
                    )
                    // A dialog's window exists once it is constructed, so the !! on the next line
                    // relies on that.
                    val window = dialog.window
                    // The transparent window background leaves only the drawable set on dialogView
                    // as the visible backing.
                    window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialogView.background = DrawableUtils.getDrawable(view, R.drawable.bg_layout_shape)
                    // Has to come before setContentView, because Android only accepts window
                    // features before content is added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(dialogView)
                    val tvGameDate = dialog.findViewById<TextView>(R.id.tvGameDate)
                    val tvTotalAmt = dialog.findViewById<TextView>(R.id.tvTotalAmt)
                    val tvGameName = dialog.findViewById<TextView>(R.id.tvGameName)
                    val tvGameType = dialog.findViewById<TextView>(R.id.tvGameType)
                    val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_dialogg)
                    // BetUtils.bindBets receives the whole bet list and the date view. What it
                    // writes there is up to BetUtils.
                    BetUtils.bindBets(view.betList, tvGameDate)
                    // The dialog shows the activity's raw totalAmount string, and walletBalance in
                    // tvGameName, without formatting.
                    tvTotalAmt.text = view.totalAmount
                    tvGameName.text = view.walletBalance
                    // Passes the activity's gameTypeText with the dialog's tvGameType and
                    // recycler, plus true and a vertical orientation. The !! fails if the layout
                    // has no recycler_dialogg.
                    BetUtils.bindSummary(
                        view.requireBinding().gameTypeText as MaterialTextView,
                        tvGameType,
                        recyclerView!!,
                        true,
                        LinearLayoutManager.VERTICAL
                    )
                    val btnDone = dialog.findViewById<AppCompatButton>(R.id.btnDone)
                    val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)
                    val tvGameNumber = dialog.findViewById<TextView>(R.id.tvGameNumber)
                    tvGameNumber.text = view.gameNumber
                    // A new adapter is built on every opening and stored on the activity,
                    // replacing any earlier one. It wraps the same betList instance the activity
                    // holds.
                    view.betAdapter =
                        BetAdapter(
                            view.betList,
                            "1",
                            view,
                            0
                        )
                    // The adapter is attached only after bindSummary has run on the same recycler,
                    // so this assignment is the one left in place.
                    recyclerView.adapter = view.betAdapter
                    // Done goes to DialogDismissListener with code 7 and Cancel to
                    // DialogActionListener with code 9 and the activity. Their behaviour lives in
                    // those classes.
                    btnDone.setOnClickListener(DialogDismissListener(dialog, 7))
                    btnCancel.setOnClickListener(DialogActionListener(dialog, 9, view))
                    dialog.show()
                }

            }


            // Same dialog call as action 5 with false, but wired to codes 11 and 12, which set the
            // label and leave sessionType alone.
            9 -> {
                val view = activity
                SnackbarUtils.showSessionDialog(
                    view,
                    false,
                    SpDpTpMotorClickListener(view, 11),
                    SpDpTpMotorClickListener(view, 12),
                    view.getString(R.string.hintOpen),
                    view.getString(R.string.hintClose)
                )
            }

            // Same as action 6 with true, but wired to codes 13 and 14. Neither of those sets
            // sessionType; 14 reaches the else branch.
            10 -> {
                val view = activity
                SnackbarUtils.showSessionDialog(
                    view,
                    true,
                    SpDpTpMotorClickListener(view, 13),
                    SpDpTpMotorClickListener(view, 14),
                    view.getString(R.string.hintOpen),
                    view.getString(R.string.hintClose)
                )
            }

            // Label-only open, with the same effect as code 2.
            11 -> (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.open)

            // Label-only close, with the same effect as code 3.
            12 -> (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.close)

            // Code 13 shows the open label. The else below catches 14 and any unlisted code and
            // shows close.
            13 -> {
                (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.open)

            }

            else -> (activity.requireBinding().sessionText as MaterialTextView).text = activity.getString(R.string.close)
        }
    }
}
