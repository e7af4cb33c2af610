/*
 * Drives the game form screen against the backend from FormTestBase. Opening with a game, a market
 * title and a session loads the limits and a 1000 balance. Adding a bid validates the inputs and
 * shows each refusal in a snackbar. A repeated number replaces its earlier bid, and the session
 * buttons change once a bid exists. Submitting opens a summary popup whose OK places every bid
 * with the backend and takes the points from the wallet.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_game

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FormTestBase
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FormTesting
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
class DashBoardFormGameActivityTest : FormTestBase() {

    private fun open(game: String): DashBoardFormGameActivity {
        val activity = Robolectric.buildActivity(DashBoardFormGameActivity::class.java,
            intent(DashBoardFormGameActivity::class.java, game, "Sridevi", "1")).setup().get()
        // maxBid stays 0 until the limits arrive from the backend, so tests wait for it before
        // touching the form.
        waitFor { activity.maxBid != 0 }
        return activity
    }

    private fun add(activity: DashBoardFormGameActivity, digit: String, points: String, second: String = "") {
        activity.binding.digitInput.setText(digit)
        // The second digit is always set, empty by default, so a value from the previous call
        // cannot leak into the next bid.
        activity.binding.secondDigitInput.setText(second)
        activity.binding.pointsInput.setText(points)
        activity.binding.addButton.performClick()
    }

    @Test
    fun loadsTheBalanceAndCloses() {
        val activity = open("1")
        assertEquals("1000", activity.binding.balanceText.text.toString())
        activity.binding.toolbar.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCloseSessionMarksTheBidsClose() {
        val activity = open("1")
        // Picking Close before the first bid tags the bid with that session.
        activity.binding.closeOption.performClick()
        add(activity, "3", "40")
        // The second bid on 3 replaces the first rather than adding to it: one bid of 60, so the
        // balance is 1000 - 60 = 940, not 900.
        add(activity, "3", "60")
        assertEquals(listOf("3", "60", "Close"), activity.bids.single().let { listOf(it.number, it.amount, it.session) })
        // After a bid, closeOption is disabled while openOption stays enabled.
        assertFalse(activity.binding.closeOption.isEnabled)
        assertTrue(activity.binding.openOption.isEnabled)
        assertEquals("940", activity.binding.balanceText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.bidsLayout.visibility)
    }

    @Test
    fun eachCheckOfASingleDigitBidHasItsMessage() {
        val activity = open("1")
        // Each pair maps to its message: an empty digit, the two-digit "12", empty points, 9 below
        // the minimum 10, and 1001, which is within 10..10000 but above the 1000 balance.
        val checks = listOf(
            Pair("", "10") to R.string.lbl_name_error, Pair("12", "10") to R.string.lbl_direct_panel,
            Pair("4", "") to R.string.lbl_points_error, Pair("4", "9") to R.string.lbl_limit_error,
            Pair("4", "1001") to R.string.lbl_limit_exceed)
        for ((input, message) in checks) {
            add(activity, input.first, input.second)
            // The extra format arguments are the minimum and maximum; getString ignores them for
            // messages without placeholders.
            assertEquals(activity.getString(message, "10", "10000"), snackbar(activity))
        }
        assertTrue(activity.bids.isEmpty())
    }

    @Test
    fun sangamBidsNeedASecondNumberFromThePannasAndKeepIt() {
        val activity = open("6")
        // Game "6" needs a second number, and refusals come in this order: a missing one, then 99,
        // which is not one of the pannas, then missing points.
        add(activity, "4", "10", "")
        assertEquals(activity.getString(R.string.lbl_second_digit_error), snackbar(activity))
        add(activity, "4", "10", "99")
        assertEquals(activity.getString(R.string.lbl_jodi_error), snackbar(activity))
        add(activity, "4", "", "459")
        assertEquals(activity.getString(R.string.lbl_points_error), snackbar(activity))
        add(activity, "4", "25", "459")
        // With no session chosen, the bid is Open.
        assertEquals(listOf("4", "459", "Open"), activity.bids.single().let { listOf(it.number, it.secondNumber, it.session) })
        add(activity, "4", "30", "123")
        add(activity, "4", "40", "459")
        // The same digit with a new second number adds a bid. Repeating 459 updates its amount to
        // 40 in place, so it stays first.
        assertEquals(listOf("459" to "40", "123" to "30"), activity.bids.map { it.secondNumber to it.amount })
    }

    @Test
    fun theReviewPopupShowsCountAndUsedAndSubmitPlacesTheBids() {
        val activity = open("1")
        add(activity, "1", "100")
        add(activity, "2", "50")
        add(activity, "3", "25")
        activity.binding.submitButton.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // The popup shows a count of 3, 100 + 50 + 25 = 175 used, and 1000 - 175 = 825 remaining.
        assertEquals("3", dialog.findViewById<TextView>(R.id.tv_noOfBids).text.toString())
        assertEquals("175", dialog.findViewById<TextView>(R.id.tv_used).text.toString())
        assertEquals("825", dialog.findViewById<TextView>(R.id.tv_remaining).text.toString())
        assertEquals("Sridevi", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<AppCompatButton>(R.id.btn_cancel).performClick()
        // Cancel only closes the popup, and the bids remain for the second submit.
        assertFalse(dialog.isShowing)

        activity.binding.submitButton.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<AppCompatButton>(R.id.btn_ok).performClick()
        // Placing bids is asynchronous, so the test waits until the backend holds all three.
        waitFor { backend.bets.size == 3 }
        assertEquals(825, backend.users.values.single().wallet)
        assertEquals(listOf("1", "2", "3"), backend.bets.map { it.number })
    }
}
