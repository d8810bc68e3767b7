/*
 * Shows poll answers in a RecyclerView, with one check button for each PollItemWrapper in items.
 * Binding sets each button's emoji, text, check icon and checked state from its wrapper. A tap
 * writes the new state back into the wrapper and then calls callback with the whole list and this
 * adapter.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import eu.syvirel.app.databinding.ViewItemSurveyBinding

import ru.belkacar.belkacar.R

class PollAdapter(val callback: FragmentActions) : RecyclerView.Adapter<PollAdapter.PollViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter on its own, so the rows are not redrawn.
     */
    var items: List<PollItemWrapper> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PollViewHolder(parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PollViewHolder, position: Int) {
        val item = items[position]
        holder.vb.pollButton.setUncheckedEmoji(item.pollItem.uncheckedEmoji)
        holder.vb.pollButton.setText(item.pollItem.text)
        holder.vb.pollButton.setCheckedIcon(R.drawable.ic_check)
        holder.vb.pollButton.checked = item.checked
        // The listener is replaced on every bind, so a recycled holder reports for its current
        // item.
        holder.vb.pollButton.onCheckListener = {
            item.checked = it
            callback.onPollSelect(item.pollItem.explainable, items, this)
        }
    }

    data class PollItemWrapper(
        val pollItem: PollItem,
        var checked: Boolean = false
    )

    inner class PollViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.view_item_survey) {
        val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemSurveyBinding::class.java)
    }
}

/** Hears a poll's answer: whether the answer wants an explanation, and all the poll's answers. */
interface FragmentActions {
    fun onPollSelect(explainable: Boolean, items: List<PollAdapter.PollItemWrapper>, adapter: PollAdapter)
}
