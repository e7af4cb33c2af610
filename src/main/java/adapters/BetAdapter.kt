package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnevo.kalyan.online.R
import model.BetEntry
import shared.FormGameHost

/**
 * The rows of a form's cart: number, amount and session. [type] "2" also shows the second number.
 * In [mode] 1 (the form's own list) each row has a delete button that asks [host] to remove it;
 * mode 0 (the review dialog) only shows the rows.
 */
class BetAdapter(@JvmField val items: MutableList<BetEntry>, val type: String, val host: FormGameHost, val mode: Int) :
    RecyclerView.Adapter<BetAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val number = view.findViewById<TextView>(R.id.bet_number)
        val amount = view.findViewById<TextView>(R.id.bet_amount)
        val session = view.findViewById<TextView>(R.id.bet_session)
        val delete = view.findViewById<View>(R.id.bet_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.bet_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val entry = items[position]
        holder.number.text = if (type == "2") entry.number + " " + entry.secondNumber else entry.number
        holder.amount.text = entry.amount
        holder.session.text = entry.session
        holder.delete.visibility = if (mode == 1) View.VISIBLE else View.GONE
        holder.delete.setOnClickListener {
            // Reads the position at click time instead of the captured `position`, because
            // removals shift later rows and the captured index could name another entry.
            // NO_POSITION means the row is not laid out or is being removed, and the click is then
            // ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) host.onCartItemRemoved(items[at].number, at, items[at].amount)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only drops the entry from [items]. The caller must notify the adapter, or the list and the
     * shown rows disagree.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
    }
}
