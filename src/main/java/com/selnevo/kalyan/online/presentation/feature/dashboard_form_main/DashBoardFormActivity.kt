/*
 * Runs the dashboard bet form. onCreate reads the extras, binds the views and hands the toolbar,
 * add and submit clicks to DashBoardFormClickListener, each with its own code. It then asks the
 * backend, through loadLimits, for the limits and balance. The answer fills minBet, maxBet,
 * maxTotal and drawDate and shows the balance left. Removing a bet lowers usedTotal and shows the
 * balance again.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import adapters.BetAdapter
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.form.DashBoardFormClickListener
import base.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import model.BetEntry
import shared.FormGameHost

/** The dashboard bet form: opened with extras "game" (game code), "title" and "session" ("1" open, "2" close). */
class DashBoardFormActivity : BaseActivity(), FormGameHost {

    /**
     * Looks up every view once from root. requireViewById throws if an id is not in the layout, so
     * a layout change fails when the form is created rather than on first use.
     */
    class Views(val root: View) {
        val toolbar: MaterialToolbar = root.requireViewById(R.id.form_toolbar)
        val progressLayout: View = root.requireViewById(R.id.form_bets_layout)
        val digitsInput: MaterialAutoCompleteTextView = root.requireViewById(R.id.form_digits_input)
        val secondInput: MaterialAutoCompleteTextView = root.requireViewById(R.id.form_second_input)
        val amountInput: TextInputEditText = root.requireViewById(R.id.form_amount_input)
        val extraInput: TextView = root.requireViewById(R.id.form_extra_input)
        val pattiInput: TextView = root.requireViewById(R.id.form_patti_input)
        val totalText: MaterialTextView = root.requireViewById(R.id.form_total)
        val openButton: View = root.requireViewById(R.id.form_open)
        val closeButton: View = root.requireViewById(R.id.form_close)
        val addButton: View = root.requireViewById(R.id.form_add)
        val submitButton: View = root.requireViewById(R.id.form_submit)
        val recycler: RecyclerView = root.requireViewById(R.id.form_recycler)
    }

    lateinit var views: Views
    val viewModel: DashBoardFormGameViewModel by viewModels()
    val bets = ArrayList<BetEntry>()
    var gameCode: String? = null
    var gameNames: List<String> = emptyList()
    /**
     * Every panna, 220 in all, whatever the game.
     */
    val numberNames = GameNumbers.pannas
    var remaining = 0
    /** The wallet balance. */
    var maxTotal = "0"
    /**
     * Points of the bets in the list; the balance shown is maxTotal minus this value.
     */
    var usedTotal = "0"
    var minBet = 0
    var maxBet = 0
    var sessionType = "1"
    var adapter: BetAdapter? = null
    var dialogShowing = false
    lateinit var cDialog: Dialog
    @JvmField var title: String? = null
    var drawDate = ""
    var note: String? = null
    private lateinit var progress: ProgressDialog

    fun binding() = views

    fun loadingDialog(): Dialog = progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash_board_form)
        // The !! makes a missing root fail here in onCreate.
        views = Views(findViewById(R.id.form_root)!!)
        gameCode = intent.getStringExtra("game")
        title = intent.getStringExtra("title")
        sessionType = intent.getStringExtra("session") ?: "1"
        // For example, code "2" gives the 100 jodis, "3" the 120 single pannas, "4" the 90 double
        // and "5" the 10 triple. "7" gives all 220, and any other code, or none, gives the ten
        // digits.
        gameNames = GameNumbers.forGame(gameCode)
        progress = ProgressDialog(this)
        views.toolbar.title = title
        views.extraInput.text = title
        views.pattiInput.text = gameCode
        // Only codes 6 and 7 use the second input.
        views.secondInput.visibility = if (gameCode == "6" || gameCode == "7") View.VISIBLE else View.GONE
        views.recycler.layoutManager = LinearLayoutManager(this)
        views.toolbar.setOnClickListener(DashBoardFormClickListener(this, DashBoardFormClickListener.RELOAD))
        views.addButton.setOnClickListener(DashBoardFormClickListener(this, DashBoardFormClickListener.ADD))
        views.submitButton.setOnClickListener(DashBoardFormClickListener(this, DashBoardFormClickListener.SHOW))
        // The open and close buttons only set the session for later bets; nothing is relabelled
        // here.
        views.openButton.setOnClickListener { sessionType = "1" }
        views.closeButton.setOnClickListener { sessionType = "2" }
        // The game code doubles as the game id that is sent, and an empty string goes when the
        // extra is missing. A refused answer leaves the limits at 0.
        loadLimits(viewModel, gameCode ?: "", progress, views.root) { answer ->
            minBet = answer.minBidAmount
            maxBet = answer.maxBidAmount
            maxTotal = answer.walletAmount.toString()
            drawDate = answer.date
            // For example, a wallet of 500 with 120 points already used shows 380.
            views.totalText.text = maxTotal.toInt().minus(usedTotal.toInt()).toString()
        }
    }

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        bets.removeAt(position)
        // For example, with 120 used, removing a 20-point bet leaves 100 and the shown balance
        // rises by 20. price must be a whole number or toInt throws.
        usedTotal = (usedTotal.toInt() - price.toInt()).toString()
        views.totalText.text = (maxTotal.toInt() - usedTotal.toInt()).toString()
        // adapter is null until a list is attached; in that case nothing is notified.
        adapter?.notifyItemRemoved(position)
    }
}
