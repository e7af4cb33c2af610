/*
 * Runs the single digit form. onCreate binds the views into ScreenViews, reads the extras and
 * wires the toolbar, session label and title to SingleDigitClickListener with codes 0, 6 and 7. It
 * then asks loadLimits for the limits, date and balance. addBet checks the typed digit and points
 * and keeps one bet per digit. showTotals then sums the points, shows the balance left and
 * attaches a new list adapter. Removing a bet takes it out by position and shows the totals again.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import adapters.BetAdapter
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.selnevo.kalyan.online.util.ScrollViewText
import soup.neumorphism.NeumorphCardView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScreenViews
import app.dashboard.form.SingleDigitClickListener
import base.BaseActivity
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import model.BetEntry
import shared.FormGameHost
import utils.SnackbarUtils

/**
 * The single digit form: opened with extras "game" (game id), "title" (market name) and "session"
 * ("1" open, "2" close); int extra "game_type" 0 sends every bet as Open.
 */
class SingleDigitActivity : BaseActivity(), FormGameHost {

    private lateinit var views: ScreenViews
    private lateinit var progress: ProgressDialog
    private val vm: DashBoardFormGameViewModel by viewModels()
    val bets = ArrayList<BetEntry>()
    var remaining = 0
    /** The wallet balance. */
    var totalBudget = "0"
    /** The points of all bets. */
    var amount = "0"
    var minValue = 0
    var maxValue = 0
    var isDialogShowing = false
    lateinit var dialog: Dialog
    var note: String? = null
    var adapter: BetAdapter? = null
    /**
     * "1" for open or "2" for close; read from the extras and used by addBet to tag each bet.
     */
    var selectedOption = "1"
    var date = ""
    var marketName: String? = null
    /**
     * The "game" extra, sent as the game id and stored on each bet.
     */
    var slot: String? = null

    fun screenViews() = views

    fun progressDialog(): Dialog = progress

    fun viewModel() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_digit)
        // Each lookup goes through find, so a missing id throws here in onCreate.
        views = ScreenViews(find<LinearLayout>(R.id.single_digit_root), find<MaterialAutoCompleteTextView>(R.id.single_digit_number),
            find<MaterialAutoCompleteTextView>(R.id.single_digit_second), find<MaterialAutoCompleteTextView>(R.id.single_digit_third),
            find<MaterialAutoCompleteTextView>(R.id.single_digit_fourth), find<MaterialButton>(R.id.single_digit_add),
            find<MaterialButton>(R.id.single_digit_review), find<TextInputEditText>(R.id.single_digit_points),
            find<Group>(R.id.single_digit_group_a), find<Group>(R.id.single_digit_group_b),
            find<LinearLayout>(R.id.single_digit_section_a), find<LinearLayout>(R.id.single_digit_section_b),
            find<NeumorphCardView>(R.id.single_digit_card), find<RecyclerView>(R.id.single_digit_list),
            find<MaterialToolbar>(R.id.single_digit_toolbar), find<MaterialTextView>(R.id.single_digit_title),
            find<MaterialTextView>(R.id.single_digit_date), find<MaterialTextView>(R.id.single_digit_session),
            find<MaterialTextView>(R.id.single_digit_caption), find<ScrollViewText>(R.id.single_digit_scroll),
            find<MaterialTextView>(R.id.single_digit_footer))
        slot = intent.getStringExtra("game")
        marketName = intent.getStringExtra("title")
        selectedOption = intent.getStringExtra("session") ?: "1"
        progress = ProgressDialog(this)
        views.titleText.text = marketName
        // Any session extra other than "2" shows the open label.
        views.labelText.text = getString(if (selectedOption == "2") R.string.closed else R.string.open)
        (views.listView as RecyclerView).layoutManager = LinearLayoutManager(this)
        views.toolbar.setOnClickListener(SingleDigitClickListener(this, 0))
        views.labelText.setOnClickListener(SingleDigitClickListener(this, 6))
        views.titleView.setOnClickListener(SingleDigitClickListener(this, 7))
        views.button.setOnClickListener { addBet() }
        loadLimits(vm, slot ?: "", progress, views.rootLayout) { answer ->
            minValue = answer.minBidAmount
            maxValue = answer.maxBidAmount
            totalBudget = answer.walletAmount.toString()
            date = answer.date
            // note holds the same date string as date.
            note = answer.date
            views.subtitleText.text = date
            // Shows the balance now that the wallet is known, counting any bets added before the
            // answer came.
            showTotals()
        }
    }

    /**
     * requireViewById throws if the id is not in the layout; T is taken from the call site.
     */
    private fun <T : View> find(id: Int): T = requireViewById(id)

    /** Adds the digit and points typed in, or changes the points of a digit already in the list. */
    private fun addBet() {
        val number = views.firstDropdown.text.toString().trim()
        val points = views.nameInput.text.toString().trim()
        // Only "0" to "9" pass; the return ends addBet after the message is shown.
        if (number !in GameNumbers.digits) return SnackbarUtils.show(views.rootLayout, getString(R.string.pleaseEnterDoakno))
        if (points.isEmpty()) return SnackbarUtils.show(views.rootLayout, getString(R.string.amount_must_not_null))
        val mode = if (selectedOption == "2") "Close" else "Open"
        // A digit already listed is updated in place. For example, 5 with 20 points and then 5
        // with 30 leaves one bet of 30, in the session chosen last.
        val old = bets.firstOrNull { it.number == number }
        if (old != null) {
            old.amount = points
            old.session = mode
        } else {
            bets.add(BetEntry(slot ?: "", marketName ?: "", mode, number, "", points))
        }
        // The inputs are cleared only after a bet is taken, so a refused entry stays on screen for
        // correction.
        views.firstDropdown.text = ""
        views.nameInput.text?.clear()
        showTotals()
    }

    private fun showTotals() {
        // Points must be whole numbers or toInt throws. For example, bets of 20 and 30 give 50,
        // and a wallet of 500 shows 450.
        amount = bets.sumOf { it.amount.toInt() }.toString()
        (views.footerText as TextView).text = (totalBudget.toInt() - amount.toInt()).toString()
        (views.listView as RecyclerView).adapter = BetAdapter(bets, "1", this, 1)
    }

    override fun onCartItemRemoved(cartId: String, position: Int, price: String) {
        // Positions come from the adapter built on this same list.
        bets.removeAt(position)
        showTotals()
    }
}
