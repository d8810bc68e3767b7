/*
 * RecyclerView adapter that lists a car's FAQ entries through an AsyncListDiffer, showing
 * placeholder rows until callers submit another list through differ. Item rows show the FAQ title
 * and pass taps to the listener's onFaqSelected. Placeholder rows reuse the same layout with
 * clicks, the divider and the chevron turned off. The view type chosen for each row decides which
 * holder onCreateViewHolder builds, and onBindViewHolder depends on that pairing when it casts the
 * row.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemCarFaqBinding
import ru.belkacar.belkacar.R

class CarFaqAdapter(val listener: MyCarRentView) : RecyclerView.Adapter<CarFaqAdapter.BaseViewHolder>() {

    /**
     * Holds the current rows; submitList computes the diff off the main thread before it notifies
     * this adapter.
     */
    val differ: AsyncListDiffer<Row> = AsyncListDiffer(this, CarFaqDiffCallback())

    init {
        // Starts with five placeholder rows
        differ.submitList(listOf(
            Row.EmptyRow,
            Row.EmptyRow,
            Row.EmptyRow,
            Row.EmptyRow,
            Row.EmptyRow
        ))
    }

    override fun getItemViewType(position: Int) = when (differ.currentList[position]) {
        is Row.Item -> VIEW_TYPE_ITEM
        Row.EmptyRow -> VIEW_TYPE_PLACEHOLDER
    }

    override fun getItemCount() = differ.currentList.size
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        when (holder) {
            is ItemViewHolder -> with(holder) {
                // The cast holds because only Row.Item rows get VIEW_TYPE_ITEM and therefore an
                // ItemViewHolder.
                val faq = (differ.currentList[position] as Row.Item).faq
                vb.title.text = faq.getTitleValue()
                vb.root.setOnClickListener {
                    listener.onFaqSelected(faq)
                }
            }
            is PlaceholderViewHolder -> with(holder) {
                // Placeholders share the item layout, so its interactive parts are switched off
                // here.
                vb.root.isFocusable = false
                vb.root.isClickable = false
                vb.divider.hide()
                vb.chevron.hide()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == VIEW_TYPE_ITEM) ItemViewHolder(parent) else PlaceholderViewHolder(parent)

    sealed interface Row {
        object EmptyRow : Row
        data class Item(val faq: CarAboutEntity.FaqItem) : Row
    }

    sealed class BaseViewHolder(parent: ViewGroup, layoutId: Int) : ViewHolderBase(parent, layoutId)

    inner class ItemViewHolder(parent: ViewGroup) :
        CarFaqAdapter.BaseViewHolder(parent, R.layout.list_item_car_faq) {
        val vb by viewHolderLazy(ListItemCarFaqBinding::class.java)
    }

    inner class PlaceholderViewHolder(parent: ViewGroup) :
        CarFaqAdapter.BaseViewHolder(parent, R.layout.list_item_car_faq) {
        val vb by viewHolderLazy(ListItemCarFaqBinding::class.java)
    }

    companion object {
        private const val VIEW_TYPE_PLACEHOLDER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
