/*
 * Covers the panel-group form, where one pana stakes the same points on every pana of its group.
 * Staging a new pana replaces the whole previous group rather than adding to it. Each test opens
 * game 7 and waits for the backend's maximum bet before it types the number and points and presses
 * add. The tests follow the staged group into the total, balance and count labels, through the
 * review dialog to the backend, and into the static group table.
 */
package app.dashboard.forms

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PanelGroupActivityTest : BetFormTestBase() {

    /**
     * Waiting for maxBet above zero keeps add from running before the limits are loaded.
     */
    private fun opened(status: Int = 1) = open(PanelGroupActivity::class.java, status).also { a -> waitUntil { a.maxBet > 0 } }

    private fun PanelGroupActivity.add(pana: String, points: String) {
        binding.betNumberInput.setText(pana)
        binding.pointsInput.setText(points)
        binding.addButton.performClick()
    }

    @Test
    fun aPanaStakesItsPointsOnItsWholeGroupAndTheNextOneReplacesIt() {
        val a = opened()
        // Pana 128 belongs to a group of eight, so 20 points stakes 8 × 20 = 160 and leaves 500 −
        // 160 = 340.
        a.add("128", "20")
        assertEquals(listOf("123", "128", "137", "178", "236", "268", "367", "678"), a.bets.map { it.number })
        assertEquals("160", a.binding.totalPointsText.text.toString())
        assertEquals("340", a.binding.balanceText.text.toString())
        assertEquals("8", a.binding.betCountText.text.toString())
        // Adding 777 replaces the eight-pana group with 777's group of four.
        a.add("777", "10")
        assertEquals(listOf("222", "227", "277", "777"), a.bets.map { it.number })
        // Removing 222 at 10 from four bets of 10 leaves 30 staged and a balance of 500 − 30 =
        // 470.
        a.onCartItemRemoved("222", 0, "10")
        assertEquals("30", a.totalPoints)
        assertEquals("470", a.binding.balanceText.text.toString())
    }

    @Test
    fun theWholeGroupMustFitTheWalletAndTheReplacedStakeIsFreeAgain() {
        val a = opened()
        // 8 × 100 = 800 is more than the 500 wallet, so nothing is staged.
        a.add("128", "100")
        assertTrue(a.bets.isEmpty())
        a.add("128", "60")
        // The group of 128 at 60 (480) is replaced. 777's group at 100 costs 4 × 100 = 400, and
        // this fits only because the replaced 480 is no longer counted.
        a.add("777", "100")
        assertEquals(listOf("222", "227", "277", "777"), a.bets.map { it.number })
        assertEquals("400", a.totalPoints)
    }

    @Test
    fun anUnknownNumberOrPointsOutsideTheLimitsStageNothing() {
        val a = opened()
        a.add("12", "20")
        assertEquals(a.getString(R.string.invalid_bet_number), a.binding.betNumberInput.error)
        a.add("", "20")
        assertEquals(a.getString(R.string.bet_number), a.binding.betNumberInput.error)
        a.add("128", "")
        assertEquals(a.getString(R.string.enter_valid_bet), a.binding.pointsInput.error)
        // 5000 is above the maximum of 1000, so nothing is staged and the submit area stays
        // hidden.
        a.add("128", "5000")
        assertTrue(a.bets.isEmpty())
        assertEquals(View.GONE, a.binding.submitLayout.visibility)
    }

    @Test
    fun theReviewDialogSendsEveryPanaOfTheGroup() {
        val a = opened()
        a.add("128", "20")
        a.binding.submitButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Morning Market", dialog.findViewById<TextView>(R.id.dialogTitle).text.toString())
        // The dialog's dc view shows the staged total of 160, and pressing dedit sends the bets.
        // All eight bets land, and the wallet drops to 340.
        assertEquals("160", dialog.findViewById<TextView>(R.id.dc).text.toString())
        dialog.findViewById<View>(R.id.dedit).performClick()
        waitUntil { backend.bets.size == 8 && !a.progress.isShowing }
        assertEquals(340, user.wallet)
        assertEquals(setOf("Open"), backend.bets.map { it.session }.toSet())
    }

    @Test
    fun theSessionChoiceSetsTheSessionAndBackLeaves() {
        val a = opened()
        a.binding.sessionText.performClick()
        choose(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("2", a.session)
        a.add("128", "20")
        // Bets take the session that was chosen when they were added, here the close session.
        assertEquals("Close", a.bets[0].session)
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun thePanelGroupsSplitAll220PanasByTheirDigitsCuts() {
        val groups = PanelGroupActivity.panelGroups()
        // The flattened set and the summed sizes both equal 220, so no pana is in two groups and
        // none is counted twice.
        assertEquals(220, groups.flatten().toSet().size)
        assertEquals(220, groups.sumOf { it.size })
        // The group of 111 is made of the digits 1 and 6, and the group of 000 is made of 5 and 0,
        // in the order listed.
        assertEquals(listOf("111", "116", "166", "666"), groups.first { "111" in it })
        assertEquals(listOf("555", "550", "500", "000"), groups.first { "000" in it })
    }
}
