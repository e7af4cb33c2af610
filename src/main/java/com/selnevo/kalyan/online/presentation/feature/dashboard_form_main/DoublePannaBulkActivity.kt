/*
 * Runs the double panna bulk form on top of BetFormActivity. showForm reads the game and fetches
 * the limits into onLimits, and each digit button goes to BulkPannaClickListener with its own
 * action code. toggleDigit expects selected[d] to already hold the digit's new state. It checks
 * the points against the limits and the balance, then adds or removes that digit's nine double
 * pannas in bidList. showTotal rebuilds the list and the total after every change, and submitCart
 * sends bidList with that total.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.form.BulkPannaClickListener
import app.util.BetUtils
import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.R
import model.BetEntry
import utils.SnackbarUtils

/** The double panna bulk form: each digit picked stakes the points on every double panna whose digits add up to it. */
class DoublePannaBulkActivity : BetFormActivity() {

    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.backButton)!!
        val gameNameText: TextView = root.findViewById(R.id.gameNameText)!!
        val sessionText: TextView = root.findViewById(R.id.sessionText)!!
        val pointsInput: TextInputEditText = root.findViewById(R.id.pointsInput)!!
        /**
         * The position in this list is the digit; toggleDigit relies on this when it sets a
         * button's selected state.
         */
        val digitButtons: List<View> = listOf(R.id.digit0, R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4,
            R.id.digit5, R.id.digit6, R.id.digit7, R.id.digit8, R.id.digit9).map { root.findViewById<View>(it)!! }
        val betRecycler: RecyclerView = root.findViewById(R.id.betRecycler)!!
        val totalPointsText: TextView = root.findViewById(R.id.totalPointsText)!!
        val submitBidButton: View = root.findViewById(R.id.submitBidButton)!!
    }

    private lateinit var binding: Binding
    lateinit var cDialog: Dialog
    var isDialogShowing = false
    val bidList = ArrayList<BetEntry>()
    var sessionType = "1"
    var totalAmount = "0"
    var walletBalance = "0"
    var minPoints = 0
    var maxPoints = 0
    /**
     * Picked state by digit; the digitNSelected properties read and write the same slots.
     */
    val selected = BooleanArray(10)
    var digit0Selected: Boolean get() = selected[0]; set(v) { selected[0] = v }
    var digit1Selected: Boolean get() = selected[1]; set(v) { selected[1] = v }
    var digit2Selected: Boolean get() = selected[2]; set(v) { selected[2] = v }
    var digit3Selected: Boolean get() = selected[3]; set(v) { selected[3] = v }
    var digit4Selected: Boolean get() = selected[4]; set(v) { selected[4] = v }
    var digit5Selected: Boolean get() = selected[5]; set(v) { selected[5] = v }
    var digit6Selected: Boolean get() = selected[6]; set(v) { selected[6] = v }
    var digit7Selected: Boolean get() = selected[7]; set(v) { selected[7] = v }
    var digit8Selected: Boolean get() = selected[8]; set(v) { selected[8] = v }
    var digit9Selected: Boolean get() = selected[9]; set(v) { selected[9] = v }

    fun binding(): Binding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_double_panna_bulk, null))
        // Must run before the next two lines, because openGame, called inside, sets gameTitle and
        // gameStatus from the extras.
        showForm(binding.root, binding.betRecycler, binding.backButton, BulkPannaClickListener(this, 0))
        binding.gameNameText.text = gameTitle
        // For example, game_status 2 shows the close label, wires action 11 and sets the session
        // to "2"; otherwise the form shows open, wires action 12 and sets "1".
        sessionType = showSession(binding.sessionText, R.string.close, R.string.open, 11, 12) { BulkPannaClickListener(this, it) }
        // Digits 0 to 5 are actions 14 to 19, digits 6 to 9 actions 1 to 4.
        binding.digitButtons.forEachIndexed { d, button ->
            button.setOnClickListener(BulkPannaClickListener(this, if (d < 6) 14 + d else d - 5))
        }
        binding.submitBidButton.setOnClickListener(BulkPannaClickListener(this, 13))
    }

    override fun messageView(): View = binding.root

    override fun onLimits(min: Int, max: Int, wallet: String) {
        minPoints = min
        maxPoints = max
        walletBalance = wallet
    }

    /**
     * totalAmount is what showTotal last computed from bidList.
     */
    override fun submitCart() = submitBets(bidList, totalAmount.toInt())

    /**
     * A digit just picked stakes the points on its double pannas, if the points are within the limits and the
     * balance; a digit dropped takes its pannas off the list.
     */
    fun toggleDigit(digit: String) {
        val d = digit.toInt()
        // Every digit gets nine double pannas; for example, 2 gets 110, 200 and 228 among them.
        val pannas = doublePannas().filter { ank(it) == d }
        if (selected[d]) {
            val points = binding.pointsInput.text.toString().trim()
            val message = when {
                points.isEmpty() -> getString(R.string.enter_valid_bet)
                // Each panna is staked the full points, so the limits apply to one panna, not to
                // the whole digit.
                points.toInt() < minPoints || points.toInt() > maxPoints ->
                    getString(R.string.bet_between, minPoints.toString(), maxPoints.toString())
                // The cost is the points times the digit's nine pannas. For example, with a total
                // of 0, 10 points costs 90 and is refused on a balance of 50.
                totalAmount.toInt() + points.toInt() * pannas.size > walletBalance.toInt() -> getString(R.string.max_bet_point)
                else -> null
            }
            if (message != null) {
                // Unpicks the digit so that both the flag and the button show it as not taken.
                selected[d] = false
                SnackbarUtils.show(binding.root, message)
            } else {
                // sessionType holds "1" or "2" from showSession; any other value gives an empty
                // session.
                val session = if (sessionType == "1") "Open" else if (sessionType == "2") "Close" else ""
                pannas.forEach { bidList.add(BetEntry(gameType ?: "", gameTitle ?: "", session, it, "", points)) }
            }
        } else {
            // Drops every listed panna whose ank is d, so all of the digit's bets go at once.
            bidList.removeAll { ank(it.number) == d }
        }
        // Keeps the button's look in step with the flag, including after a refusal.
        binding.digitButtons[d].isSelected = selected[d]
        showTotal()
    }

    /**
     * Removes a single panna while the digit stays picked; unpicking the digit later removes the
     * rest.
     */
    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        bidList.removeAt(position)
        showTotal()
    }

    private fun showTotal() {
        // listBets attaches a new adapter for bidList and returns the summed points, so removal
        // needs no separate notify.
        totalAmount = listBets(bidList, binding.betRecycler)
        binding.totalPointsText.text = totalAmount
    }

    companion object {
        /** The pannas with exactly two equal digits, in the game's order (0 counts as ten): 90 of them. */
        fun doublePannas(): List<String> {
            // 0 comes last so that it counts as ten when digits are put in order.
            val order = "1234567890"
            val pannas = ArrayList<String>()
            // Index triples with a ≤ b ≤ c give 220 in all, one per panna.
            for (a in 0 until 10) for (b in a until 10) for (c in b until 10)
                // With sorted indices, a == c means all three digits are equal, so this test keeps
                // exactly one equal pair: 90 pannas.
                if ((a == b) != (b == c)) pannas.add("" + order[a] + order[b] + order[c])
            return pannas
        }

        /** The last digit of a panna's digit sum, the digit it is played under. */
        fun ank(panna: String): Int = panna.sumOf { it - '0' } % 10
    }
}
