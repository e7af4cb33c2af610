/*
 * Builds SP/DP/TP motor bets in a standalone activity rather than in BetFormActivity. onCreate
 * reads the three extras, routes the toolbar, session, add and submit clicks through
 * SpDpTpMotorClickListener codes 4, 6, 7 and 8, and starts loadLimits. The loadLimits callback
 * fills minBid, maxBid, walletBalance and date. submitBets expands one digit into bets on every
 * matching panna and appends them to betList, and showBets then recomputes totalAmount and
 * rebuilds the list. sendBets passes betList and totalAmount on, and date stays "" until the
 * limits callback has run.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import adapters.BetAdapter
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.form.SpDpTpMotorClickListener
import base.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import model.BetEntry
import shared.FormGameHost
import soup.neumorphism.NeumorphCardView

/**
 * The SP/DP/TP motor form: one digit and points bet on every single (SP), double (DP) and triple
 * (TP) panna of that digit that is ticked. Opened with extras "game", "title" and "session".
 */
class SpDpTpMotorActivity : BaseActivity(), FormGameHost {

    /**
     * View.requireViewById throws IllegalArgumentException for a missing id, so a layout mismatch
     * fails when Views is built.
     */
    class Views(val root: View) {
        val rootLayout: LinearLayout = root.requireViewById(R.id.motor_root)
        val toolbar: MaterialToolbar = root.requireViewById(R.id.motor_toolbar)
        val gameTypeText: MaterialTextView = root.requireViewById(R.id.motor_game_type)
        val sessionText: MaterialTextView = root.requireViewById(R.id.motor_session)
        val timeDropdown: MaterialAutoCompleteTextView = root.requireViewById(R.id.motor_digit)
        val amountInput: TextInputEditText = root.requireViewById(R.id.motor_points)
        val spCheck: MaterialCheckBox = root.requireViewById(R.id.motor_sp)
        val dpCheck: MaterialCheckBox = root.requireViewById(R.id.motor_dp)
        val tpCheck: MaterialCheckBox = root.requireViewById(R.id.motor_tp)
        val addButton: View = root.requireViewById(R.id.motor_add)
        val cardBid: NeumorphCardView = root.requireViewById(R.id.motor_card)
        val bidsList: RecyclerView = root.requireViewById(R.id.motor_list)
        val submitButton: View = root.requireViewById(R.id.motor_submit)
    }

    private lateinit var views: Views
    private lateinit var progress: ProgressDialog
    private val viewModel: DashBoardFormGameViewModel by viewModels()
    var sessionType = "1"
    var availableAmount = 0
    var walletBalance = "0"
    var totalAmount = "0"
    var minBid = 0
    var maxBid = 0
    val betList = ArrayList<BetEntry>()
    var gameNumber = ""
    var betAdapter: BetAdapter? = null
    var gameId = ""
    var gameTitle = ""
    var date = ""

    /**
     * Lets code outside the class reach the private views.
     */
    fun requireBinding() = views

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_dp_tp_motor)
        // Views can only be built after setContentView, and everything below reads it.
        views = Views(findViewById(R.id.motor_root)!!)
        gameId = intent.getStringExtra("game") ?: ""
        gameTitle = intent.getStringExtra("title") ?: ""
        // Defaults to "1". Only "2" is treated as the close session, both here and in submitBets,
        // and any other value counts as open.
        sessionType = intent.getStringExtra("session") ?: "1"
        progress = ProgressDialog(this)
        views.toolbar.title = gameTitle
        views.gameTypeText.text = gameTitle
        views.sessionText.text = getString(if (sessionType == "2") R.string.close else R.string.open)
        views.bidsList.layoutManager = LinearLayoutManager(this)
        views.toolbar.setOnClickListener(SpDpTpMotorClickListener(this, 4))
        views.sessionText.setOnClickListener(SpDpTpMotorClickListener(this, 6))
        views.addButton.setOnClickListener(SpDpTpMotorClickListener(this, 7))
        views.submitButton.setOnClickListener(SpDpTpMotorClickListener(this, 8))
        // The callback only fills fields. Nothing shown here checks minBid and maxBid against the
        // points typed in.
        loadLimits(viewModel, gameId, progress, views.rootLayout) { answer ->
            minBid = answer.minBidAmount
            maxBid = answer.maxBidAmount
            walletBalance = answer.walletAmount.toString()
            date = answer.date
        }
    }

    /** Adds a bet at the points typed in on each ticked kind of panna whose digit is the one typed in. */
    fun submitBets() {
        val digit = views.timeDropdown.text.toString().trim()
        val points = views.amountInput.text.toString().trim()
        // Maps the ticked boxes to panna kinds by position: SP is 1, DP is 2, TP is 3. Ticking SP
        // and TP gives [1, 3], and ticking none gives an empty list, so no bet is added.
        val kinds = listOf(views.spCheck, views.dpCheck, views.tpCheck).mapIndexedNotNull { i, box -> (i + 1).takeIf { box.isChecked } }
        val mode = if (sessionType == "2") "Close" else "Open"
        // The ank is compared as a string with the trimmed input, so "7" matches ank 7 while "" or
        // "07" matches nothing. Pressing add again appends the same pannas a second time.
        GameNumbers.pannas.filter { GameNumbers.kind(it) in kinds && GameNumbers.ank(it).toString() == digit }
            .forEach { betList.add(BetEntry(gameId, gameTitle, mode, it, "", points)) }
        // Recorded even when the filter added no bet.
        gameNumber = digit
        showBets()
    }

    private fun showBets() {
        // Each amount goes through toInt, so a non-numeric points entry throws here after its bets
        // were already appended to betList.
        totalAmount = betList.sumOf { it.amount.toInt() }.toString()
        // A new adapter is built on every change instead of the old one being notified.
        views.bidsList.adapter = BetAdapter(betList, "1", this, 1)
    }

    /** Sends the bets (the review dialog's send button). */
    fun sendBets() {
        // Sends with the current totalAmount, which showBets keeps equal to the sum of betList.
        sendBets(viewModel, progress, betList, { it.gameId }, date, gameTitle, gameId, totalAmount.toInt(), views.rootLayout)
    }

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        // The position must be a valid index into betList. showBets then recomputes the total from
        // what remains.
        betList.removeAt(position)
        showBets()
    }
}
