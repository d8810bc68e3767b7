/*
 * Shows a ride's cost lines in a RecyclerView, one row per item in list order, with the label and
 * the amount side by side.
 */
package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemHistoryDetailsInvoiceBinding
import eu.syvirel.app.ui.rideshistory.details.Ride

/** A ride's cost lines: bold lines stand out, and an MTS Premium line shows its bonuses mark. */
class CostDetailsAdapter(private val items: List<Ride.CostDetailsItem>) :
    RecyclerView.Adapter<CostDetailsAdapter.Holder>() {

    class Holder(val vb: ListItemHistoryDetailsInvoiceBinding) : RecyclerView.ViewHolder(vb.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemHistoryDetailsInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.vb.title.text = item.leftText
        // A null amount shows as empty text, so a recycled row does not keep the previous item's
        // amount.
        holder.vb.price.text = item.rightText.orEmpty()
        // The style is set both ways, so a recycled row never keeps the previous item's weight.
        // The label and the amount get the same style.
        val style = if (item.bold) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL
        holder.vb.title.setTypeface(null, style)
        holder.vb.price.setTypeface(null, style)
        // The mark is visible only for the MTS_PREMIUM right-block style and hidden for every
        // other style.
        holder.vb.mtsPremiumBonuses.isVisible = item.rightBlockStyle == Ride.CostDetailsItem.RightBlockStyle.MTS_PREMIUM
    }
}
