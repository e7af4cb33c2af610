/*
 * Drives the main bet form against the backend from FormTestBase, through binding() and the
 * activity's own bets, totals and dialog fields. Opening with a game, a market title and a session
 * loads the minimum, maximum and balance. Adding checks the number for the game and the points
 * against the limits and balance, merges a repeated bet, and keeps the used and remaining totals.
 * Submitting opens a confirmation dialog whose confirm sends the bets and then shows a result
 * dialog; a backend refusal is shown in a snackbar.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.view.View
import android.widget.TextView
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
class DashBoardFormActivityTest : FormTestBase() {

    private fun open(game: String, session: String = "1"): DashBoardFormActivity {
        val activity = Robolectric.buildActivity(DashBoardFormActivity::class.java,
            intent(DashBoardFormActivity::class.java, game, "Morning Market", session)).setup().get()
        // maxBet is 0 until the limits arrive, so each test waits for it.
        waitFor { activity.maxBet != 0 }
        return activity
    }

    private fun add(activity: DashBoardFormActivity, number: String, points: String, second: String = "") {
        activity.binding().digitsInput.setText(number)
        activity.binding().secondInput.setText(second)
        activity.binding().amountInput.setText(points)
        activity.binding().addButton.performClick()
    }

    @Test
    fun loadsTheLimitsAndBalanceAndGoesBack() {
        val activity = open("1")
        assertEquals(10, activity.minBet)
        assertEquals("1000", activity.binding().totalText.text.toString())
        activity.binding().toolbar.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addsAndUpdatesBetsAndKeepsTheTotals() {
        // Session "2" makes bets Close and disables openButton.
        val activity = open("1", "2")
        add(activity, "5", "100")
        add(activity, "7", "50")
        // Number 5 again updates its bet to 200 in place, so the list stays [5, 7]: 200 + 50 = 250
        // used and 1000 - 250 = 750 remaining.
        add(activity, "5", "200")
        assertEquals(listOf("5", "7"), activity.bets.map { it.number })
        assertEquals("200", activity.bets[0].amount)
        assertEquals("Close", activity.bets[0].session)
        assertEquals("250", activity.usedTotal)
        assertEquals("750", activity.binding().totalText.text.toString())
        assertEquals(View.VISIBLE, activity.binding().progressLayout.visibility)
        assertFalse(activity.binding().openButton.isEnabled)
        assertEquals(2, activity.binding().recycler.adapter!!.itemCount)
    }

    @Test
    fun refusesNumbersOutsideTheGameAndPointsOutsideTheLimits() {
        val activity = open("1")
        // "12" is refused for game "1" before the points are checked.
        add(activity, "12", "100")
        assertEquals(activity.getString(R.string.pleaseEnterDoakno), snackbar(activity))
        add(activity, "3", "5")
        // 5 is below the minimum 10, and the message is formatted with the minimum and maximum.
        assertEquals(activity.getString(R.string.validationString, "10", "10000"), snackbar(activity))
        // 1001 lies inside 10..10000 but above the 1000 balance, which has its own message.
        add(activity, "3", "1001")
        assertEquals(activity.getString(R.string.numberlimit), snackbar(activity))
        assertTrue(activity.bets.isEmpty())
        // Refused input stays in the field so it can be corrected.
        assertEquals("3", activity.binding().digitsInput.text.toString())
    }

    @Test
    fun sangamGamesAskForTheNumberFirstThenASecondNumberFromThePannas() {
        val activity = open("6")
        // The number is checked first, so a valid second number does not rescue an empty first
        // one.
        add(activity, "", "100", "123")
        assertEquals(activity.getString(R.string.enter_bet_number), snackbar(activity))
        add(activity, "4", "100", "")
        assertEquals(activity.getString(R.string.pleaseEnterDoaknoFamily), snackbar(activity))
        // 321 is refused while 123 is accepted, so the second number must be one of the pannas.
        add(activity, "4", "100", "321")
        assertEquals(activity.getString(R.string.pleaseEnterClose), snackbar(activity))
        add(activity, "4", "100", "123")
        assertEquals("123", activity.bets.single().secondNumber)
    }

    @Test
    fun aSangamBetWithAnotherSecondNumberIsABetOfItsOwn() {
        val activity = open("6")
        // Bets are keyed by number and second number together: 4/123 and 4/124 are separate, and
        // 4/123 again takes 70, giving 70 + 50 = 120 used.
        add(activity, "4", "100", "123")
        add(activity, "4", "50", "124")
        add(activity, "4", "70", "123")
        assertEquals(listOf("123" to "70", "124" to "50"), activity.bets.map { it.secondNumber to it.amount })
        assertEquals("120", activity.usedTotal)
    }

    @Test
    fun reviewCancelAndConfirmSendTheBets() {
        val activity = open("1")
        // With no bets, no dialog opens.
        activity.binding().submitButton.performClick()
        assertFalse(activity.dialogShowing)
        add(activity, "5", "100")
        add(activity, "8", "30")
        activity.binding().submitButton.performClick()
        // The dialog shows 2 bets, 100 + 30 = 130 used, and 1000 - 130 = 870 remaining.
        val dialog = activity.cDialog
        assertEquals("2", dialog.findViewById<TextView>(R.id.dialogId).text.toString())
        assertEquals("130", dialog.findViewById<TextView>(R.id.dialogPointsUsed).text.toString())
        assertEquals("870", dialog.findViewById<TextView>(R.id.dialogPointsRemaining).text.toString())
        dialog.findViewById<AppCompatButton>(R.id.cancelButton).performClick()
        assertFalse(dialog.isShowing)
        // Cancel also clears the activity's dialogShowing flag, so submit can open the dialog
        // again.
        assertFalse(activity.dialogShowing)

        activity.binding().submitButton.performClick()
        activity.cDialog.findViewById<AppCompatButton>(R.id.confirmButton).performClick()
        waitFor { backend.bets.size == 2 }
        // The backend receives amounts as ints, though the form holds them as strings.
        assertEquals(listOf("5" to 100, "8" to 30), backend.bets.map { it.number to it.amount })
        assertEquals(870, backend.users.values.single().wallet)
        // After the backend accepts, an AppCompat AlertDialog appears, and it arrives
        // asynchronously.
        waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aRefusedSubmissionIsReported() {
        val activity = open("1")
        // 900 fits the 1000 balance the screen loaded, so the bet is accepted locally.
        add(activity, "5", "900")
        // The wallet is lowered only on the backend, so only the server-side check can refuse.
        backend.users.values.single().wallet = 100
        activity.binding().submitButton.performClick()
        activity.cDialog.findViewById<AppCompatButton>(R.id.confirmButton).performClick()
        waitFor { snackbar(activity) != null }
        // The refusal text appears in a snackbar, and no bet is stored.
        assertEquals("Insufficient balance", snackbar(activity))
        assertTrue(backend.bets.isEmpty())
    }
}
