/*
 * Covers the red-bracket form, where a jodi from the fixed bracket list is staged with an amount,
 * or the same amount is staged on all 20 brackets at once. Each test opens game 7, waits for the
 * maximum amount to load, then fills the number, the amount and the all-numbers box before
 * pressing add. The tests follow staged bets into the total and balance labels, through the review
 * dialog to the backend, and into the static bracket list.
 */
package app.dashboard.forms

import android.view.View
import android.widget.TextView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedBracketActivityTest : BetFormTestBase() {

    /**
     * Waiting for maxAmount above zero ensures add is judged against the loaded limits.
     */
    private fun opened() = open(RedBracketActivity::class.java).also { a -> waitUntil { a.maxAmount > 0 } }

    /**
     * The checkbox is always set, including back to false, so a checked box from an earlier call
     * never carries over.
     */
    private fun RedBracketActivity.add(number: String, amount: String, all: Boolean = false) {
        binding.numberInput.setText(number)
        binding.amountInput.setText(amount)
        binding.allNumbersCheck.isChecked = all
        binding.addButton.performClick()
    }

    @Test
    fun aBracketAddedAgainGetsTheNewAmount() {
        val a = opened()
        a.add("16", "20")
        a.add("94", "40")
        // Adding 16 again overwrites its amount in place. The total is 30 + 40 = 70, and the
        // balance is 500 − 70 = 430.
        a.add("16", "30")
        assertEquals(listOf("16", "94"), a.betList.map { it.number })
        assertEquals(listOf("30", "40"), a.betList.map { it.amount })
        assertEquals("70", a.binding.totalAmountText.text.toString())
        assertEquals("430", a.binding.balanceText.text.toString())
        a.onCartItemRemoved("16", 0, "30")
        assertEquals("40", a.totalAmount)
    }

    @Test
    fun allNumbersStakeTheAmountOnceOnEachOfThe20BracketsWhenTheBalanceCoversIt() {
        val a = opened()
        // All numbers at 30 would cost 20 × 30 = 600, which is more than 500, so nothing is
        // staged. At 10 the cost is 200, leaving 300, and the bets follow redBrackets order.
        a.add("", "30", all = true)
        assertTrue(a.betList.isEmpty())
        a.add("", "10", all = true)
        assertEquals(RedBracketActivity.redBrackets(), a.betList.map { it.number })
        assertEquals("200", a.totalAmount)
        assertEquals("300", a.binding.balanceText.text.toString())
    }

    @Test
    fun aNumberOutsideTheBracketsOrAnAmountOutsideTheLimitsAddsNothing() {
        val a = opened()
        a.add("", "20")
        assertEquals(a.getString(R.string.red_bracket_number_error), a.binding.numberInput.error)
        // 12 is not in the bracket list and 5 is below the minimum of 10, so neither is added. An
        // empty amount then sets the amount error.
        a.add("12", "20")
        a.add("16", "5")
        a.add("16", "")
        assertEquals(a.getString(R.string.red_bracket_amount_error), a.binding.amountInput.error)
        assertTrue(a.betList.isEmpty())
        assertEquals(View.GONE, a.binding.submitLayout.visibility)
    }

    @Test
    fun theReviewDialogSendsTheBets() {
        val a = opened()
        a.add("05", "25")
        a.binding.submitButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the balance after the stake, 500 − 25 = 475.
        assertEquals("475", dialog.findViewById<TextView>(R.id.balance).text.toString())
        dialog.findViewById<View>(R.id.btn_bet).performClick()
        waitUntil { backend.bets.isNotEmpty() && !a.progress.isShowing }
        // Exactly one bet reaches the backend, keeping the leading zero of "05" in its number.
        assertEquals(listOf("05", 25), backend.bets.map { listOf(it.number, it.amount) }.single())
        assertEquals(475, user.wallet)
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun theRedBracketsAreTheJodisWithDigitsEqualOrFiveApart() {
        val brackets = RedBracketActivity.redBrackets()
        assertEquals(20, brackets.size)
        assertTrue(brackets.containsAll(listOf("00", "05", "50", "27", "72", "99")))
    }
}
