package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemOfferFoldedBinding
import eu.syvirel.app.ui.main.car.CarViewModel.Offers.OfferItem

/** The car card's offers, one folded card each; [b] hears a tap on an offer. */
class FoldedOffersAdapter(diff: DiffUtil.ItemCallback<OfferItem>) : ListAdapter<OfferItem, FoldedOffersAdapter.Holder>(diff) {

    var b: (CarOffers.b) -> Unit = {}

    class Holder(val vb: ListItemOfferFoldedBinding) : RecyclerView.ViewHolder(vb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemOfferFoldedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val offer = getItem(position)
        holder.vb.title.text = offer.item.title
        holder.vb.subtitle.text = offer.item.subtitle
        holder.vb.discountBadge.text = offer.item.badge
        holder.vb.discountBadge.isVisible = offer.item.badge != null
        // The offer whose rent is being started shows its progress.
        holder.vb.progress.isVisible = offer.isSelected
        holder.vb.card.setOnClickListener { b(offer.item) }
    }

    companion object {
        /** Offers are the same card when their action is the same. */
        fun a() = object : DiffUtil.ItemCallback<OfferItem>() {
            override fun areItemsTheSame(oldItem: OfferItem, newItem: OfferItem) = oldItem.item == newItem.item
            override fun areContentsTheSame(oldItem: OfferItem, newItem: OfferItem) = oldItem == newItem
        }
    }
}
