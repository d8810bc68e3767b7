/*
 * Handles a taximeter about-action for a RentDrivingFragment bound as receiver. It logs a click
 * event, listens for the offer-description dialog's result, and then shows that dialog with the
 * action's texts and link plus the event names the dialog reports.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.offerdescription.OfferDescriptionDialogFragment
import kotlin.jvm.internal.FunctionReference

class RentDrivingDescriptionHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ), (RentEntity.Taximeter.ActionAbout) -> Unit {

    override fun invoke(p0: RentEntity.Taximeter.ActionAbout) {
        val fragment = receiver as RentDrivingFragment
        fragment.viewModel.analytics.logEvent("rent_drive_pan_taximeter_info_btn_clk")
        // Registered before the dialog is shown so its result is not missed, and tied to the view
        // lifecycle so the listener goes away with the view.
        fragment.childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_OFFER_DESCRIPTION_ACTION",
            fragment.viewLifecycleOwner,
            FragmentResultHandler(1, fragment)
        )
        OfferDescriptionDialogFragment.newInstance(
            p0.title,
            p0.subtitle,
            p0.description,
            p0.moreUrl,
            "rent_drive_pan_fare_details_more_clk",
            "rent_drive_pan_fare_details_shown",
            "rent_drive_pan_fare_details_hidden"
        ).show(fragment.childFragmentManager, null)
    }
}
