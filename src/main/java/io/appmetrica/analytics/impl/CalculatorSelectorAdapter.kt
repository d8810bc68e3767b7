package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemCalculatorSelectorBinding

/**
 * A row of the calculator's selectors: c what each shows, d the selected one, e the time option
 * the row belongs to (-1 for the time row); [onSelected] hears a tap.
 */
class CalculatorSelectorAdapter(private val onSelected: (Int) -> Unit) : RecyclerView.Adapter<CalculatorSelectorAdapter.Holder>() {

    var c: List<CarOffers.b.a.b_2.a_2.b> = emptyList()
    var d = 0
    var e = -1

    class Holder(val vb: ListItemCalculatorSelectorBinding) : RecyclerView.ViewHolder(vb.root)

    override fun getItemCount() = c.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemCalculatorSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val selector = c[position]
        holder.vb.value.text = selector.h()
        holder.vb.unit.text = selector.g()
        holder.vb.discountBadge.text = selector.f()
        holder.vb.discountBadge.isVisible = selector.f() != null
        holder.vb.card.isChecked = position == d
        holder.vb.card.setOnClickListener {
            val previous = d
            d = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(d)
            onSelected(d)
        }
    }
}
