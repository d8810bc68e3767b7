/*
 * Shows a fixed list of ride receipts in a RecyclerView, fills in the title, subtitle and amount
 * for each row, and forwards row clicks to the listener.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemHistoryDetailsReceiptBinding
import eu.syvirel.app.ui.rideshistory.details.Ride
import ru.belkacar.belkacar.R

class ReceiptsAdapter(
    val receipts: List<Ride.Receipt>,
    val clickListener: ReceiptClickListener
) : RecyclerView.Adapter<ReceiptsAdapter.ReceiptViewHolder>() {

    override fun getItemCount() = receipts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        return ReceiptViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        val receipt = receipts[position]
        with(holder.binding) {
            title.text = receipt.title
            subtitle.text = receipt.subtitle
            price.text = receipt.amount

            // Click handling runs in the view holder's own lifecycle coroutine context and reports
            // the receipt that was captured at bind time.
            root.debounceClick(holder.lifecycle.coroutineScope.coroutineContext) {
                clickListener.onReceiptClick(receipt)
            }
        }
    }

    inner class ReceiptViewHolder(parent: ViewGroup) : ViewHolderBase(
        parent,
        R.layout.list_item_history_details_receipt
    ) {
        /**
         * The binding is resolved through viewHolderLazy for the list_item_history_details_receipt
         * layout that the holder is created with.
         */
        val binding by viewHolderLazy(ListItemHistoryDetailsReceiptBinding::class.java)
    }
}
