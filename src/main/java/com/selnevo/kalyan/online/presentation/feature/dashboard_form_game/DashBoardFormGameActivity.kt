/*
 * A bet form for one game: the user picks a session, digits and points, adds bids to a list, then
 * submits them. onCreate reads the extras, wires the toolbar, add and submit buttons to
 * DashBoardFormGameClickListener with ids 0, 1 and 2, and asks loadLimits for the date, limits and
 * wallet. The shown balance is BetUtils.subtract of the wallet and usedAmount.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_game

import adapters.BetAdapter
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.formgame.DashBoardFormGameClickListener
import app.util.BetUtils
import base.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.GameNumbers
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.loadLimits
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.sendBets
import model.BetEntry
import shared.FormGameHost

/** The form game: opened with extras "game" (game type; 6 and 7 take a second number), "title" and "session". */
class DashBoardFormGameActivity : BaseActivity(), FormGameHost {

    /**
     * Each lookup uses requireViewById, which throws at once if an id is missing. A broken layout
     * therefore fails when the screen opens.
     */
    class Views(val root: View) {
        val toolbar: MaterialToolbar = root.requireViewById(R.id.form_game_toolbar)
        val formLayout: View = root.requireViewById(R.id.form_game_form)
        val typeInput: TextView = root.requireViewById(R.id.form_game_type)
        val openOption: View = root.requireViewById(R.id.form_game_open)
        val closeOption: View = root.requireViewById(R.id.form_game_close)
        val digitInput: MaterialAutoCompleteTextView = root.requireViewById(R.id.form_game_digit)
        val secondDigitInput: MaterialAutoCompleteTextView = root.requireViewById(R.id.form_game_second_digit)
        val pointsInput: TextInputEditText = root.requireViewById(R.id.form_game_points)
        val balanceText: TextView = root.requireViewById(R.id.form_game_balance)
        val addButton: View = root.requireViewById(R.id.form_game_add)
        val bidsLayout: View = root.requireViewById(R.id.form_game_bids)
        val bidsRecycler: RecyclerView = root.requireViewById(R.id.form_game_list)
        val submitButton: View = root.requireViewById(R.id.form_game_submit)
    }

    lateinit var binding: Views
    private lateinit var progress: ProgressDialog
    private val viewModel: DashBoardFormGameViewModel by viewModels()
    var gameType: String? = null
    var gameTitle: CharSequence = ""
    /**
     * The open and close options set "1" and "2", and "1" is also the default when no session
     * extra arrives.
     */
    var session = "1"
    var remainingAmount = 0
    /** The wallet balance. */
    var totalAmount = "0"
    /**
     * Holds the points already added as bids, kept as text and parsed with toInt wherever it is
     * used. It starts at "0" so the first parse succeeds.
     */
    var usedAmount = "0"
    var validDigits: List<String> = emptyList()
    /**
     * Every game takes its second-number choices from GameNumbers.pannas.
     */
    val validSecondDigits = GameNumbers.pannas
    var minBid = 0
    var maxBid = 0
    val bids = ArrayList<BetEntry>()
    var bidAdapter: BetAdapter? = null
    var date = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash_board_form_game)
        binding = Views(findViewById(R.id.form_game_root)!!)
        gameType = intent.getStringExtra("game")
        gameTitle = intent.getStringExtra("title") ?: ""
        session = intent.getStringExtra("session") ?: "1"
        validDigits = GameNumbers.forGame(gameType)
        progress = ProgressDialog(this)
        binding.toolbar.title = gameTitle
        binding.typeInput.text = gameTitle
        // Only games "6" and "7" show the second number input; every other type, and a missing
        // extra, hides it with GONE.
        binding.secondDigitInput.visibility = if (gameType == "6" || gameType == "7") View.VISIBLE else View.GONE
        binding.bidsRecycler.layoutManager = LinearLayoutManager(this)
        binding.toolbar.setOnClickListener(DashBoardFormGameClickListener(this, 0))
        binding.addButton.setOnClickListener(DashBoardFormGameClickListener(this, 1))
        binding.submitButton.setOnClickListener(DashBoardFormGameClickListener(this, 2))
        binding.openOption.setOnClickListener { session = "1" }
        binding.closeOption.setOnClickListener { session = "2" }
        // Runs with the server's answer and then recomputes the balance. For example, a wallet of
        // 500 makes totalAmount "500", and the text becomes BetUtils.subtract(500, usedAmount).
        loadLimits(viewModel, gameType ?: "", progress, binding.root) { answer ->
            minBid = answer.minBidAmount
            maxBid = answer.maxBidAmount
            totalAmount = answer.walletAmount.toString()
            date = answer.date
            binding.balanceText.text = BetUtils.subtract(totalAmount.toInt(), usedAmount)
        }
    }

    /** Sends the bids (the review popup's submit button). */
    fun sendBids() = sendBets(viewModel, progress, bids, { it.secondNumber }, date, gameTitle.toString(), gameType ?: "",
        usedAmount.toInt(), binding.root)

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        // removeAt throws if position is outside the list, and that happens before usedAmount
        // changes.
        bids.removeAt(position)
        // usedAmount drops by the removed bid's price: "300" less "100" leaves "200". A price that
        // is not a whole number throws NumberFormatException after the bid is already gone.
        usedAmount = (usedAmount.toInt() - price.toInt()).toString()
        binding.balanceText.text = BetUtils.subtract(totalAmount.toInt(), usedAmount)
        // The adapter is told only after bids shrinks, so its positions match the list. A null
        // bidAdapter still leaves the list and the balance updated.
        bidAdapter?.notifyItemRemoved(position)
    }
}
