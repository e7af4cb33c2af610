/*
 * Robolectric tests of TwoPanelDigitActivity, which takes a two-digit group key, turns it into the
 * ten numbers digitGroupMap holds for it and puts one cart bet per number. The balance shown
 * therefore falls by ten times the points. Unlike the other form tests, this class sets up its own
 * user (id "1001", 5000 points), and its waitFor fails the test when ten seconds pass. open()
 * waits for the current-date answer that brings the limits, wallet and date, and add() fills digit
 * and points and clicks add. submitButton opens a review whose btn_next sends the cart, and
 * confirming the answer dialog that follows finishes the activity.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.selnevo.kalyan.online.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import testing.Snackbars
import testing.waitFor as waitUntilDone

@RunWith(RobolectricTestRunner::class)
class TwoPanelDigitActivityTest {

    /**
     * Started in setUp and shut down in tearDown; JUnit makes a new instance, and so a new server,
     * for every test.
     */
    private val backend = StubBackend()
    private val user = StubBackend.User("1001", "Asha", "9876543210", "asha@example.com")

    @Before
    fun setUp() {
        // A snackbar manager left by an earlier test could hold this test's snackbars back, so it
        // is dropped before any appear.
        Snackbars.reset()
        backend.start()
        user.wallet = 5000
        backend.users[user.mobile] = user
        // Stores the user id under "userid" in "MainBazar", where the form finds it; commit writes
        // it before the activity starts, so the wallet it loads is this user's 5000.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainBazar", Context.MODE_PRIVATE)
            .edit().putString("userid", user.id).commit()
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Unlike FormTesting.waitFor, a wait that runs out fails the test here.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue(waitUntilDone(done))

    /** The form as the dashboard opens it, after the current-date answer has arrived. */
    private fun open(): TwoPanelDigitActivity {
        // Title and subtitle are joined for the title shown; "id" becomes each cart bet's gameId
        // ("17"), while the placed bets carry "game_id" ("7").
        val intent = Intent(RuntimeEnvironment.getApplication(), TwoPanelDigitActivity::class.java)
            .putExtra("title", "Morning Market").putExtra("subtitle", "Two Panel")
            .putExtra("game_id", "7").putExtra("id", "17")
        val activity = Robolectric.buildActivity(TwoPanelDigitActivity::class.java, intent).setup().get()
        // gameDate stays empty until the current-date answer has arrived.
        waitFor { activity.gameDate.isNotEmpty() }
        return activity
    }

    private fun TwoPanelDigitActivity.add(digit: String, points: String) {
        binding.digitInput.setText(digit)
        binding.amountInput.setText(points)
        binding.addButton.performClick()
    }

    private fun TwoPanelDigitActivity.snackbarText(): String? = Snackbars.text(this)

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @Test
    fun openingShowsTheGameAndLoadsLimitsAndWallet() {
        val activity = open()
        assertEquals("Morning Market Two Panel", activity.binding.titleText.text.toString())
        assertEquals(activity.getString(R.string.label_open), activity.binding.sessionText.text.toString())
        // "1" goes with the Open label; the session dialog's second choice changes it to "2".
        assertEquals("1", activity.gameTypeCode)
        // 53 groups of ten distinct numbers each; group "90", for example, includes 990.
        assertEquals(53, activity.digitGroupMap.size)
        activity.digitGroupMap.forEach { (key, numbers) -> assertEquals(key, 10, numbers.toSet().size) }
        assertTrue(990 in activity.digitGroupMap["90"]!!)
        // Compared as sets, so only the keys count, not their order.
        assertEquals(activity.digitGroupMap.keys, activity.rightLabels.toSet())
        assertEquals(backend.minBid, activity.minBetAmount)
        assertEquals(backend.maxBid, activity.maxBetAmount)
        // selectedDigits and totalText both show the 5000-point wallet.
        assertEquals("5000", activity.selectedDigits)
        assertEquals("5000", activity.binding.totalText.text.toString())
        assertEquals(today(), activity.gameDate)
        // The progress dialog is hidden once the answer arrives.
        assertTrue(!activity.progressDialog.isShowing)
    }

    @Test
    fun theSessionDialogSetsTheSession() {
        val activity = open()
        activity.binding.sessionText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling lets the choice's handler and the dismissal run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.close), activity.binding.sessionText.text.toString())
        assertEquals("2", activity.gameTypeCode)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun addingAGroupPutsItsTenNumbersInTheCartWithTheTotals() {
        val activity = open()
        // Group "12" at 20 points: ten bets, 10 × 20 = 200 counted, 5000 - 200 = 4800 left.
        activity.add("12", "20")
        // Cart numbers follow the group's order in the map, as strings.
        assertEquals(activity.digitGroupMap["12"]!!.map { it.toString() }, activity.cartItems.map { it.number })
        activity.cartItems.forEach {
            assertEquals("17", it.gameId)
            assertEquals("Morning Market Two Panel", it.gameName)
            assertEquals("Open", it.session)
            assertEquals("20", it.amount)
        }
        assertEquals("200", activity.countText)
        assertEquals("4800", activity.binding.totalText.text.toString())
        assertEquals("10", activity.binding.totalBidsText.text.toString())
        assertEquals("200", activity.binding.totalPointsText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.cartCard.visibility)
        assertEquals(View.VISIBLE, activity.binding.submitLayout.visibility)
        assertEquals(10, activity.binding.recyclerView.adapter!!.itemCount)
        // A successful add clears both inputs.
        assertEquals("", activity.binding.digitInput.text.toString())
        assertEquals("", activity.binding.amountInput.text.toString())
    }

    @Test
    fun addRejectsAMissingOrUnknownGroupAndMissingPoints() {
        val activity = open()
        activity.add("", "20")
        // An empty digit gives empty_field, "01" gives min_3_digits and empty points give
        // point_empty; none of them adds to the cart.
        assertEquals(activity.getString(R.string.empty_field), activity.binding.digitInput.error.toString())
        activity.add("01", "20")
        assertEquals(activity.getString(R.string.min_3_digits), activity.binding.digitInput.error.toString())
        activity.add("12", "")
        assertEquals(activity.getString(R.string.point_empty), activity.binding.amountInput.error.toString())
        assertTrue(activity.cartItems.isEmpty())
    }

    @Test
    fun pointsMustLieWithinTheBetLimits() {
        // Raised before open() so that group 13 at 10000 points (100000 in all) fits the balance
        // and only the limits are tested.
        user.wallet = 200_000
        val activity = open()
        // The message takes the maximum first, then the minimum.
        val limits = activity.getString(R.string.point_limt_max_min, "10000", "10")
        // 9 and 10001 lie just outside; 10 and 10000 are accepted below, so both bounds are
        // inclusive.
        activity.add("12", "9")
        assertEquals(limits, activity.snackbarText())
        activity.add("12", "10001")
        assertEquals(limits, activity.snackbarText())
        assertTrue(activity.cartItems.isEmpty())
        activity.add("12", "10")
        activity.add("13", "10000")
        assertEquals(20, activity.cartItems.size)
        // 10 × 10 + 10 × 10000 = 100100.
        assertEquals("100100", activity.countText)
    }

    @Test
    fun tenTimesThePointsMustFitTheRemainingBalance() {
        val activity = open()
        // 300 spends 3000 and leaves 2000; 201 would need 2010, so it is refused with betrana and
        // the first group stays.
        activity.add("12", "300")
        activity.add("13", "201")
        assertEquals(activity.getString(R.string.betrana), activity.snackbarText())
        assertEquals(10, activity.cartItems.size)
        // 200 needs exactly the 2000 left and is accepted, bringing the count to 5000 and the
        // balance to 0.
        activity.add("13", "200")
        assertEquals(20, activity.cartItems.size)
        assertEquals("5000", activity.countText)
        assertEquals("0", activity.binding.totalText.text.toString())
    }

    @Test
    fun removingABetGivesItsPointsBack() {
        val activity = open()
        activity.add("12", "20")
        val list = activity.binding.recyclerView
        // Lays the list out by hand so that findViewHolderForAdapterPosition(0) has a holder to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // Deleting one 20-point bet leaves 9 bets, 180 counted and 4820 left.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bet_delete).performClick()
        assertEquals(9, activity.cartItems.size)
        assertEquals("180", activity.countText)
        assertEquals("4820", activity.binding.totalText.text.toString())
        // 482 × 10 = 4820 is exactly the balance left, so the 20 points given back must count.
        activity.add("13", "482")
        assertEquals(19, activity.cartItems.size)
    }

    @Test
    fun theReviewDialogShowsTheTotalsAndSubmittingPlacesTheBets() {
        val activity = open()
        activity.add("12", "20")
        activity.binding.submitButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        // tvGame holds the bet count 10, tvBids the points 200, tvTime the balance before (5000),
        // tvTotalAmount the balance after (4800) and tvActDate the date.
        assertEquals("10", text(R.id.tvGame))
        assertEquals("200", text(R.id.tvBids))
        assertEquals("5000", text(R.id.tvTime))
        assertEquals("4800", text(R.id.tvTotalAmount))
        assertEquals(today(), text(R.id.tvActDate))
        assertEquals(10, dialog.findViewById<RecyclerView>(R.id.dialog_betted_rec).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.btn_next).performClick()
        waitFor { backend.bets.size == 10 }
        assertEquals(4800, user.wallet)
        // Bets arrive in cart order, with gameId "7" from "game_id" rather than the cart's "17".
        assertEquals(activity.digitGroupMap["12"]!!.map { it.toString() }, backend.bets.map { it.number })
        assertTrue(backend.bets.all { it.amount == 20 && it.session == "Open" && it.gameId == "7" })
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val answer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Bid placed", answer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyCartOpensNoReviewAndTheToolbarGoesBack() {
        val activity = open()
        val before = ShadowDialog.getLatestDialog()
        activity.binding.submitButton.performClick()
        // Compared by identity: the click created no dialog at all.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        activity.binding.toolbar.performClick()
        assertTrue(activity.isFinishing)
    }
}
