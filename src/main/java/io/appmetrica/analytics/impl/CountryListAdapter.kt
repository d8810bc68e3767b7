/*
 * Lists countries for picking and diffs each submitted list, so only changed rows rebind. Each row
 * shows the country's name and dial code, and a tap reports that country.
 */
package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import country.CountryInfo
import eu.syvirel.app.databinding.ViewItemChooseCountryBinding

/** The country picker's list: name and dial code of each country; a tap hands the country to [onClick]. */
class CountryListAdapter(private val onClick: (CountryInfo) -> Unit) : ListAdapter<CountryInfo, CountryListAdapter.Holder>(Diff) {

    class Holder(val vb: ViewItemChooseCountryBinding) : RecyclerView.ViewHolder(vb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewItemChooseCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = getItem(position)
        holder.vb.name.text = country.name
        /**
         * The dial code gets a leading plus: a dial code of 44 shows as "+44".
         */
        holder.vb.code.text = "+${country.dialCode}"
        /**
         * The listener is set again on each bind, so it captures the country now at this position,
         * not the one a recycled holder showed before.
         */
        holder.vb.root.setOnClickListener { onClick(country) }
    }

    private object Diff : DiffUtil.ItemCallback<CountryInfo>() {
        /**
         * Two rows are the same country when their codes match; the content check then uses equals
         * to decide whether the row rebinds.
         */
        override fun areItemsTheSame(oldItem: CountryInfo, newItem: CountryInfo) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: CountryInfo, newItem: CountryInfo) = oldItem == newItem
    }
}
