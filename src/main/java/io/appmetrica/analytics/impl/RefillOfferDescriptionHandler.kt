/*
 * Opens the fare description dialog when taximeter info is tapped. It reports the tap, registers a
 * result listener for the dialog, then shows the dialog built from the tapped item's title, price
 * and period texts. The listener is registered before the dialog is shown, so no result is lost.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.offerdescription.OfferDescriptionDialogFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment

class RefillOfferDescriptionHandler : (actionAbout: TaximeterInfo.ActionAbout) -> Unit {

    private val receiver : RefillProcessingFragment

    constructor(receiver: RefillProcessingFragment) {
        this.receiver = receiver
    }

    override fun invoke(p1: TaximeterInfo.ActionAbout) {
        with(receiver) {
            viewModel.analytics.report("refill_pan_taximeter_info_btn_clk")
            // The listener is bound to the view lifecycle and replaces any earlier one for this
            // key. A shown event reports ShowDescriptionAnalyticsEvent; any other value, including
            // a missing key, reports HideDescriptionAnalyticsEvent.
            childFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_OFFER_DESCRIPTION_ACTION",
                viewLifecycleOwner
            ) { _, bundle ->
                viewModel.analytics.report(
                    if (bundle.getString(OfferDescriptionDialogFragment.EVENT_NAME_KEY) == OfferDescriptionDialogFragment.EVENT_NAME_SHOWN)
                        ShowDescriptionAnalyticsEvent()
                    else
                        HideDescriptionAnalyticsEvent())
            }

            val dialog = OfferDescriptionDialogFragment.newInstance(
                title = p1.title,
                price = p1.price,
                periodTitle = p1.periodTitle,
                periodDescription = p1.periodDescription,
                eventClickActionIdentifier = "refill_pan_fare_details_more_link_clk",
                eventShownActionIdentifier = "refill_pan_fare_details_shown",
                eventHiddenActionIdentifier = "refill_pan_fare_details_hidden")
            dialog.show(childFragmentManager, null)
        }
    }
}
