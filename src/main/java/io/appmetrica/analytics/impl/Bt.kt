/*
 * Binds address suggestion rows to list item views. onCreateViewHolder makes a b holder for
 * list_item_address, and onBindViewHolder fills that holder's vb binding from the row's item. The
 * nested a supplies the rules DiffUtil uses to match old and new lists.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import eu.syvirel.app.databinding.ListItemAddressBinding

import io.noties.markwon.Markwon
import ru.belkacar.belkacar.R

/**
 * Adapter for AddressSuggestions.a rows. c runs on tap and d on long press, each with that row's item; b is passed
 * to the name view's d call.
 */
class Bt(
    val b: Markwon,
    val c: Vo,
    val d: dp
) : pH0<AddressSuggestions.a, Bt.b>(Bt.a()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): b {
        return b(parent)
    }

    override fun onBindViewHolder(holder: b, position: Int) {
        val item = getItem(position)
        with(holder.vb) {
            name.d(item.p(), this@Bt.b)
            address.text = item.k()
            badge.text = item.l()
            // The visibility decision goes to j with whether l() is non-null, so a null label
            // still clears the badge text set just above.
            this.badge.j(item.l() != null)
            icon.apply {
                when (item.n()) {
                    AddressSuggestions.a.a.RECENT -> setImageResource(R.drawable.ic_timer)
                    AddressSuggestions.a.a.ADDRESS, AddressSuggestions.a.a.UNKNOWN ->
                        setImageResource(R.drawable.ic_address)
                }
            }
        }

        // Listeners are replaced on every bind, so a recycled view always reports the item it
        // shows now, not one it showed before.
        holder.itemView.run {
            setOnClickListener {
                c(item)
            }
            setOnLongClickListener {
                d(item)
                // Returning true consumes the long press, so it does not also fire the click
                // listener.
                true
            }
        }
    }

    class a : DiffUtil.ItemCallback<AddressSuggestions.a>() {

        override fun areItemsTheSame(
            oldItem: AddressSuggestions.a,
            newItem: AddressSuggestions.a
        ): Boolean {
            // Identity requires all five accessor values to be equal, so an edited row counts as
            // one row removed and another inserted. Because the content check reuses this test,
            // matched items never count as changed.
            return oldItem.p() == newItem.p() &&
                    oldItem.k() == newItem.k() &&
                    oldItem.l() == newItem.l() &&
                    oldItem.n() == newItem.n() &&
                    oldItem.m() == newItem.m()
        }

        override fun areContentsTheSame(
            oldItem: AddressSuggestions.a,
            newItem: AddressSuggestions.a
        ): Boolean = areItemsTheSame(oldItem, newItem)
    }

    inner class b(parent: ViewGroup) : LifecycleItemHolder(parent, R.layout.list_item_address) {
        val vb: ListItemAddressBinding by ViewHolderBindingDelegate.viewBinding(this, ListItemAddressBinding::class.java)
    }
}
