/*
 * Shows the ride history in a RecyclerView, where each row is a ride and a null entry stands for
 * the loader of the next page. getItemViewType turns that null into view type 1,
 * onCreateViewHolder inflates the loader or ride layout by that number, and onBindViewHolder fills
 * only ride rows. It binds the view again on each call and does not keep the binding in the
 * holder. DiffUtil treats rows with the same rentId as one row, so a refreshed list updates them
 * in place.
 */
package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemHistoryLoaderBinding
import eu.syvirel.app.databinding.ListItemHistoryRideBinding
import eu.syvirel.app.ui.rideshistory.RentItem
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The ride history list: a ride per row, a null item as the loader of the next page. */
class RidesHistoryAdapter(private val onClick: (RentItem) -> Unit) :
    ListAdapter<RentItem?, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RentItem?>() {
        override fun areItemsTheSame(old: RentItem, new: RentItem) = old.rentId == new.rentId
        override fun areContentsTheSame(old: RentItem, new: RentItem) = old == new
    }) {

    // 1 marks the loader and 0 a ride; onCreateViewHolder reads the same numbers.
    override fun getItemViewType(position: Int) = if (getItem(position) == null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = if (viewType == 1) ListItemHistoryLoaderBinding.inflate(inflater, parent, false).root
        else ListItemHistoryRideBinding.inflate(inflater, parent, false).root
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader rows have nothing to bind.
        val ride = getItem(position) ?: return
        with(ListItemHistoryRideBinding.bind(holder.itemView)) {
            // The start time is shown in the ride's own zone as day.month.year and 24-hour
            // hours:minutes; an invalid zone id makes ZoneId.of throw.
            date.text = DATE_FORMATTER.format(ride.startDate.atZone(ZoneId.of(ride.timezone)))
            carModel.text = ride.carModel
            amount.text = ride.totalCost
            mtsPremiumBonuses.text = ride.mtsPremiumLabel
            // The bonus label is hidden when the ride has none.
            mtsPremiumBonuses.isVisible = ride.mtsPremiumLabel != null
            // The listener is set again on each bind, so a reused view reports the ride it now
            // shows.
            root.setOnClickListener { onClick(ride) }
        }
    }

    private companion object {
        /**
         * One formatter serves every row; DateTimeFormatter is immutable.
         */
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
    }
}
