/*
 * A tab fragment that shows the ride receipts passed in its arguments as a spaced RecyclerView
 * list.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View

import eu.syvirel.app.databinding.FragmentHistoryDetailsTabListBinding
import eu.syvirel.app.ui.rideshistory.details.Ride

class ReceiptDetailsTabFragment : HistoryDetailsFragmentBase() {

    /**
     * Read from the arguments on first access; a missing entry, or one that is not a Receipt
     * array, throws IllegalArgumentException.
     */
    val receipts by lazy { arguments?.get("BILLING_RECEIPT_DETAILS") as? Array<Ride.Receipt> ?: throw IllegalArgumentException("BILLING_RECEIPT_DETAILS") }

    private val vb by DescriptorBuilder2.viewBinding(this, FragmentHistoryDetailsTabListBinding::class.java, ViewBindingCallbacks.EMPTY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the receipts as a List, and this access throws if the arguments lack
        // the array.
        vb.recyclerView.adapter = ReceiptsAdapter(
            receipts.toList(),
            UiUpdateLambda(23, this)
        )

        // 16 dp is converted to pixels so the gap scales with screen density.
        vb.recyclerView.setSpacing(dpToPx(16))
    }

    companion object

    interface PdfListener {

        fun openPdf(pdfUrl: String)
    }
}
