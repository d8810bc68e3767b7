/*
 * Two RecyclerView adapters for a car's about page: one shows a list of strings as chips, the
 * other a list of question rows. Each keeps its items in a private list that submit replaces
 * whole, and each passes taps to the callback it was given at construction.
 */
package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemCarFaqBinding
import eu.syvirel.app.databinding.ViewCarOptionAboutBinding

/** The car-about page's banners: one chip each; a tap orders the car. */
class wd0(private val onOrder: () -> Unit) : RecyclerView.Adapter<wd0.Holder>() {
    private var items = emptyList<String>()

    class Holder(val vb: ViewCarOptionAboutBinding) : RecyclerView.ViewHolder(vb.root)

    fun submit(list: List<String>) {
        items = list
        // The list is swapped with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewCarOptionAboutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.vb.rootView.text = items[position]
        // Every chip calls the same callback, and the tapped text is not passed on.
        holder.vb.rootView.setOnClickListener { onOrder() }
    }
}

/** The car-about page's questions: a row each; a tap hands on the answer's article id. */
class id0(private val onClick: (String) -> Unit) : RecyclerView.Adapter<id0.Holder>() {
    private var items = emptyList<CarAboutEntity.FaqItem>()

    class Holder(val vb: ListItemCarFaqBinding) : RecyclerView.ViewHolder(vb.root)

    fun submit(list: List<CarAboutEntity.FaqItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemCarFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.vb.title.text = item.title
        // The listener captures the item bound to this row at bind time, so a tap reports the
        // article id of the row's latest binding.
        holder.vb.root.setOnClickListener { onClick(item.article.id) }
    }
}
