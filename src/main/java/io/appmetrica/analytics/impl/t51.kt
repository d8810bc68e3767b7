package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import eu.syvirel.app.databinding.ListItemPaymentMethodBinding
import ru.belkacar.belkacar.R

/** The payment methods list: each card with its logo and title, the default one checked; a tap hands the card to [onClick]. */
open class t51(private val onClick: (v51.a) -> Unit) : ListAdapter<v51.a, t51.Holder>(Diff) {

    class Holder(val vb: ListItemPaymentMethodBinding) : RecyclerView.ViewHolder(vb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = getItem(position)
        holder.vb.logo.load(card.h().ifEmpty { null }) {
            placeholder(R.drawable.ic_card_unknown)
            error(R.drawable.ic_card_unknown)
            fallback(R.drawable.ic_card_unknown)
        }
        holder.vb.title.text = card.i()
        holder.vb.check.isVisible = card.j()
        holder.itemView.setOnClickListener { onClick(card) }
    }

    private object Diff : DiffUtil.ItemCallback<v51.a>() {
        override fun areItemsTheSame(oldItem: v51.a, newItem: v51.a) = oldItem.g() == newItem.g()
        override fun areContentsTheSame(oldItem: v51.a, newItem: v51.a) =
            oldItem.i() == newItem.i() && oldItem.h() == newItem.h() && oldItem.j() == newItem.j()
    }
}
