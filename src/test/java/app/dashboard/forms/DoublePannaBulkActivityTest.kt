/*
 * Covers the bulk double-panna form, where picking a digit stakes the entered points on that
 * digit's nine double pannas. Each test opens the activity for game 7 through the base class and
 * waits until the backend limits have arrived before it enters anything. Picks read the points
 * field at the moment of the click, so the helper sets the text first. The tests follow staged
 * bets into the total, the review dialog and the backend's recorded bets, and they also check the
 * static panna table the digits draw from.
 */
package app.dashboard.forms

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePannaBulkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DoublePannaBulkActivityTest : BetFormTestBase() {

    /**
     * Waiting for maxPoints above zero means picks are checked against the backend's limits rather
     * than the field's starting value.
     */
    private fun opened() = open(DoublePannaBulkActivity::class.java).also { a -> waitUntil { a.maxPoints > 0 } }

    /**
     * The points are written before the click because the digit button reads the field when it is
     * pressed.
     */
    private fun DoublePannaBulkActivity.pick(digit: Int, points: String) {
        binding().pointsInput.setText(points)
        binding().digitButtons[digit].performClick()
    }

    @Test
    fun pickingADigitStakesItsNineDoublePannasAndPickingItAgainDropsThem() {
        val a = opened()
        a.pick(6, "10")
        assertTrue(a.digit6Selected)
        assertEquals(listOf("114", "277", "330", "448", "466", "556", "600", "880", "899"), a.bidList.map { it.number })
        // Digit 0 at 20 adds 9 × 20 = 180 to the 9 × 10 = 90 already staged for digit 6, so the
        // total is 270.
        a.pick(0, "20")
        assertEquals("270", a.binding().totalPointsText.text.toString())
        // A second click on digit 6 removes its nine bets, leaving digit 0's nine bets, and 270 −
        // 90 = 180.
        a.pick(6, "10")
        assertFalse(a.digit6Selected)
        assertEquals(9, a.bidList.size)
        assertEquals("180", a.totalAmount)
    }

    @Test
    fun noPointsOrMorePointsThanTheBalanceLeaveTheDigitUnpicked() {
        val a = opened()
        a.pick(3, "")
        // 60 points on nine pannas is 540, which exceeds the 500 wallet, so the digit stays
        // unpicked. At 50 points the stake is 450 and fits.
        a.pick(4, "60")
        assertFalse(a.digit3Selected || a.digit4Selected)
        assertTrue(a.bidList.isEmpty())
        a.pick(4, "50")
        assertEquals("450", a.totalAmount)
    }

    @Test
    fun theReviewDialogSendsTheBetsAndCancelKeepsThem() {
        val a = opened()
        a.pick(1, "10")
        // A real tap: the button is still pressed while its click runs.
        val t = SystemClock.uptimeMillis()
        a.binding().submitBidButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        a.binding().submitBidButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isDialogShowing)
        // Digit 1 at 10 points is 9 × 10 = 90, so the dialog shows 90.
        assertEquals("90", a.cDialog.findViewById<TextView>(R.id.final_bis_amount).text.toString())
        a.cDialog.findViewById<View>(R.id.cancel_button).performClick()
        assertFalse(a.isDialogShowing)
        a.binding().submitBidButton.performClick()
        a.cDialog.findViewById<View>(R.id.submit_button).performClick()
        // After the bets are sent the wallet drops from 500 to 410, all nine bets are on the Open
        // session, and each bet is 10 points.
        waitUntil { backend.bets.size == 9 && !a.progressDialog().isShowing }
        assertEquals(410, user.wallet)
        assertEquals(setOf("Open"), backend.bets.map { it.session }.toSet())
        assertEquals(listOf(10), backend.bets.map { it.amount }.distinct())
    }

    @Test
    fun theSessionChoiceSetsTheSessionAndBackLeaves() {
        val a = opened()
        a.binding().sessionText.performClick()
        // The negative button picks the close session, which is stored as "2".
        choose(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("2", a.sessionType)
        assertEquals(a.getString(R.string.close), a.binding().sessionText.text.toString())
        a.binding().backButton.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun everyDigitHasNineOfTheNinetyDoublePannas() {
        val pannas = DoublePannaBulkActivity.doublePannas()
        assertEquals(90, pannas.toSet().size)
        // Grouping the pannas by DoublePannaBulkActivity.ank gives nine for each value from 0 to
        // 9. "123" and "111" must be left out of the table.
        assertEquals(List(10) { 9 }, (0..9).map { d -> pannas.count { DoublePannaBulkActivity.ank(it) == d } })
        assertTrue(pannas.none { it == "123" || it == "111" })
    }
}
