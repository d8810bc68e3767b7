/*
 * A RecyclerView adapter that shows a flat list of title rows and title-value rows.
 * getItemViewType maps each sealed item to code 1 or 2, and onCreateViewHolder turns that code
 * into the matching holder. onBindViewHolder then lets that holder cast the item back to its own
 * subtype, so the two codes must stay in step.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemTaximeterInfoContentBinding
import eu.syvirel.app.databinding.ViewItemTaximeterInfoTitleBinding
import ru.belkacar.belkacar.R

class TaximeterInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list here does not notify the adapter by itself, so the RecyclerView redraws
     * only after a separate notify call.
     */
    var items: List<TaximeterInfoItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The else branch is unreachable while the sealed class has only these two subclasses.
        return when (items[position]) {
            is TaximeterInfoItem.Title -> 1
            is TaximeterInfoItem.Content -> 2
            else -> throw IllegalStateException("Wrong view type!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaximeterInfoViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TaximeterTitleViewHolder(parent)
            2 -> TaximeterContentViewHolder(parent)
            else -> throw IllegalStateException("Wrong view type!")
        }
    }

    sealed class TaximeterInfoItem {
        data class Title(val title: String) : TaximeterInfoItem()
        data class Content(val title: String, val value: String) : TaximeterInfoItem()
    }

    /**
     * A common parent that lets onBindViewHolder call bind without knowing which kind of row it
     * holds.
     */
    private abstract class TaximeterInfoViewHolder(
        parent: ViewGroup,
        layoutRes: Int
    ) : BaseViewHolder(parent, layoutRes) {

        abstract fun bind(item: TaximeterInfoItem)
    }

    private class TaximeterTitleViewHolder(parent: ViewGroup) : TaximeterInfoViewHolder(
        parent,
        R.layout.view_item_taximeter_info_title
    ) {

        private val binding = ViewItemTaximeterInfoTitleBinding.bind(itemView)

        override fun bind(item: TaximeterInfoItem) {
            // The cast throws ClassCastException if a Content item reaches this holder, which the
            // matching view-type codes prevent.
            item as TaximeterInfoItem.Title
            binding.title.setText(item.title)
        }
    }

    private class TaximeterContentViewHolder(parent: ViewGroup) : TaximeterInfoViewHolder(
        parent,
        R.layout.view_item_taximeter_info_content
    ) {

        private val binding = ViewItemTaximeterInfoContentBinding.bind(itemView)

        override fun bind(item: TaximeterInfoItem) {
            // Title and value are set on separate views from the content layout.
            item as TaximeterInfoItem.Content
            binding.title.setText(item.title)
            binding.value.setText(item.value)
        }
    }
}
