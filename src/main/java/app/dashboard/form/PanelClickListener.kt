/*
 * Handles clicks on the panel betting screen by reading and writing the fields and view binding of
 * the PanelGroupActivity it is given. Codes 3, 4, 9 and 10 open a two-choice dialog whose buttons
 * are new instances of this listener: 3 leads to 1/2, 4 to 7/8, 9 to 13/14 and 10 to 11/12. Code 5
 * checks the typed number and points, rebuilds the staged bet list and shows its totals. Code 6
 * shows a confirmation dialog over that list, so it needs code 5 to have staged bets first. Of the
 * session choices, only 7 and 8 also write activity.session, which code 5 reads when labelling
 * bets.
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
import adapters.BetAdapter
import model.BetEntry
import app.util.BetUtils
import app.dashboard.formgame.DialogActionListener
import app.util.DrawableUtils
import utils.SnackbarUtils
import app.dashboard.formgame.DialogDismissListener
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity

// Click handler shared by the panel screen; [action] selects which behaviour runs.
class PanelClickListener(val activity: PanelGroupActivity,val action:Int): View.OnClickListener {
    /**
     * The clicked view is not used; the behaviour depends only on the action fixed when the
     * listener was built.
     */
    override fun onClick(v: View) {
        when(action){
            0->{ activity.onBackPressedDispatcher.onBackPressed()}
            // Codes 1, 2 and 11 to 13 change only the session label, not activity.session, so bets
            // staged afterwards keep the earlier session value.
            1->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.open_caps)}
            2->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.close_caps)}
            // The choice buttons get codes 1 and 2, and the dialog message names the closing
            // session of the current game.
            3->{SnackbarUtils.showChoiceDialog(activity,false,PanelClickListener(activity,1),PanelClickListener(activity,2), activity.getString(com.selnevo.kalyan.online.R.string.select), "Close ${activity.gameName}")}
            // This is the same choice dialog with the flag set to true and codes 7 and 8, which
            // also record the session.
            4->{SnackbarUtils.showChoiceDialog(activity,true,PanelClickListener(activity,7),PanelClickListener(activity,8), activity.getString(com.selnevo.kalyan.online.R.string.select), activity.getString(com.selnevo.kalyan.online.R.string.open_close_select_message))}
            5->{
                activity.binding.betsLayout.visibility = View.VISIBLE
                // The whole wallet: a staged bet replaces the bets staged before it rather than
                // adding to them, so a balance of 500 with 200 staged still allows 500.
                activity.availablePoints = activity.walletBalance.toInt()
                // An empty number field goes to the else branch, which marks the field as
                // required.
                if (activity.binding.betNumberInput.text.toString().isNotEmpty()){
                    // Groups are scanned in order, and validation uses the first group that
                    // contains the typed text; if no group matches, the loop ends and the
                    // invalid-number error is shown.
                    for (item in activity.digitGroups){
                        if (item.contains(activity.binding.betNumberInput.text.toString())){
                           if (BetUtils.textLength(activity.binding.pointsInput)==0){
                               activity.binding.pointsInput.error = activity.getString(com.selnevo.kalyan.online.R.string.enter_valid_bet)
                               activity.binding.pointsInput.requestFocus()
                               return
                           }else if (BetUtils.parseAmount(activity.binding.pointsInput)< activity.minBet || BetUtils.parseAmount(activity.binding.pointsInput)> activity.maxBet){
                               SnackbarUtils.showSnackbar(activity.binding.root,activity.getString(com.selnevo.kalyan.online.R.string.bet_between,activity.minBet.toString(),activity.maxBet.toString()))
                               return
                           }else if (BetUtils.parseAmount(activity.binding.pointsInput) * item.size > activity.availablePoints.toString().toInt()){
                               SnackbarUtils.showSnackbar(activity.binding.root,activity.getString(com.selnevo.kalyan.online.R.string.max_bet_point))
                               return
                           }else{
                               // Hiding the keyboard is best effort: if nothing has focus, the !!
                               // throws, the catch swallows it, and staging continues.
                               try {
                                   val inputMethodManager: InputMethodManager =
                                       activity.getSystemService(
                                           Context.INPUT_METHOD_SERVICE
                                       ) as InputMethodManager
                                   inputMethodManager.hideSoftInputFromWindow(
                                       activity.currentFocus!!.windowToken, 0
                                   )
                               } catch (e: Exception) {
                               }
                                activity.binding.betsLayout.visibility = View.VISIBLE
                                // Session "1" gives "Open" and "2" gives "Close"; any other value
                                // leaves the session empty on each bet.
                                val session = if (activity.session == "1")"Open" else if(activity.session == "2") "Close" else ""
                               // A fresh list discards all earlier staged bets. Then every group
                               // that contains the number adds one entry per element, each with
                               // the same trimmed date and points.
                               activity.bets = ArrayList()
                               for (digit in activity.digitGroups){
                                   if (digit.contains(activity.binding.betNumberInput.text.toString())){
                                       for (element in digit){
                                           // gameId falls back to "14" when null. The trim
                                           // predicate strips spaces and control characters from
                                           // both ends.
                                           activity.bets.add(BetEntry(activity.gameId ?: "14",activity.binding.dateText.text.toString().trim { it <= ' ' },session,element.toString(),"",activity.binding.pointsInput.text.toString().trim { it <= ' ' }))
                                       }
                                   }
                               }
                               if (activity.bets.size!=0){
                                   // The total is reset before summing so it reflects only the new
                                   // list.
                                   activity.totalPoints = "0"
                                   for (i in activity.bets.indices){
                                       activity.totalPoints=BetUtils.addPoints(activity.bets[i], activity.totalPoints.toInt())
                                   }
                                  // The shown balance is the integer wallet minus the new total,
                                  // as computed by BetUtils.
                                  activity.binding.balanceText.text = BetUtils.subtract(activity.walletBalance.toInt(), activity.totalPoints)
                                  activity.binding.betCountText.text = activity.bets.size.toString()
                                  activity.binding.totalPointsText.text = activity.totalPoints
                                  activity.binding.totalsLayout.visibility = View.VISIBLE
                                  activity.binding.submitLayout.visibility = View.VISIBLE
                               }else{
                                   // This is reached only when every matching group was empty, so
                                   // no entry was added.
                                   activity.binding.totalsLayout.visibility = View.GONE
                                   activity.binding.submitLayout.visibility = View.GONE
                               }
                               // The inputs are cleared only after the bets are built, because the
                               // loop above reads both fields.
                               activity.binding.pointsInput.text?.clear()
                               activity.binding.betNumberInput.text.clear()
                               // A new adapter is attached each time so the list shows the
                               // replaced bets; it passes 1 where the confirmation dialog's list
                               // passes 0.
                               activity.betAdapter = BetAdapter(activity.bets,"1",activity,1)
                               activity.binding.betRecycler.adapter = activity.betAdapter

                               // Returning here keeps the loop from continuing and prevents the
                               // invalid-number error after a successful stage.
                               return
                           }
                        }
                    }
                    // This is reached when the field is not empty but no group contains the typed
                    // text.
                    activity.binding.betNumberInput.error = activity.getString(com.selnevo.kalyan.online.R.string.invalid_bet_number)
                    activity.binding.betNumberInput.requestFocus()
                    return
                }else{
                    activity.binding.betNumberInput.error = activity.getString(com.selnevo.kalyan.online.R.string.bet_number)
                    activity.binding.betNumberInput.requestFocus()
                    return
                }

            }
            6->{
                // With nothing staged, the click does nothing.
                if (activity.bets.size!=0){
                    val dialog = Dialog(activity)
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView = inflater.inflate(R.layout.dailog_bet_continous_play,null,false)
                    // The transparent window background leaves only the drawable set on the
                    // inflated view visible.
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent);
                    dialogView.background = DrawableUtils.getDrawable(activity,R.drawable.bg_hollow_primary)
                    // Android requires window features to be requested before setContentView, so
                    // this call must stay above it.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(dialogView)
                    val dt = dialog.findViewById<TextView>(R.id.dt)
                    val dc = dialog.findViewById<TextView>(R.id.dc)
                    val db = dialog.findViewById<TextView>(R.id.db)
                    val dp = dialog.findViewById<TextView>(R.id.dp)
                    val dailogCountBetList = dialog.findViewById<RecyclerView>(R.id.dailogCountBetList)
                    // dt, dp and the list are filled by BetUtils helpers, while dc and db show the
                    // staged total and the wallet before any deduction.
                    BetUtils.bindBets(activity.bets,dt)
                    dc.text = activity.totalPoints
                    db.text = activity.walletBalance
                    BetUtils.bindSummary(activity.binding.balanceText,dp,dailogCountBetList,true,LinearLayoutManager.VERTICAL)
                    val place = dialog.findViewById<AppCompatButton>(R.id.dplace)
                    val edit = dialog.findViewById<AppCompatButton>(R.id.dedit)
                    val dialogTitle = dialog.findViewById<TextView>(R.id.dialogTitle)
                    dialogTitle.text = activity.gameName
                    dailogCountBetList.adapter = BetAdapter(activity.bets,"1",activity,0)
                    // The place and edit buttons hand off to listeners built with this dialog and
                    // codes 3 and 5.
                    place.setOnClickListener(DialogDismissListener(dialog,3))
                    edit.setOnClickListener(DialogActionListener(dialog,5,activity))
                    dialog.show()
                }
            }
            7->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.open_caps)
                // This stores the session code that code 5 turns into "Open" on each bet.
                activity.session = "1"}
            8->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.close_caps)
             // Code "2" becomes "Close" when code 5 labels bets.
             activity.session = "2"}
            // This choice dialog uses the false flag with codes 13 and 14, which change only the
            // label.
            9->{SnackbarUtils.showChoiceDialog(activity,false,PanelClickListener(activity,13),PanelClickListener(activity,14), activity.getString(com.selnevo.kalyan.online.R.string.select), activity.getString(com.selnevo.kalyan.online.R.string.open_close_select_message))}
            10->{SnackbarUtils.showChoiceDialog(activity,true,PanelClickListener(activity,11),PanelClickListener(activity,12), activity.getString(com.selnevo.kalyan.online.R.string.select), activity.getString(com.selnevo.kalyan.online.R.string.open_close_select_message))}
            11->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.open_caps)}
            12->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.close_caps)}
            // Code 13 and the else branch set only the label; the else branch covers 14 and any
            // unknown code.
            13->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.open_caps)}
            else->{ activity.binding.sessionText.text = activity.getString(com.selnevo.kalyan.online.R.string.close_caps)}
        }
    }
}
