/*
 * Runs the panel group form on BetFormActivity. showForm reads the game and fetches the limits,
 * and onLimits shows the date and the balance left. The add and submit buttons and the session
 * label go to PanelClickListener with action codes. panelGroups splits all 220 panas into 35
 * families by digit cut, built once per activity in digitGroups. Removing a bet goes through
 * removeBet, which updates the balance, count and total and hides the totals and submit rows once
 * the list is empty.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.form.PanelClickListener
import app.util.BetUtils
import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.R
import model.BetEntry

/** The panel group form: one pana stakes its points on every pana of its group (family). */
class PanelGroupActivity : BetFormActivity() {

    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.backButton)!!
        val dateText: TextView = root.findViewById(R.id.dateText)!!
        val sessionText: TextView = root.findViewById(R.id.sessionText)!!
        val betNumberInput: EditText = root.findViewById(R.id.betNumberInput)!!
        val pointsInput: TextInputEditText = root.findViewById(R.id.pointsInput)!!
        val addButton: View = root.findViewById(R.id.addButton)!!
        val betsLayout: View = root.findViewById(R.id.betsLayout)!!
        val betRecycler: RecyclerView = root.findViewById(R.id.betRecycler)!!
        val totalsLayout: View = root.findViewById(R.id.totalsLayout)!!
        val balanceText: TextView = root.findViewById(R.id.balanceText)!!
        val betCountText: TextView = root.findViewById(R.id.betCountText)!!
        val totalPointsText: TextView = root.findViewById(R.id.totalPointsText)!!
        val submitLayout: View = root.findViewById(R.id.submitLayout)!!
        val submitButton: View = root.findViewById(R.id.submitButton)!!
    }

    lateinit var binding: Binding
    var bets = ArrayList<BetEntry>()
    val digitGroups = panelGroups()
    var gameName: String? = null
    var session = "1"
    var availablePoints = 0
    var walletBalance = "0"
    var totalPoints = "0"
    var minBet = 0
    var maxBet = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_panel_group, null))
        showForm(binding.root, binding.betRecycler, binding.backButton, PanelClickListener(this, 0))
        gameName = gameTitle
        // game_status 2 shows the close label, wires action 3 and sets the session to "2";
        // otherwise the form shows open, wires action 4 and sets "1".
        session = showSession(binding.sessionText, R.string.close_caps, R.string.open_caps, 3, 4) { PanelClickListener(this, it) }
        binding.addButton.setOnClickListener(PanelClickListener(this, 5))
        binding.submitButton.setOnClickListener(PanelClickListener(this, 6))
    }

    override fun messageView(): View = binding.root

    override fun onLimits(min: Int, max: Int, wallet: String) {
        minBet = min
        maxBet = max
        walletBalance = wallet
        // openGame sets gameDate just before it calls onLimits.
        binding.dateText.text = gameDate
        // For example, a wallet of 1000 with 200 points listed shows 800.
        binding.balanceText.text = BetUtils.subtract(wallet.toInt(), totalPoints)
    }

    override fun submitCart() = submitBets(bets, totalPoints.toInt())

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        // The returned total becomes totalPoints, which submitCart sends.
        totalPoints = removeBet(bets, position, price, totalPoints, walletBalance, binding.balanceText, binding.betCountText,
            binding.totalPointsText, binding.totalsLayout, binding.submitLayout)
    }

    companion object {
        /**
         * Every pana (three digits in the game's order, 0 counting as ten) grouped with the panas its digits' cuts
         * (d and d+5) give, e.g. 123 with 128, 137, 178, 236, 268, 367 and 678.
         */
        fun panelGroups(): List<List<String>> {
            val order = "1234567890"
            val groups = LinkedHashMap<String, MutableList<String>>()
            for (a in 0 until 10) for (b in a until 10) for (c in b until 10) {
                val pana = "" + order[a] + order[b] + order[c]
                // Each digit and its cut (d+5) map to the smaller of the two. So 678 gives key
                // 123, the same as 123 itself, and 550 gives 000, sharing a group with 000, 500
                // and 555.
                val key = pana.map { minOf(it - '0', (it - '0' + 5) % 10) }.sorted().joinToString("")
                groups.getOrPut(key) { ArrayList() }.add(pana)
            }
            // There are 35 keys, the multisets of three digits from 0 to 4. Groups keep the order
            // in which their first pana was made, and each pana sits in exactly one group.
            return groups.values.toList()
        }
    }
}
