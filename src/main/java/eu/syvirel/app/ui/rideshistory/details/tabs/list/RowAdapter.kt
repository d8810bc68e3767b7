package eu.syvirel.app.ui.rideshistory.details.tabs.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewListItemHistoryDetailsInnerItemBinding

/** A row of a ride-details tab: what a click on it hands on, and its two texts. */
class RideDetailRow<T>(val id: T, val leftText: String, val rightText: String)

/** The rows of a ride-details tab; a click on a row hands its id to [itemListener]. */
class RowAdapter<T>(
    private val dataSource: List<RideDetailRow<T>>,
    private val itemListener: (T) -> Unit,
) : RecyclerView.Adapter<RowAdapter.Holder>() {

    class Holder(val vb: ViewListItemHistoryDetailsInnerItemBinding) : RecyclerView.ViewHolder(vb.root)

    override fun getItemCount() = dataSource.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewListItemHistoryDetailsInnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = dataSource[position]
        holder.vb.title.text = row.leftText
        holder.vb.price.text = row.rightText
        holder.vb.root.setOnClickListener { itemListener(row.id) }
    }
}
