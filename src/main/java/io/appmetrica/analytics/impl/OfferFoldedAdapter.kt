/*
 * Shows offers that have a regular brief view as folded cards in a RecyclerView. submitList drops
 * every other kind of offer, which lets onBindViewHolder cast the brief view without checking.
 * Binding paints the colors, texts and badge, switches between text and progress by the expanded
 * flag, and forwards card clicks to onItemClick, while OfferDiffCallback decides how the list is
 * diffed.
 */
package io.appmetrica.analytics.impl

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemOfferFoldedBinding
import eu.syvirel.app.ui.main.car.CarViewModel
import ru.belkacar.belkacar.R

class OfferFoldedAdapter(diffUtilCallback: DiffUtil.ItemCallback<CarViewModel.OffersState.OfferItem>) :
    BaseDiffListAdapter<CarViewModel.OffersState.OfferItem>(diffUtilCallback) {

    /**
     * Must be assigned before the first card click, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (offer: CarViewModel.OffersState.OfferItem) -> Unit

    override fun submitList(list: List<CarViewModel.OffersState.OfferItem>?) {
        // A null list stays null; three offers where one has a non-regular brief view are
        // submitted as two items.
        super.submitList(list?.filter { it.offer.briefView is CarAction.Offer.BriefView.RegularBriefView })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = getItem(position)
        val briefView = item.offer.briefView as CarAction.Offer.BriefView.RegularBriefView
        val backgroundStartColor = briefView.startColor
        val backgroundEndColor = briefView.endColor
        // With an end color the card gets a left-to-right linear gradient from start to end;
        // without one it gets the solid start color.
        if (backgroundEndColor != null) {
            holder.vb.container.background = GradientDrawable().apply {
                colors = intArrayOf(backgroundStartColor, backgroundEndColor)
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
            }
        } else {
            holder.vb.container.setBackgroundColor(backgroundStartColor)
        }
        holder.vb.title.text = briefView.title
        holder.vb.title.setTextColor(briefView.textColor)
        holder.vb.subtitle.text = briefView.subtitle
        holder.vb.subtitle.setTextColor(briefView.textColor)
        holder.vb.progress.indeterminateTintList = ColorStateList.valueOf(briefView.textColor)

        with(holder.vb.discountBadge) {
            // Visibility is set in both cases so a recycled holder never keeps a badge from an
            // earlier offer; the badge text and colors are filled only when a badge exists.
            visibility = if (briefView.badge == null) View.GONE else View.VISIBLE
            briefView.badge?.let {
                text = it.text
                setTextColor(it.textColor)
                backgroundTintList = ColorStateList.valueOf(it.backgroundColor)
            }
        }

        // Title and subtitle take the opposite flag to the progress indicator, so an expanded
        // offer asks to show only progress and a folded one only its text.
        holder.vb.title.showOrInvisible(!item.expanded)
        holder.vb.subtitle.showOrInvisible(!item.expanded)
        holder.vb.progress.showOrInvisible(item.expanded)

        // Clicks are debounced within the holder's lifecycle coroutine context and report the item
        // bound here.
        holder.vb.card.debounceClick(holder.lifecycle.coroutineScope.coroutineContext) {
            onItemClick(item)
        }
        holder.vb.title.requestLayout()
        holder.vb.subtitle.requestLayout()
    }

    class OfferDiffCallback : DiffUtil.ItemCallback<CarViewModel.OffersState.OfferItem>() {
        /**
         * Two offers count as the same item only if both have regular brief views and every shown
         * field plus expanded matches, so toggling expanded makes DiffUtil treat the row as
         * removed and reinserted rather than changed.
         */
        override fun areItemsTheSame(oldItem: CarViewModel.OffersState.OfferItem, newItem: CarViewModel.OffersState.OfferItem): Boolean {
            val oldBriefView = oldItem.offer.briefView
            val newBriefView = newItem.offer.briefView
            return (oldBriefView is CarAction.Offer.BriefView.RegularBriefView
                    && newBriefView is CarAction.Offer.BriefView.RegularBriefView
                    && oldBriefView.startColor == newBriefView.startColor
                    && oldBriefView.endColor == newBriefView.endColor
                    && oldBriefView.textColor == newBriefView.textColor
                    && oldBriefView.title == newBriefView.title
                    && oldBriefView.subtitle == newBriefView.subtitle
                    && oldBriefView.badge?.text == newBriefView.badge?.text
                    && oldBriefView.badge?.backgroundColor == newBriefView.badge?.backgroundColor
                    && oldBriefView.badge?.textColor == newBriefView.badge?.textColor
                    && oldItem.expanded == newItem.expanded)
        }

        /**
         * Always false, so any pair judged the same item is still reported as changed and rebound.
         */
        override fun areContentsTheSame(oldItem: CarViewModel.OffersState.OfferItem, newItem: CarViewModel.OffersState.OfferItem): Boolean {
            return false
        }
    }

    inner class ViewHolder(parent: ViewGroup) :
        ViewHolderBase(parent, R.layout.list_item_offer_folded) {
        val vb by viewHolderLazy<ListItemOfferFoldedBinding>()
    }
}
