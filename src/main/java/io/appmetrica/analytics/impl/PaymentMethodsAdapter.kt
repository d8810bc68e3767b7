/*
 * Shows payment cards in a RecyclerView. ListAdapter compares each submitted list through Diff,
 * and onCreateViewHolder inflates one row binding per holder. onBindViewHolder fills the logo,
 * title and check mark from the card at that position and sends taps on the row to onClick.
 */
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
open class PaymentMethodsAdapter(private val onClick: (PaymentMethodsEntity.a) -> Unit) : ListAdapter<PaymentMethodsEntity.a, PaymentMethodsAdapter.Holder>(Diff) {

    class Holder(val vb: ListItemPaymentMethodBinding) : RecyclerView.ViewHolder(vb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = getItem(position)
        /**
         * An empty logo address becomes null, so Coil shows the fallback icon instead of trying to
         * load an empty string. The same icon covers loading and failed loads.
         */
        holder.vb.logo.load(card.h().ifEmpty { null }) {
            placeholder(R.drawable.ic_card_unknown)
            error(R.drawable.ic_card_unknown)
            fallback(R.drawable.ic_card_unknown)
        }
        holder.vb.title.text = card.i()
        holder.vb.check.isVisible = card.j()
        holder.itemView.setOnClickListener { onClick(card) }
    }

    private object Diff : DiffUtil.ItemCallback<PaymentMethodsEntity.a>() {
        /**
         * Rows match by g(), so a card whose title, logo or default flag changes is rebound in
         * place rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: PaymentMethodsEntity.a, newItem: PaymentMethodsEntity.a) = oldItem.g() == newItem.g()
        override fun areContentsTheSame(oldItem: PaymentMethodsEntity.a, newItem: PaymentMethodsEntity.a) =
            oldItem.i() == newItem.i() && oldItem.h() == newItem.h() && oldItem.j() == newItem.j()
    }
}
