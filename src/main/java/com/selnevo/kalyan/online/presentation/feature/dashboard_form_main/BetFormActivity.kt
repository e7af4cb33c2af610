package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.app.ProgressDialog
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BetAdapter
import app.settings.FunctionWrapper
import app.util.BetUtils
import base.BaseActivity
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import model.BetEntry
import shared.FormGameHost
import utils.SnackbarUtils

/**
 * What the bet forms share: the game they are opened for (extras "title", "game_id", "id" and "game_status", 2 when
 * only the close session still takes bets), its date, the bet limits and the user's balance from the backend, and
 * sending the cart.
 */
abstract class BetFormActivity : BaseActivity(), FormGameHost {
    /**
     * Held by the activity's ViewModelStore, so the same instance outlives a rotation.
     */
    val viewModel: DashBoardFormGameViewModel by viewModels()
    lateinit var progress: ProgressDialog
    lateinit var betAdapter: BetAdapter
    var gameTitle: String? = null
    var gameId = ""
    var gameType: String? = null
    /**
     * Stays "1" until openGame reads the extra; showSession compares it with "2".
     */
    var gameStatus = "1"
    var gameDate = ""

    fun progressDialog(): ProgressDialog = progress

    /** The view that messages are shown on. */
    abstract fun messageView(): View

    /** The backend's limits and the user's balance for this game. */
    abstract fun onLimits(min: Int, max: Int, wallet: String)

    /** Sends the form's cart (the review dialog's submit button). */
    abstract fun submitCart()

    /** Reads the extras, then asks the backend for the date, limits and balance. */
    fun openGame() {
        gameTitle = intent.getStringExtra("title")
        gameId = intent.getStringExtra("game_id") ?: ""
        gameType = intent.getStringExtra("id")
        // A missing extra reads as 1, the open session. The int is kept as text, "1" or "2".
        gameStatus = intent.getIntExtra("game_status", 1).toString()
        // The dialog can't be cancelled, so the form waits for the date and limits; the observer
        // below dismisses it.
        progress = ProgressDialog(this)
        progress.setCancelable(false)
        progress.show()
        viewModel.getCurrentDate(CurrentDateRequestBody(user_id = viewModel.getUserID(), game_id = gameId))
            .observe(this, FunctionWrapper(0) {
                progress.dismiss()
                // sendBets sends gameDate as the draw date; it stays empty until this answer
                // arrives.
                gameDate = it.date
                // The balance goes on as text, and subclasses parse it with toInt.
                onLimits(it.minBidAmount, it.maxBidAmount, it.walletAmount.toString())
            })
    }

    /** Puts [root] on screen, asks for the game ([openGame]), lays [list] out as rows and lets [back] leave. */
    fun showForm(root: View, list: RecyclerView, back: View, backClick: View.OnClickListener) {
        // The root must be on screen before openGame, since its answer calls onLimits, which
        // writes into the root's views.
        setContentView(root)
        openGame()
        list.layoutManager = LinearLayoutManager(this)
        back.setOnClickListener(backClick)
    }

    /**
     * Shows on [view] the session bets go to: once the open session is over only close bets are taken and the choice
     * ([closeAction]) only relabels; else open ([openAction]). Returns the session, "2" or "1".
     */
    fun showSession(view: TextView, closeText: Int, openText: Int, closeAction: Int, openAction: Int,
                    click: (Int) -> View.OnClickListener): String {
        // Only an extra of exactly 2 counts as the closed open session.
        val closed = gameStatus == "2"
        view.text = getString(if (closed) closeText else openText)
        view.setOnClickListener(click(if (closed) closeAction else openAction))
        return if (closed) "2" else "1"
    }

    /**
     * Takes the bet at [position] (worth [price]) off [bets] and off [total], shows the balance left of [wallet], the
     * count and the new total, hides [whenEmpty] once no bet is left; returns the new total.
     */
    fun removeBet(bets: MutableList<BetEntry>, position: Int, price: String, total: String, wallet: String,
                  balanceText: TextView, countText: TextView, totalText: TextView, vararg whenEmpty: View): String {
        bets.removeAt(position)
        val left = BetUtils.subtract(total.toInt(), price)
        balanceText.text = BetUtils.subtract(wallet.toInt(), left)
        countText.text = bets.size.toString()
        totalText.text = left
        if (bets.isEmpty()) whenEmpty.forEach { it.visibility = View.GONE }
        // The entry is already gone from bets, so the adapter is told about the list after it
        // shrank. betAdapter is only set in listBets, so calling this before listBets throws.
        betAdapter.notifyItemRemoved(position)
        return left
    }

    /** Lists [bets] on [list]; returns their points together. */
    fun listBets(bets: MutableList<BetEntry>, list: RecyclerView): String {
        // An empty list gives "0".
        var total = "0"
        bets.forEach { total = BetUtils.addPoints(it, total.toInt()) }
        // A new adapter on each call replaces the old one and binds every row again.
        betAdapter = BetAdapter(bets, "1", this, 1)
        list.adapter = betAdapter
        return total
    }

    /** Sends [bets] worth [total] points as one request; the answer goes to [onSubmitted]. */
    fun submitBets(bets: List<BetEntry>, total: Int) =
        sendBets(viewModel, progress, bets, { it.gameId }, gameDate, gameTitle ?: "", gameId, total, messageView())

    /** A placed cart closes the form after the user reads the answer; a refused one leaves it as it was. */
    fun onSubmitted(answer: CommonResponse) = showAnswer(progress, answer, messageView())
}

/**
 * Asks the backend for [gameId]'s date, bet limits and the user's balance behind [progress]; an answer goes to
 * [onAnswer], a refusal is shown on [messageView].
 */
fun BaseActivity.loadLimits(viewModel: DashBoardFormGameViewModel, gameId: String, progress: ProgressDialog,
                            messageView: View, onAnswer: (CurrentDateResponse) -> Unit) {
    // The dialog is dismissed on any answer, whether the backend accepts or refuses.
    progress.show()
    viewModel.getCurrentDate(CurrentDateRequestBody(user_id = viewModel.getUserID(), game_id = gameId)).observe(this) { answer ->
        progress.dismiss()
        // On a refusal onAnswer is not called, so the caller's limits and balance keep their
        // earlier values.
        if (answer.status) onAnswer(answer)
        else SnackbarUtils.show(messageView, answer.msg ?: "")
    }
}

/**
 * Sends [bets] (each under the game [gameOf] gives) worth [total] points as one request for [title]'s draw of [date]
 * behind [progress]. A placed cart closes the form after the user reads the answer; a refused one is shown on
 * [messageView] and leaves the form as it was.
 */
fun BaseActivity.sendBets(viewModel: DashBoardFormGameViewModel, progress: ProgressDialog, bets: List<BetEntry>,
                          gameOf: (BetEntry) -> String, date: String, title: String, gameId: String, total: Int,
                          messageView: View) {
    progress.show()
    val results = ArrayList<Result>()
    var i = 0
    // Each step carries on from the index addResult returns, so the loop ends only when that index
    // reaches bets.size.
    while (i < bets.size) {
        i = BetUtils.addResult(gameOf(bets[i]), bets[i].number, bets[i].amount, bets[i].session, results, i, 1)
    }
    // The date goes in twice, and the session of the last bet becomes the request's session.
    // bets.last() throws on an empty list.
    val body = DashBoardFormRequestBody(newResult = NewResult(date, date, title, gameId, results, bets.last().session,
        total, viewModel.getUserID()))
    viewModel.submitBid(body).observe(this, FunctionWrapper(1) { showAnswer(progress, it, messageView) })
}

/** A placed cart closes the form after the user reads the answer; a refused one is shown on [messageView]. */
fun BaseActivity.showAnswer(progress: ProgressDialog, answer: CommonResponse, messageView: View) {
    // The dialog is closed before the answer is shown, so it never hides the message.
    progress.dismiss()
    if (answer.status) SnackbarUtils.showSuccess(this, answer.msg ?: "", this)
    else SnackbarUtils.show(messageView, answer.msg ?: "")
}
