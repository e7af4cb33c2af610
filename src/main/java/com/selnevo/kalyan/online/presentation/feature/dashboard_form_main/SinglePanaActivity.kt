/*
 * Runs the single pana betting form on the shared machinery of BetFormActivity. onCreate builds
 * the Binding and hands the root, the list and the back button to showForm. It routes each button
 * through a PanaClickListener with its own code: 0 for the form, 3 and 4 for the session, 5 for
 * add and 6 for submit. The fields bets and totalPoints are the cart state that the overrides keep
 * in step. onLimits shows the wallet less the cart, submitCart sends bets with the total, and
 * onCartItemRemoved trims the cart and takes the new total.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.form.PanaClickListener
import app.util.BetUtils
import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.R
import model.BetEntry

/** The single pana form: one pana (three different digits) and its points per bet. */
class SinglePanaActivity : BetFormActivity() {

    /**
     * Looks up every view once from the inflated root. Each `!!` makes a missing id fail when the
     * Binding is built, not at the first click.
     */
    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.backButton)!!
        val gameNameText: TextView = root.findViewById(R.id.gameNameText)!!
        val sessionText: TextView = root.findViewById(R.id.sessionText)!!
        val digitInput: EditText = root.findViewById(R.id.digitInput)!!
        val pointsInput: TextInputEditText = root.findViewById(R.id.pointsInput)!!
        val addButton: View = root.findViewById(R.id.addButton)!!
        val bidsLayout: View = root.findViewById(R.id.bidsLayout)!!
        val bidsRecyclerView: RecyclerView = root.findViewById(R.id.bidsRecyclerView)!!
        val summaryLayout: View = root.findViewById(R.id.summaryLayout)!!
        val walletBalanceText: TextView = root.findViewById(R.id.walletBalanceText)!!
        val totalBidsText: TextView = root.findViewById(R.id.totalBidsText)!!
        val totalPointsText: TextView = root.findViewById(R.id.totalPointsText)!!
        val submitLayout: View = root.findViewById(R.id.submitLayout)!!
        val submitButton: View = root.findViewById(R.id.submitButton)!!
    }

    lateinit var binding: Binding
    val bets = ArrayList<BetEntry>()
    /**
     * Computed once for each activity from the companion's singlePanas(), so it holds the full
     * list of 120 entries.
     */
    val validPanas = singlePanas()
    var sessionType = "1"
    var availablePoints = 0
    var walletBalance = "0"
    var walletAmount = "0"
    /**
     * Kept as a decimal string. onLimits and submitCart convert it with toInt, so it must always
     * parse, and "0" stands for an empty cart.
     */
    var totalPoints = "0"
    var minBidPoints = 0
    var maxBidPoints = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Binding must exist before the steps below, since every one of them reads its fields.
        binding = Binding(layoutInflater.inflate(R.layout.activity_single_pana, null))
        showForm(binding.root, binding.bidsRecyclerView, binding.backButton, PanaClickListener(this, 0))
        binding.gameNameText.text = gameTitle
        // The string that showSession returns becomes the session type. The lambda builds one
        // listener for each code that showSession passes it, here 3 or 4.
        sessionType = showSession(binding.sessionText, R.string.close_bids_are_running, R.string.open_bids_are_running, 3, 4) {
            PanaClickListener(this, it)
        }
        binding.addButton.setOnClickListener(PanaClickListener(this, 5))
        binding.submitButton.setOnClickListener(PanaClickListener(this, 6))
    }

    override fun messageView(): View = binding.root

    override fun onLimits(min: Int, max: Int, wallet: String) {
        minBidPoints = min
        maxBidPoints = max
        walletBalance = wallet
        walletAmount = wallet
        // Shows the wallet less the points already in the cart, so limits that arrive after bets
        // were added still give the remaining balance. wallet.toInt() throws on a non-integer
        // wallet string.
        binding.walletBalanceText.text = BetUtils.subtract(wallet.toInt(), totalPoints)
    }

    override fun submitCart() = submitBets(bets, totalPoints.toInt())

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        // removeBet returns the new total, and it replaces totalPoints, so later submits and
        // balance updates use the reduced sum.
        totalPoints = removeBet(bets, position, price, totalPoints, walletBalance, binding.walletBalanceText,
            binding.totalBidsText, binding.totalPointsText, binding.submitLayout, binding.summaryLayout)
    }

    companion object {
        /** The panas of three different digits, written in the game's order (0 counts as ten): 120 of them. */
        fun singlePanas(): List<String> {
            val order = "1234567890"
            val panas = ArrayList<String>()
            // Requiring a < b < c picks each set of three positions exactly once, which gives
            // C(10,3) = 120. Because the order string puts 0 last, a=0, b=1, c=9 yields "120" and
            // a=7, b=8, c=9 yields "890", never "089".
            for (a in 0 until 10) for (b in a + 1 until 10) for (c in b + 1 until 10)
                panas.add("" + order[a] + order[b] + order[c])
            return panas
        }
    }
}
