/*
 * Covers the single-pana form from loading its limits to sending bets and closing. Each test opens
 * the activity for game 7 and waits until the maximum bid arrives from the backend. It then types
 * a pana and points and presses add, and for some tests it picks a session through the dialog. The
 * tests check how staged bets replace and remove one another against the 500 wallet and the 10 to
 * 1000 limits. They follow what the review sheet sends to the backend and how the session choice
 * depends on the game status passed in the intent.
 */
package app.dashboard.forms

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SinglePanaActivityTest : BetFormTestBase() {

    /**
     * The status is sent as game_status in the intent. The default of 1 is the case where the open
     * session is still running.
     */
    private fun opened(status: Int = 1) = open(SinglePanaActivity::class.java, status).also { a -> waitUntil { a.maxBidPoints > 0 } }

    private fun SinglePanaActivity.add(pana: String, points: String) {
        binding.digitInput.setText(pana)
        binding.pointsInput.setText(points)
        binding.addButton.performClick()
    }

    @Test
    fun loadsTheLimitsAndBalanceForTheGameItWasOpenedFor() {
        val a = opened()
        assertEquals(10, a.minBidPoints)
        assertEquals(1000, a.maxBidPoints)
        assertEquals("500", a.walletBalance)
        assertEquals("500", a.binding.walletBalanceText.text.toString())
        assertEquals("Morning Market", a.binding.gameNameText.text.toString())
    }

    @Test
    fun addingAPanaAgainReplacesItsPointsAndRemovingItGivesThemBack() {
        val a = opened()
        a.add("127", "50")
        a.add("389", "20")
        // Re-adding 127 replaces its 50 with 70, so the total is 70 + 20 = 90 and the balance is
        // 410. After each add the pana field is cleared.
        a.add("127", "70")
        assertEquals(listOf("127", "389"), a.bets.map { it.number })
        assertEquals(listOf("70", "20"), a.bets.map { it.amount })
        assertEquals(listOf("Open", "Open"), a.bets.map { it.session })
        assertEquals("90", a.binding.totalPointsText.text.toString())
        assertEquals("410", a.binding.walletBalanceText.text.toString())
        assertEquals("", a.binding.digitInput.text.toString())
        // The RecyclerView creates view holders only once it has been measured and laid out, so
        // the first row's delete button cannot be found without these two calls.
        a.binding.bidsRecyclerView.measure(0, 0)
        a.binding.bidsRecyclerView.layout(0, 0, 600, 600)
        a.binding.bidsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bet_delete).performClick()
        assertEquals(listOf("389"), a.bets.map { it.number })
        assertEquals("20", a.totalPoints)
        // Deleting 127 leaves only 389's 20 staged, and the balance goes back to 480.
        assertEquals("480", a.binding.walletBalanceText.text.toString())
    }

    @Test
    fun aPanaThatIsNotSingleOrPointsBeyondTheLimitsOrTheBalanceAddNothing() {
        val a = opened()
        a.add("112", "50")
        assertEquals("Please select valid panna", a.binding.digitInput.error)
        a.add("127", "5")
        // 5 is below the minimum. 1000 is within the maximum but above the 500 wallet, so it is
        // refused.
        a.add("127", "1000")
        a.add("127", "400")
        // 200 on top of the 400 already staged would need 600, so 128 is refused.
        a.add("128", "200")
        assertEquals(listOf("127"), a.bets.map { it.number })
        assertEquals("400", a.totalPoints)
    }

    @Test
    fun theReviewSheetSendsTheBetsWithTheirOwnSessionsAndTheWalletIsCharged() {
        val a = opened()
        a.add("127", "50")
        a.binding.sessionText.performClick()
        choose(AlertDialog.BUTTON_NEGATIVE)
        a.add("389", "20")
        a.binding.submitButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet shows the session type "2", chosen last, and a total of 430, which is the
        // wallet after 50 + 20. Pressing btnCancel is what sends the bets.
        assertEquals("2", sheet.findViewById<TextView>(R.id.gamemode_bottom_type).text.toString())
        assertEquals("430", sheet.findViewById<TextView>(R.id.total_points).text.toString())
        sheet.findViewById<View>(R.id.btnCancel).performClick()
        waitUntil { backend.bets.size == 2 && !a.progress.isShowing }
        // Each bet keeps the session it was staged with, so 127 goes as Open and 389 goes as
        // Close.
        assertEquals(listOf(listOf("7", "127", 50, "Open"), listOf("7", "389", 20, "Close")),
            backend.bets.map { listOf(it.gameId, it.number, it.amount, it.session) })
        assertEquals(430, user.wallet)
        choose(AlertDialog.BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
    }

    @Test
    fun theSessionChoiceSetsTheSessionOnlyWhileTheOpenSessionRuns() {
        val a = opened()
        a.binding.sessionText.performClick()
        choose(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("2", a.sessionType)
        assertEquals(a.getString(R.string.close_bids_are_running), a.binding.sessionText.text.toString())
        // With status 2 even the positive button leaves the session at "2".
        val closed = opened(status = 2)
        closed.binding.sessionText.performClick()
        choose(AlertDialog.BUTTON_POSITIVE)
        assertEquals("2", closed.sessionType)
        closed.binding.backButton.performClick()
        assertTrue(closed.isFinishing)
    }

    @Test
    fun thereAre120SinglePanasInTheGamesOrder() {
        val panas = SinglePanaActivity.singlePanas()
        assertEquals(120, panas.toSet().size)
        assertTrue(panas.containsAll(listOf("123", "190", "890", "127")))
        // The check rules out equal neighbouring digits and the sequence "012", while the table
        // holds exactly 120 distinct panas.
        assertTrue(panas.none { it[0] == it[1] || it[1] == it[2] || it == "012" })
    }
}
