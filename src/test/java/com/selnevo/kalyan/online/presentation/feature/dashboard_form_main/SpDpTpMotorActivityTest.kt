package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.view.View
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
class SpDpTpMotorActivityTest : FormTestBase() {

    /**
     * Game "31" with session "1", which sends bets as "Open".
     */
    private fun open(): SpDpTpMotorActivity {
        val activity = Robolectric.buildActivity(SpDpTpMotorActivity::class.java,
            intent(SpDpTpMotorActivity::class.java, "31", "SP DP TP", "1")).setup().get()
        // maxBid stays 0 until the answer with the limits reaches the main looper.
        waitFor { activity.maxBid != 0 }
        return activity
    }

    private fun add(activity: SpDpTpMotorActivity, digit: String, points: String, sp: Boolean, dp: Boolean, tp: Boolean) {
        val views = activity.requireBinding()
        // The digit goes into timeDropdown and the points into amountInput.
        views.timeDropdown.setText(digit)
        views.amountInput.setText(points)
        views.spCheck.isChecked = sp
        views.dpCheck.isChecked = dp
        views.tpCheck.isChecked = tp
        views.addButton.performClick()
    }

    @Test
    fun loadsTheWalletAndGoesBack() {
        val activity = open()
        assertEquals("1000", activity.walletBalance)
        activity.requireBinding().toolbar.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSessionChoiceSetsTheSession() {
        val activity = open()
        activity.requireBinding().sessionText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        FormTesting.idle()
        // Session "2" makes the next bet's session "Close".
        assertEquals("2", activity.sessionType)
        // Digit 0 with only the tp box checked gives exactly one number, "000".
        add(activity, "0", "10", false, false, true)
        assertEquals(listOf("000"), activity.betList.map { it.number })
        assertEquals("Close", activity.betList.single().session)
    }

    @Test
    fun eachChoiceBetsOnItsPannasOfTheDigitAndTheBalanceCheckCountsThem() {
        val activity = open()
        // Counts for digit 7: sp gives 12 numbers, dp 9 and tp 1, and each combination gives their
        // sum, e.g. sp+dp 12 + 9 = 21, all three 22.
        val choices = listOf(
            Triple(true, false, false) to 12, Triple(false, true, false) to 9, Triple(false, false, true) to 1,
            Triple(true, true, false) to 21, Triple(true, false, true) to 13, Triple(false, true, true) to 10,
            Triple(true, true, true) to 22)
        for ((boxes, count) in choices) {
            // Clearing the list and total each round lets the balance check see this round's bets
            // alone.
            activity.betList.clear()
            activity.totalAmount = "0"
            // One point short: sp alone is 12 bets × 10 = 120 against a wallet of 119, so it is
            // refused with error_bid_exceed and nothing is added.
            activity.walletBalance = (count * 10 - 1).toString()
            add(activity, "7", "10", boxes.first, boxes.second, boxes.third)
            assertEquals(activity.getString(R.string.error_bid_exceed), snackbar(activity))
            assertTrue(activity.betList.isEmpty())
            // An exactly equal total is accepted, so the balance bound is inclusive.
            activity.walletBalance = (count * 10).toString()
            add(activity, "7", "10", boxes.first, boxes.second, boxes.third)
            assertEquals("$boxes", count, activity.betList.size)
            assertEquals((count * 10).toString(), activity.totalAmount)
            // Each number's digits add up to 7 modulo 10, e.g. "160" gives 1+6+0 = 7 and "999"
            // gives 27, i.e. 7.
            assertTrue(activity.betList.all { it.number.sumOf { d -> d - '0' } % 10 == 7 && it.amount == "10" })
        }
        // After the last round (all three boxes) the list holds a number with three distinct
        // digits, one with a repeated digit and one with all three the same.
        assertTrue(activity.betList.map { it.number }.containsAll(listOf("160", "115", "999")))
    }

    @Test
    fun missingDigitPointsOrGameAndPointsOutsideTheLimitsAreRefused() {
        val activity = open()
        add(activity, "", "10", true, false, false)
        // A missing digit sets an error on the dropdown field, and missing points on amountInput;
        // no box or points below 10 are refused by snackbar, and none of these adds a bet or hides
        // cardBid.
        assertEquals(activity.getString(R.string.error_select_open_time), activity.requireBinding().timeDropdown.error)
        add(activity, "3", "", true, false, false)
        assertEquals(activity.getString(R.string.error_enter_amt), activity.requireBinding().amountInput.error)
        add(activity, "3", "10", false, false, false)
        assertEquals(activity.getString(R.string.error_select_any_game), snackbar(activity))
        add(activity, "3", "5", true, false, false)
        assertEquals(activity.getString(R.string.error_bid, "10", "10000"), snackbar(activity))
        assertTrue(activity.betList.isEmpty())
        assertEquals(View.VISIBLE, activity.requireBinding().cardBid.visibility)
    }

    @Test
    fun reviewThenSendPlacesEveryBet() {
        val activity = open()
        activity.requireBinding().submitButton.performClick()
        // With an empty list no review opens: the newest dialog is still a ProgressDialog.
        assertTrue(ShadowDialog.getLatestDialog() is android.app.ProgressDialog)
        // Digit 2 with dp and tp gives 10 bets, as the review shows; at 20 points each they total
        // 200.
        add(activity, "2", "20", false, true, true)
        activity.requireBinding().submitButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // tvGameDate holds the bet count 10, tvTotalAmt the total 200, tvGameName the wallet 1000
        // and tvGameNumber the digit 2.
        assertEquals("10", dialog.findViewById<TextView>(R.id.tvGameDate).text.toString())
        assertEquals("200", dialog.findViewById<TextView>(R.id.tvTotalAmt).text.toString())
        assertEquals("1000", dialog.findViewById<TextView>(R.id.tvGameName).text.toString())
        assertEquals("2", dialog.findViewById<TextView>(R.id.tvGameNumber).text.toString())
        // btnDone only closes the review: nothing reaches the backend.
        dialog.findViewById<AppCompatButton>(R.id.btnDone).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(backend.bets.isEmpty())

        activity.requireBinding().submitButton.performClick()
        // btnCancel sends all ten bets; the wallet falls to 1000 - 200 = 800, with gameId "31" and
        // session "Open" taken from the intent.
        ShadowDialog.getLatestDialog().findViewById<AppCompatButton>(R.id.btnCancel).performClick()
        waitFor { backend.bets.size == 10 }
        assertEquals(800, backend.users.values.single().wallet)
        assertTrue(backend.bets.all { it.gameId == "31" && it.session == "Open" && it.amount == 20 })
    }
}
