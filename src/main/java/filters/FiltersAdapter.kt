package filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemFilterModelBinding
import eu.syvirel.app.databinding.ViewItemFilterOptionBinding
import filterdata.FilterItem

/** One row of the filters screen: options or a model group's models; a tap on an item turns it on or off. */
class FiltersAdapter(
    private val type: RowType,
    private val onCheckedChange: (FilterItem, Boolean) -> Unit,
) : ListAdapter<FilterItem, FiltersAdapter.Holder>(Diff) {

    enum class RowType { OPTION, MODEL }

    class Holder(val card: com.google.android.material.card.MaterialCardView, val title: android.widget.TextView, root: android.view.View) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (type == RowType.MODEL) {
            ViewItemFilterModelBinding.inflate(inflater, parent, false).run { Holder(card, title, root) }
        } else {
            ViewItemFilterOptionBinding.inflate(inflater, parent, false).run { Holder(card, title, root) }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = if (type == RowType.OPTION && item.icon != null) "${item.icon} ${item.name}" else item.name
        holder.card.isCheckable = true
        holder.card.isChecked = item.isSelected
        holder.itemView.setOnClickListener { onCheckedChange(item, !item.isSelected) }
    }

    private object Diff : DiffUtil.ItemCallback<FilterItem>() {
        override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem.id == newItem.id && oldItem.kind == newItem.kind
        override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem == newItem
    }
}
