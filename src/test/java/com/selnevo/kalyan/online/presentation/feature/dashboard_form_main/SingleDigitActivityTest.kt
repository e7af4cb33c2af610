package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FormTesting.intent
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FormTesting.snackbar
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FormTesting.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SingleDigitActivityTest : FormTestBase(500) {

    /**
     * session goes into the "session" extra ("2" gives the Close session, as
     * placeSendsTheBetsInTheChosenSession shows) and gameType into "game_type"; the "game" extra
     * "12" becomes each placed bet's gameId.
     */
    private fun open(session: String = "1", gameType: Int = 1): SingleDigitActivity {
        val activity = Robolectric.buildActivity(SingleDigitActivity::class.java,
            intent(SingleDigitActivity::class.java, "12", "Evening Market", session).putExtra("game_type", gameType)).setup().get()
        waitFor { activity.maxValue != 0 }
        return activity
    }

    /**
     * No check is asserted here: the refusals the tests look for show up when the review is opened
     * afterwards.
     */
    private fun add(activity: SingleDigitActivity, digit: String, points: String) {
        activity.screenViews().firstDropdown.text = digit
        activity.screenViews().nameInput.setText(points)
        activity.screenViews().button.performClick()
    }

    @Test
    fun loadsTheLimitsAndGoesBack() {
        val activity = open()
        // The wallet from FormTestBase(500), kept as text.
        assertEquals("500", activity.totalBudget)
        assertEquals(activity.date, activity.screenViews().subtitleText.text.toString())
        // The toolbar click is the back action, so the activity finishes.
        activity.screenViews().toolbar.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSessionChoiceSetsTheLabelAndTheOption() {
        val activity = open()
        activity.screenViews().labelText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        FormTesting.idle()
        assertEquals("2", activity.selectedOption)
        assertEquals(activity.getString(R.string.closed), activity.screenViews().labelText.text.toString())
    }

    @Test
    fun reviewShowsTheBetsAndCancelClosesIt() {
        val activity = open()
        activity.screenViews().titleView.performClick()
        assertEquals(activity.getString(R.string.add_bet_to_show_all_bets), snackbar(activity))
        add(activity, "4", "100")
        add(activity, "9", "60")
        activity.screenViews().titleView.performClick()
        assertTrue(activity.isDialogShowing)
        // With bets of 100 and 60 on a 500-point wallet, txt_total holds the bet count 2,
        // txt_amount the sum 160 and txt_bet_count the balance left, 500 - 160 = 340.
        assertEquals("2", activity.dialog.findViewById<TextView>(R.id.txt_total).text.toString())
        assertEquals("160", activity.dialog.findViewById<TextView>(R.id.txt_amount).text.toString())
        assertEquals("340", activity.dialog.findViewById<TextView>(R.id.txt_bet_count).text.toString())
        assertEquals(2, activity.adapter!!.itemCount)
        // Cancel dismisses the dialog and clears isDialogShowing without sending anything.
        activity.dialog.findViewById<AppCompatButton>(R.id.btn_cancel).performClick()
        assertFalse(activity.dialog.isShowing)
        assertFalse(activity.isDialogShowing)
    }

    @Test
    fun reviewRefusesBetsOutsideTheLimitsOrTheBalance() {
        val activity = open()
        add(activity, "4", "5")
        activity.screenViews().titleView.performClick()
        assertEquals(activity.getString(R.string.bet_amount_range, "10", "10000"), snackbar(activity))
        add(activity, "4", "600")
        activity.screenViews().titleView.performClick()
        // 600 points on their own exceed the 500-point wallet, so the balance message shows and no
        // dialog opens.
        assertEquals(activity.getString(R.string.not_enough_budget), snackbar(activity))
        assertFalse(activity.isDialogShowing)
    }

    @Test
    fun placeSendsTheBetsInTheChosenSession() {
        val activity = open("2")
        add(activity, "4", "100")
        activity.screenViews().titleView.performClick()
        activity.dialog.findViewById<AppCompatButton>(R.id.btn_place).performClick()
        waitFor { backend.bets.isNotEmpty() }
        assertEquals(listOf("Close", "4", 100, "12"), backend.bets.map { listOf(it.session, it.number, it.amount, it.gameId) }.single())
        assertEquals(400, backend.users.values.single().wallet)
    }

    @Test
    fun gameTypeZeroSendsEveryBetAsOpen() {
        // Even with session "2", game_type 0 makes the placed bet "Open".
        val activity = open("2", gameType = 0)
        add(activity, "4", "100")
        activity.screenViews().titleView.performClick()
        activity.dialog.findViewById<AppCompatButton>(R.id.btn_place).performClick()
        waitFor { backend.bets.isNotEmpty() }
        assertEquals("Open", backend.bets.single().session)
    }
}
