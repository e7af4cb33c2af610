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
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.GameNumbers
import model.BetEntry
import shared.FormGameHost
import utils.SnackbarUtils

/** The form game: opened with extras "game" (game type; 6 and 7 take a second number), "title" and "session". */
class DashBoardFormGameActivity : BaseActivity(), FormGameHost {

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
    var session = "1"
    var remainingAmount = 0
    /** The wallet balance. */
    var totalAmount = "0"
    var usedAmount = "0"
    var validDigits: List<String> = emptyList()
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
        binding.secondDigitInput.visibility = if (gameType == "6" || gameType == "7") View.VISIBLE else View.GONE
        binding.bidsRecycler.layoutManager = LinearLayoutManager(this)
        binding.toolbar.setOnClickListener(DashBoardFormGameClickListener(this, 0))
        binding.addButton.setOnClickListener(DashBoardFormGameClickListener(this, 1))
        binding.submitButton.setOnClickListener(DashBoardFormGameClickListener(this, 2))
        binding.openOption.setOnClickListener { session = "1" }
        binding.closeOption.setOnClickListener { session = "2" }
        progress.show()
        viewModel.getCurrentDate(CurrentDateRequestBody(user_id = viewModel.getToken(), game_id = gameType ?: "")).observe(this) { answer ->
            progress.dismiss()
            if (answer.status) {
                minBid = answer.minBidAmount
                maxBid = answer.maxBidAmount
                totalAmount = answer.walletAmount.toString()
                date = answer.date
                binding.balanceText.text = BetUtils.subtract(totalAmount.toInt(), usedAmount)
            } else {
                SnackbarUtils.show(binding.root, answer.msg ?: "")
            }
        }
    }

    /** Sends the bids (the review popup's submit button). */
    fun sendBids() {
        progress.show()
        val results = ArrayList<Result>()
        var i = 0
        while (i < bids.size) {
            val bid = bids[i]
            i = BetUtils.addResult(bid.extra2, bid.number, bid.amount, bid.session, results, i, 1)
        }
        val body = DashBoardFormRequestBody(newResult = NewResult(date, date, gameTitle.toString(), gameType ?: "",
            results, bids.last().session, usedAmount.toInt(), viewModel.getToken()))
        viewModel.submitBid(body).observe(this) { answer ->
            progress.dismiss()
            if (answer.status) SnackbarUtils.showSuccess(this, answer.msg ?: "", this)
            else SnackbarUtils.show(binding.root, answer.msg ?: "")
        }
    }

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        bids.removeAt(position)
        usedAmount = (usedAmount.toInt() - price.toInt()).toString()
        binding.balanceText.text = BetUtils.subtract(totalAmount.toInt(), usedAmount)
        bidAdapter?.notifyItemRemoved(position)
    }
}
