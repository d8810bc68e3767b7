/*
 * Shows toll road ride details in a RecyclerView, one row per entry of items, with one view type.
 * Each row gets the entry's title, cost text and driving date formatted as dd MMM yyyy HH:mm:ss.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemHistoryDetailsTollBinding
import eu.syvirel.app.ui.rideshistory.details.Ride
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.belkacar.belkacar.R

class TollRoadDetailsAdapter(
    val items: ArrayList<Ride.TollRoad.Detail>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class TollDetailViewHolder(parent: ViewGroup) :
        ViewHolderBase(parent, R.layout.list_item_history_details_toll) {
        val vb by viewHolderLazy(ListItemHistoryDetailsTollBinding::class.java)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TollDetailViewHolder).apply {
            val data = items[position]
            vb.title.text = data.title
            vb.amount.text = data.costText
            // A new formatter is built on every bind; month names follow Russian when the current
            // language is ru and English for any other language.
            vb.date.text = DateTimeFormatter.ofPattern(
                "dd MMM yyyy HH:mm:ss",
                if (vb.root.context.currentLanguage() == "ru")
                    Locale("ru", "RU")
                else Locale.ENGLISH
            ).format(data.drivingDate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TollDetailViewHolder(parent)


}
