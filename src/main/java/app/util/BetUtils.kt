package app.util

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import model.BetEntry

/** The small steps every bet form repeats: reading its inputs, totals, and the review list. */
object BetUtils {

    /** Length of the field's text without surrounding blanks (0 = empty). */
    @JvmStatic
    fun textLength(view: TextView): Int = view.text.toString().trim().length

    /** The field's text as a whole number. */
    @JvmStatic
    fun parseAmount(view: TextView): Int = Integer.parseInt(view.text.toString().trim())

    /** The points staked on [number]'s bet (and [second]'s, when given): what a new bet on it would overwrite. */
    @JvmStatic
    fun pointsOn(bets: List<BetEntry>, number: TextView, second: TextView? = null): Int =
        bets.filter { bet -> bet.number == number.text.toString().trim { it <= ' ' } &&
            (second == null || bet.secondNumber == second.text.toString().trim { it <= ' ' }) }.sumOf { it.amount.toInt() }

    /** The running total [total] with the entry's amount added, as text. */
    @JvmStatic
    fun addPoints(entry: BetEntry, total: Int): String = (total + Integer.parseInt(entry.amount)).toString()

    /** [balance] less [amount], as text. */
    @JvmStatic
    fun subtract(balance: Int, amount: String): String = (balance - Integer.parseInt(amount)).toString()

    /** Shows the number of bets in [view]. */
    @JvmStatic
    fun bindBets(bets: List<BetEntry>, view: TextView) {
        // Counts entries, not points: two bets on the same number count as 2.
        view.text = bets.size.toString()
    }

    /** Copies [binding]'s text into [lblCount] and lays [betList] out as a list in [orientation]. */
    @JvmStatic
    fun bindSummary(binding: TextView, lblCount: TextView, betList: RecyclerView, hasFixedSize: Boolean, orientation: Int) {
        // Copies the text as it is now; later changes to binding's text are not followed.
        lblCount.text = binding.text.toString()
        // Pass true only when item changes never alter the list's own size.
        betList.setHasFixedSize(hasFixedSize)
        // Replaces any earlier layout manager, so calling this again drops the list's scroll
        // position.
        betList.layoutManager = LinearLayoutManager(betList.context, orientation, false)
    }

    /** [text] from [start] up to and including [end] ([step] past the last index). */
    @JvmStatic
    fun substring(end: Int, step: Int, start: Int, text: String): String = text.substring(start, end + step)

    /** Adds one bet to [results] and returns the next index. */
    @JvmStatic
    fun addResult(type: String, number: String, amount: String, session: String, results: MutableList<Result>, index: Int, step: Int): Int {
        // Appends without checking for duplicates: the same number twice gives two results.
        results.add(Result(type, number, amount, session))
        // For example, index 3 with step 1 returns 4; the caller's loop relies on this to advance.
        return index + step
    }

    /** Sends [body] through [vm]; the answer arrives on the returned LiveData ([continuation] is unused). */
    @JvmStatic
    fun submitForm(vm: DashBoardFormGameViewModel, body: DashBoardFormRequestBody, continuation: Any?): LiveData<CommonResponse> =
        vm.submitBid(body)
}
