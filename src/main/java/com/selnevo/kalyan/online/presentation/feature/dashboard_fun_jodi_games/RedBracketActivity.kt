/*
 * Runs the red bracket form on BetFormActivity's shared form, limits and submit machinery.
 * onCreate wires the form, add and submit clicks through RedBracketClickListener codes 0, 1 and 2.
 * betList and totalAmount are the cart state. addAllBets and onCartItemRemoved change the list and
 * then call showTotals, which recomputes the total and refreshes the balance, count and the
 * visibility of the summary and submit areas. onLimits stores the wallet that showTotals subtracts
 * from, and submitCart sends betList with the total.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.clicks.RedBracketClickListener
import app.util.BetUtils
import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.BetFormActivity
import model.BetEntry

/** The red bracket form: jodis whose digits are equal or five apart, one at a time or all 20 at once. */
class RedBracketActivity : BetFormActivity() {

    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.backButton)!!
        val gameNameText: TextView = root.findViewById(R.id.gameNameText)!!
        val numberInput: EditText = root.findViewById(R.id.numberInput)!!
        val allNumbersCheck: CheckBox = root.findViewById(R.id.allNumbersCheck)!!
        val amountInput: TextInputEditText = root.findViewById(R.id.amountInput)!!
        val addButton: View = root.findViewById(R.id.addButton)!!
        val listLayout: View = root.findViewById(R.id.listLayout)!!
        val betRecycler: RecyclerView = root.findViewById(R.id.betRecycler)!!
        val summaryLayout: View = root.findViewById(R.id.summaryLayout)!!
        val betCountText: TextView = root.findViewById(R.id.betCountText)!!
        val totalAmountText: TextView = root.findViewById(R.id.totalAmountText)!!
        val balanceText: TextView = root.findViewById(R.id.balanceText)!!
        val submitLayout: View = root.findViewById(R.id.submitLayout)!!
        val submitButton: View = root.findViewById(R.id.submitButton)!!
    }

    lateinit var binding: Binding
    val betList = ArrayList<BetEntry>()
    /**
     * Built once from the companion's redBrackets(), so it holds 20 two-digit strings.
     */
    val numberList = redBrackets()
    var availableBalance = 0
    var balance = "0"
    var walletText: CharSequence = "0"
    var totalAmount = "0"
    var minAmount = 0
    var maxAmount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_red_bracket, null))
        showForm(binding.root, binding.betRecycler, binding.backButton, RedBracketClickListener(this, 0))
        binding.gameNameText.text = gameTitle
        binding.addButton.setOnClickListener(RedBracketClickListener(this, 1))
        binding.submitButton.setOnClickListener(RedBracketClickListener(this, 2))
    }

    override fun messageView(): View = binding.root

    override fun onLimits(min: Int, max: Int, wallet: String) {
        minAmount = min
        maxAmount = max
        balance = wallet
        walletText = wallet
        // Shows the wallet less the current cart. wallet.toInt() throws on a non-integer wallet
        // string.
        binding.balanceText.text = BetUtils.subtract(wallet.toInt(), totalAmount)
    }

    override fun submitCart() = submitBets(betList, totalAmount.toInt())

    /** Stakes the amount on every red bracket; a bracket already listed gets the new amount. */
    fun addAllBets() {
        val amount = binding.amountInput.text.toString().trim()
        for (number in numberList) {
            // A bracket already listed only has its amount changed, so pressing "all" twice adds
            // no duplicates. With 10 and then 20, the list holds 20 bets at 20 each.
            val listed = betList.firstOrNull { it.number == number }
            if (listed != null) listed.amount = amount
            else betList.add(BetEntry("1", binding.gameNameText.text.toString().trim(), "", number, "", amount))
        }
        binding.listLayout.visibility = View.VISIBLE
        showTotals()
        // Both inputs are cleared only after the list and totals have been refreshed.
        binding.amountInput.text?.clear()
        binding.numberInput.text.clear()
    }

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        betList.removeAt(position)
        showTotals()
    }

    private fun showTotals() {
        // listBets fills the recycler and returns the summed amount as a string, which becomes the
        // new total.
        totalAmount = listBets(betList, binding.betRecycler)
        // Reads balance as stored by onLimits, so it stays "0" until the limits arrive.
        binding.balanceText.text = BetUtils.subtract(balance.toInt(), totalAmount)
        binding.betCountText.text = betList.size.toString()
        binding.totalAmountText.text = totalAmount
        // The summary and submit areas are hidden while the cart is empty and shown as soon as it
        // holds a bet.
        val shown = if (betList.isEmpty()) View.GONE else View.VISIBLE
        binding.summaryLayout.visibility = shown
        binding.submitLayout.visibility = shown
    }

    companion object {
        /** The 20 jodis whose two digits are equal or five apart: 00, 05, 11, 16 ... 94, 99. */
        fun redBrackets(): List<String> = (0..99).map { "%02d".format(it) }.filter { (it[0] - it[1]) % 5 == 0 }
    }
}
