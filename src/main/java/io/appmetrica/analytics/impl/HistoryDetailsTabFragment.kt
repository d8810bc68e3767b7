/*
 * Shows the fines of one ride as a spaced list. A fine's link is handed to the parent fragment,
 * but only when that parent implements PdfOpenListener.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import eu.syvirel.app.databinding.FragmentHistoryDetailsTabListBinding
import eu.syvirel.app.ui.rideshistory.details.Ride

class HistoryDetailsTabFragment : BaseFragment() {

    /**
     * The fines are read lazily, on first use in onViewCreated. A missing or non-array argument
     * throws IllegalArgumentException with the key as its message.
     */
    private val fines: Array<Ride.Fine> by lazy {
        arguments?.get("FINE_DETAILS") as? Array<Ride.Fine> ?: throw IllegalArgumentException(FINE_DETAILS)
    }
    private val vb: FragmentHistoryDetailsTabListBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentHistoryDetailsTabListBinding::class.java,
        BindingMode.DEFAULT
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.recyclerView.adapter = RideFinesAdapter(fines) { link ->
            (parentFragment as? PdfOpenListener)?.openPdf(link)
        }
        // The 16 dp card margin is converted to pixels for the spacing.
        ListDecorations.addSpacing(vb.recyclerView, DimensionUtils.dpToPx(CARD_MARGIN_DP))
    }

    companion object {
        private const val FINE_DETAILS = "FINE_DETAILS"
        private const val CARD_MARGIN_DP = 16
    }

    interface PdfOpenListener {
        fun openPdf(link: String)
    }
}
