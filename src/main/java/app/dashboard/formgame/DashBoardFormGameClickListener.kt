/*
 * Handles three kinds of clicks on the form-game betting screen: closing the screen, adding or
 * updating a bid, and opening a confirmation dialog for the collected bids. The action code the
 * listener is built with picks which one runs. The listener keeps no state of its own; it reads
 * and writes the activity's fields directly, chiefly its bids list, totalAmount, usedAmount and
 * remainingAmount, and its view binding. Adding a bid checks the form inputs in a fixed order,
 * merges the entry into the bids list, sums usedAmount again from every bid and rebuilds the list
 * adapter. Submitting only shows the summary dialog, whose buttons go to separate listener
 * classes.
 */
package app.dashboard.formgame

import adapters.BetAdapter
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameActivity
import app.dashboard.formgame.DialogActionListener
import app.util.BetUtils
import utils.SnackbarUtils
import model.BetEntry

/**
 * One instance is made per button, and actionType picks the handler; since every code other than 0
 * and 1 submits, an unexpected code opens the summary dialog rather than doing nothing.
 */
class DashBoardFormGameClickListener(
    private val activity: DashBoardFormGameActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> onCloseClick()
            1 -> onAddBetClick()
            else -> onSubmitClick()
        }
    }

    private fun onCloseClick() {
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the activity's default back behaviour.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Game types "6" and "7" take a pair of digits from the first and second inputs; every other
     * type takes one digit. Both branches run the same checks in the same order and stop at the
     * first failure with a snackbar, leaving the inputs as typed so the user can correct them.
     */
    private fun onAddBetClick() {
        // The form is shown before any check runs, so it appears even when the entry is rejected.
        activity.binding.formLayout.visibility = View.VISIBLE
        if ((activity.gameType != "6") && (activity.gameType != "7")) {

            // remainingAmount is rebuilt from the two string fields on every click, so both must
            // hold integer text. Example: totalAmount "1000" and usedAmount "300" give 700; if the
            // typed digit already holds a bid of 100, as the comment below describes,
            // remainingAmount becomes 800.
            activity.remainingAmount = activity.totalAmount.toInt()-activity.usedAmount.toInt()
            // The points of a bid this entry would overwrite are free again.
            activity.remainingAmount += BetUtils.pointsOn(activity.bids, activity.binding.digitInput)

            // Trimming with it <= ' ' drops spaces and control characters at both ends, so input
            // made only of whitespace counts as empty.
            if ((activity.binding.digitInput.text.toString().trim { it <= ' ' }.isEmpty())) {
                SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_name_error))
            } else {

                // The digit must equal an entry of validDigits as an exact string, so "05" is
                // rejected when the list holds only "5".
                if(!activity.validDigits.contains(activity.binding.digitInput.text.toString().trim { it <= ' ' })) {
                    SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_direct_panel))
                } else {
                    if(BetUtils.textLength(activity.binding.pointsInput) == 0){
                        SnackbarUtils.show(activity.binding.root,activity.getString(2132017385))
                    }else {
                        // Both bounds are inclusive: with minBid 10 and maxBid 1000, both 10 and
                        // 1000 pass while 9 and 1001 fail.
                        if((BetUtils.parseAmount(activity.binding.pointsInput) < activity.minBid) || (BetUtils.parseAmount(activity.binding.pointsInput) > activity.maxBid )){
                            SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_limit_error,activity.minBid.toString(),activity.maxBid.toString()))
                        }else {

                            // Only the new entry's points are checked against the remaining
                            // balance, which already gives back any earlier amount on a digit
                            // this entry overwrites.
                            if(BetUtils.parseAmount(activity.binding.pointsInput)>(activity.remainingAmount.toString().toInt())){
                                SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_limit_exceed))
                            }else {
                                activity.binding.bidsLayout.visibility = View.VISIBLE
                                // The option for the current session is disabled and the other
                                // enabled; a session that is neither "1" nor "2" leaves both
                                // options as they were.
                                if(activity.session == "1"){
                                    activity.binding.openOption.isEnabled = false
                                    activity.binding.closeOption.isEnabled = true
                                } else if(activity.session == "2"){
                                    activity.binding.closeOption.isEnabled = false
                                    activity.binding.openOption.isEnabled = true
                                }
                                // Session "1" is labelled Open, any other Close.
                                val check = if(activity.session == "1"){
                                    "Open"
                                } else {
                                    "Close"
                                }
                                // An existing bid on the same digit is updated; otherwise a new bid is added
                                if(activity.bids.size != 0){
                                    var flag = ""
                                    // The loop does not stop at the first match, so every entry
                                    // with this digit gets the new amount and session; flag set to
                                    // "1" means at least one match and suppresses the add below.
                                    for(item1 in(0 until activity.bids.size)){
                                        if((activity.bids[item1].number) == (activity.binding.digitInput.text.toString().trim { it <= ' ' })){
                                            (activity.bids[item1]).amount = activity.binding.pointsInput.text.toString().trim { it <= ' ' }
                                            (activity.bids[item1]).number = activity.binding.digitInput.text.toString().trim { it <= ' ' }
                                            (activity.bids[item1]).session = check
                                            flag = "1"
                                        }
                                    }
                                    if(flag != "1"){
                                        // The fifth argument is an empty string here, where the
                                        // two-digit branch passes the second digit; the first
                                        // argument is always "1".
                                        activity.bids.add(BetEntry("1",activity.binding.typeInput.text.toString().trim { it <= ' ' },check,activity.binding.digitInput.text.toString().trim { it <= ' ' },"",activity.binding.pointsInput.text.toString().trim { it <= ' ' }))
                                    }

                                } else {
                                    activity.bids.add(BetEntry("1",activity.binding.typeInput.text.toString().trim { it <= ' ' },check,activity.binding.digitInput.text.toString().trim { it <= ' ' },"",activity.binding.pointsInput.text.toString().trim { it <= ' ' }))
                                }

                                if(activity.bids.size != 0) {
                                    // usedAmount is summed again from all bids rather than
                                    // adjusted, so an overwritten bid counts only with its new
                                    // amount. Example: bids of 100 and 50, then the 100 bid
                                    // overwritten with 250, give "300". Each stored amount must
                                    // parse as an Int, or toInt throws here.
                                    activity.usedAmount = "0"
                                    for(item1 in (0 until activity.bids.size)){
                                        activity.usedAmount = (activity.usedAmount.toInt() + (activity.bids[item1]).amount.toInt()).toString()
                                    }
                                    // The balance label comes from totalAmount and the fresh sum;
                                    // remainingAmount itself is not updated until the next click
                                    // rebuilds it.
                                    activity.binding.balanceText.text = BetUtils.subtract(activity.totalAmount.toInt(),activity.usedAmount)

                                }

                                // Inputs are cleared only after a successful add. A new adapter is
                                // built over the same bids list on each add instead of notifying
                                // the old one, in the "1s" mode rather than the "2" used for
                                // two-digit games.
                                activity.binding.pointsInput.text?.clear()
                                activity.binding.digitInput.text?.clear()
                                activity.bidAdapter = BetAdapter(activity.bids,"1s",activity,1)
                                activity.binding.bidsRecycler.adapter = activity.bidAdapter
                            }

                        }
                    }
                }
            }
        }else{

            // Same balance rebuild as the single-digit branch, except that pointsOn also receives
            // the second digit input.
            activity.remainingAmount = activity.totalAmount.toInt()-activity.usedAmount.toInt()
            activity.remainingAmount += BetUtils.pointsOn(activity.bids, activity.binding.digitInput, activity.binding.secondDigitInput)

            if ((activity.binding.digitInput.text.toString().trim { it <= ' ' }.isEmpty())) {
                SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_name_error))
            } else {

                if(!activity.validDigits.contains(activity.binding.digitInput.text.toString().trim { it <= ' ' })) {
                    SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_direct_panel))
                } else if (activity.binding.secondDigitInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    SnackbarUtils.show(activity.binding.root,activity.getString(2132017366))
                } else {
                    if(activity.validSecondDigits.contains(activity.binding.secondDigitInput.text.toString().trim { it <= ' ' })) {
                        if(BetUtils.textLength(activity.binding.pointsInput) == 0){
                            SnackbarUtils.show(activity.binding.root,activity.getString(2132017385))
                        }else {
                            if((BetUtils.parseAmount(activity.binding.pointsInput) < activity.minBid) || (BetUtils.parseAmount(activity.binding.pointsInput) > activity.maxBid )){
                                SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_limit_error,activity.minBid.toString(),activity.maxBid.toString()))
                            }else {
                                if(BetUtils.parseAmount(activity.binding.pointsInput)>(activity.remainingAmount.toString().toInt())){
                                    SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_limit_exceed))
                                }else {
                                    activity.binding.bidsLayout.visibility = View.VISIBLE
                                    // As in the single-digit branch, session "2" is stored as
                                    // "Close" here.
                                    var check = ""
                                    // check stays "" when the session is neither "1" nor "2", so
                                    // such a bid is stored with an empty session label, whereas
                                    // the single-digit branch would store "Close".
                                    if(activity.session == "1"){
                                        check = "Open"
                                        activity.binding.openOption.isEnabled = false
                                        activity.binding.closeOption.isEnabled = true
                                    } else if(activity.session == "2"){
                                        check = "Close"
                                        activity.binding.closeOption.isEnabled = false
                                        activity.binding.openOption.isEnabled = true
                                    }
                                    // An existing bid on the same digits is updated; otherwise a new bid is added
                                    if(activity.bids.size != 0){
                                        var flag = ""
                                        for(item1 in(0 until activity.bids.size)){
                                            // Duplicates are matched on both digits, so a new
                                            // second digit with the same first digit is a bid of
                                            // its own.
                                            if((activity.bids[item1].number) == (activity.binding.digitInput.text.toString().trim { it <= ' ' }) && (activity.bids[item1].secondNumber) == (activity.binding.secondDigitInput.text.toString().trim { it <= ' ' })){
                                                (activity.bids[item1]).amount = activity.binding.pointsInput.text.toString().trim { it <= ' ' }
                                                (activity.bids[item1]).number = activity.binding.digitInput.text.toString().trim { it <= ' ' }
                                                (activity.bids[item1]).session = check
                                                // On a match the second number is not rewritten; it
                                                // already equals the input, because the match
                                                // required it.
                                                flag = "1"
                                            }
                                        }
                                        if(flag != "1"){
                                            activity.bids.add(BetEntry("1",activity.binding.typeInput.text.toString().trim { it <= ' ' },check,activity.binding.digitInput.text.toString().trim { it <= ' ' },activity.binding.secondDigitInput.text.toString().trim { it <= ' ' },activity.binding.pointsInput.text.toString().trim { it <= ' ' }))
                                        }

                                    } else {
                                        activity.bids.add(BetEntry("1",activity.binding.typeInput.text.toString().trim { it <= ' ' },check,activity.binding.digitInput.text.toString().trim { it <= ' ' },activity.binding.secondDigitInput.text.toString().trim { it <= ' ' },activity.binding.pointsInput.text.toString().trim { it <= ' ' }))
                                    }
                                    if(activity.bids.size != 0) {
                                        activity.usedAmount = "0"
                                        for(item1 in (0 until activity.bids.size)){
                                            activity.usedAmount = (activity.usedAmount.toInt() + (activity.bids[item1]).amount.toInt()).toString()
                                        }
                                        activity.binding.balanceText.text = BetUtils.subtract(activity.totalAmount.toInt(),activity.usedAmount)
                                    }

                                    // After the three inputs are cleared the list adapter is
                                    // rebuilt in the "2" mode, the same mode the summary dialog
                                    // uses for game types "6" and "7".
                                    activity.binding.pointsInput.text?.clear()
                                    activity.binding.digitInput.text.clear()
                                    activity.binding.secondDigitInput.text.clear()
                                    activity.bidAdapter = BetAdapter(activity.bids,"2",activity,1)
                                    activity.binding.bidsRecycler.adapter = activity.bidAdapter
                                }

                            }
                        }
                    } else {
                        SnackbarUtils.show(activity.binding.root,activity.getString(R.string.lbl_jodi_error))
                    }
                }
            }
        }
    }

    private fun onSubmitClick() {
        // With no bids the click does nothing, so an empty summary is never shown.
        if((activity.bids.size) != 0){
            val dialog = Dialog(activity)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.popup_show_details, null, false)
            // The transparent window background lets the inflated view's own drawable give the
            // dialog its visible shape.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            view.background = ContextCompat.getDrawable(activity, R.drawable.otp_dialog_bg)
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            // Views are looked up on the dialog after setContentView; an id missing from the
            // layout yields null, and the uses below would then throw.
            val noOfBids = dialog.findViewById<TextView>(R.id.tv_noOfBids)
            val totalLimit = dialog.findViewById<TextView>(R.id.tv_totalLimit)
            val usedLimit = dialog.findViewById<TextView>(R.id.tv_used)
            val remainingLimit = dialog.findViewById<TextView>(R.id.tv_remaining)
            val rclPopUp = dialog.findViewById<RecyclerView>(R.id.rclPopUp)
            // The summary shows the bid count and the stored totalAmount and usedAmount strings as
            // they stand after the last successful add.
            noOfBids.text = (activity.bids.size).toString()
            totalLimit.text = activity.totalAmount
            usedLimit.text = activity.usedAmount
            // The remaining figure and the popup list layout are handed to BetUtils, which gets
            // the screen's balance label together with the dialog's views.
            BetUtils.bindSummary(activity.binding.balanceText,remainingLimit,rclPopUp,true,LinearLayoutManager.VERTICAL)

            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val cancel = dialog.findViewById<AppCompatButton>(R.id.btn_cancel)
            val ok = dialog.findViewById<AppCompatButton>(R.id.btn_ok)
            tvTitle.text = activity.gameTitle
            // The dialog list uses the same mode string as the entry branch for this game type,
            // but passes 0 as the last argument where the entry screen passes 1.
            if ((activity.gameType == "6") || (activity.gameType == "7")){
                rclPopUp.adapter = BetAdapter(activity.bids,"2",activity, 0)
            } else {
                rclPopUp.adapter = BetAdapter(activity.bids,"1s",activity, 0)
            }
            // Both buttons are handed to separate listener classes with codes 0 and 1, and only
            // the ok listener also gets the activity; the !! throws if the layout lacks either
            // button.
            cancel!!.setOnClickListener(
                DialogDismissListener(dialog, 0)
            )
            ok!!.setOnClickListener(
                DialogActionListener(dialog, 1, activity)
            )
            dialog.show()
        }
    }
}
