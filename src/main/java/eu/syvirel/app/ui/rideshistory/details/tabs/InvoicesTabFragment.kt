/*
 * Shows one invoice: its formatted total and a list of line items, taken from a Parcelable Cost
 * stored in the fragment arguments under INVOICE_DETAILS. Cost and its nested Item write their own
 * parcels by hand, so each CREATOR must read fields in exactly the order writeToParcel wrote them.
 * When the view is created, the fragment formats the total and hands the items to a private
 * RecyclerView adapter, which fills each row's title and price.
 */
package eu.syvirel.app.ui.rideshistory.details.tabs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import extensions.setup as setupDefaults
import bk.LayoutViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import ck.formatUnipayPrice
import eu.syvirel.app.databinding.FragmentHistoryDetailsTabInvoicesBinding
import eu.syvirel.app.databinding.ViewListItemHistoryDetailsInvoiceBinding
import go.formatAmount
import ru.belkacar.belkacar.R

internal class InvoicesTabFragment : Fragment(R.layout.fragment_history_details_tab_invoices) {
    companion object {
        /**
         * Bundle key under which the caller must place the Cost before the fragment's view is
         * created.
         */
        private const val INVOICE_DETAILS = "INVOICE_DETAILS"

        @Keep
        data class Cost(
            val amount: Double,
            val currency: String,
            val details: List<Item>
        ) : Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Writes amount, then currency, then the item count followed by each item, so the
             * reader knows how many items to read back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(amount)
                parcel.writeString(currency)
                parcel.writeInt(details.size)
                details.forEach { it.writeToParcel(parcel, flags) }
            }


            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Cost> = object : Parcelable.Creator<Cost> {
                    override fun createFromParcel(parcel: Parcel): Cost {
                        val amount = parcel.readDouble()
                        // Currency is a non-null String, so a parcel written by writeToParcel
                        // always holds a value here.
                        val currency = parcel.readString()!!
                        val detailsSize = parcel.readInt()
                        // Presized to the stored count; a count of zero gives an empty list.
                        val details: MutableList<Item> = ArrayList(detailsSize)
                        // Each Item reads two strings, so a count of 2 consumes four strings in
                        // leftText, rightText order.
                        repeat(detailsSize) { details += Item.CREATOR.createFromParcel(parcel) }
                        return Cost(amount, currency, details)
                    }

                    override fun newArray(size: Int): Array<Cost?> = arrayOfNulls(size)
                }
            }


            @Keep
            data class Item(
                val leftText: String,
                val rightText: String
            ) : Parcelable {
                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(leftText)
                    parcel.writeString(rightText)
                }


                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                        override fun createFromParcel(parcel: Parcel): Item {
                            val leftText = parcel.readString()!!
                            val rightText = parcel.readString()!!
                            return Item(leftText, rightText)
                        }

                        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
                    }
                }
            }
        }
    }


    /**
     * Resolved on first access, which happens in onViewCreated; a missing argument, or one that is
     * not a Cost, throws IllegalArgumentException with the key as its message.
     */
    private val cost: Cost by lazy {
        arguments?.get(INVOICE_DETAILS) as? Cost ?: throw IllegalArgumentException(INVOICE_DETAILS)
    }


    private val vb by viewBinding(FragmentHistoryDetailsTabInvoicesBinding::class.java)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The amount is formatted first, then the currency is applied to that text.
        vb.total.text = cost.amount.formatAmount().formatUnipayPrice(cost.currency)
        vb.list.adapter = DetailsAdapter(cost.details)
        vb.list.setupDefaults()
    }


    private class DetailsAdapter(private val items: List<Cost.Item>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // This cast always succeeds, because onCreateViewHolder only ever returns
            // ItemViewHolder.
            val itemHolder = holder as ItemViewHolder
            itemHolder.vb.apply {
                title.text = item.leftText
                price.text = item.rightText
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
                = ItemViewHolder(parent)


        private inner class ItemViewHolder(parent: ViewGroup)
            : LayoutViewHolder(R.layout.view_list_item_history_details_invoice, parent) {

            // Binds the row layout inflated by LayoutViewHolder, exposing its title and price
            // views.
            val vb by viewBinding(ViewListItemHistoryDetailsInvoiceBinding::class.java)
        }
    }
}
