/*
 * Function reference bound to a RentReserveFragment that handles the taximeter info action. It
 * records the tap, registers for the offer description dialog's result, and then shows that
 * dialog, built from the action's texts and three analytics event names.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.offerdescription.OfferDescriptionDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment

public class TaximeterInfoHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceAdapter(arity, boundReceiver, owner, name, signature, flags), Function1<ActionAbout, Unit> {

    override fun invoke(action: ActionAbout) {
        val frag = this.receiver as RentReserveFragment
        frag.viewModel.analytics.track("rent_res_pan_taximeter_info_btn_clk")
        // The listener is set on the child fragment manager before the dialog is shown and is tied
        // to the view lifecycle, so it is removed when the fragment's view is destroyed.
        frag.childFragmentManager.setFragmentResultListener("REQUEST_KEY_OFFER_DESCRIPTION_ACTION", frag.viewLifecycleOwner, CallbackAdapter2(19, frag))
        OfferDescriptionDialogFragment.Factory.newInstance(action.title, action.subtitle, action.text, action.buttonText, "rent_res_pan_fare_dets_dialog_more_clk", "rent_res_pan_fare_dets_dialog_shown", "rent_res_pan_fare_dets_dialog_hidden")
            .show(frag.childFragmentManager, null)
    }
}
