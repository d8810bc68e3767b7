/*
 * Packs one of nine UI actions into a single no-argument function: the case index picks a branch,
 * and the two untyped slots carry the objects that branch casts and uses. Each branch casts first
 * and second to the types it expects, so a caller must pair the index with matching objects or
 * invoke throws ClassCastException. The branches reach into fragments and their view models to
 * send events, open documents or links, navigate, or record analytics.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.Parcelable
import eu.syvirel.app.ui.documents.DocumentsFragment
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.info.InfoItem
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment
import eu.syvirel.app.ui.internalaccount.details.Details
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel
import eu.syvirel.app.ui.refillguide.RefillGuideFragment
import ru.belkacar.belkacar.R

public class ClickHandler2(
    public val caseIndex: Int, // selects the action run by invoke
    public val first: Any?,
    public val second: Any?,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val layer = first as MapComponentLayer
                val components = second as ComponentsToDraw
                // Replaces the features in the map layer's source with the cars collection to be
                // drawn.
                layer.source.featureCollection(components.carsCollection)
            }
            1 -> {
                val frag = first as CarFragment
                val li = second as CarOptionEntity
                frag.viewModel.events.send(OptionDialogOkButtonClickEvent(li.id))
            }
            2 -> {
                val frag = first as DocumentsFragment
                val legal = second as LegalInfo
                frag.openPdf(legal.userAgreement)
            }
            3 -> {
                val action = first as ActionCallbacks
                val id = second as RegularDetailedView
                action.onItemClick(id.detail())
            }
            4 -> {
                val frag = first as IncorrectDocumentsFragment
                val state = second as IncorrectDocumentsViewModel.UiState
                val requests = state.requests
                val ad = frag
                // The listener for CAMERA_REQUEST_KEY is registered before navigating, so it is
                // already in place when the camera flow returns its result.
                FragmentResultBridge.setResultListener(ad, "CAMERA_REQUEST_KEY", FragmentCallback(ad, 3))
                val options = DescriptorBuilder2.findNavController(ad)
                val args = Bundle()
                // The requests go into the arguments as a Parcelable array under the key requests,
                // so the state's requests must be such an array or null, or the cast fails.
                args.putParcelableArray("requests", requests as Array<out Parcelable>?)
                options.navigate(R.id.action_incorrectDocumentsFragment_to_camera_flow, args)
            }
            5 -> {
                val frag = first as InfoFragment
                val action = second as InfoItem.ButtonItem
                frag.handleAction(action.action)
            }
            6 -> {
                val frag = first as InternalAccountFragment
                val entity = second as InternalAccountEntity
                // Opens the deposit details with the deposit account value, then records the
                // analytics event for this tap.
                frag.openDetails(entity.balance.depositAccountValue, Details.Type.DEPOSIT)
                frag.viewModel.analytics.track("internal_acc_deposit_info_clk")
            }
            7 -> {
                val frag = first as RefillGuideFragment
                val entity = second as RefillGuideEntity
                CustomTabOpener.open(frag.requireContext(), entity.buttonInfo.url)
            }
            else -> {
                // Every index outside 0 to 7, negative ones included, ends here; the event is
                // tracked before the second slot is cast, so it is recorded even if that cast then
                // fails.
                val frag = first as RentReserveFragment
                frag.viewModel.analytics.track("rent_res_pan_car_loc_clk")
                val event = second as RentReserveViewModel.CarLocationDialogData
                // The three view model method references are passed so the chooser can call the
                // matching tracking method for each option the user picks.
                MapsIntentLauncher.showWalkingChooser(
                    frag,
                    event.location,
                    event.address,
                    frag.viewModel::trackCarLocationOpenNavigatorClicked,
                    frag.viewModel::trackCarLocationCopyLocationClicked,
                    frag.viewModel::trackCarLocationCopyAddressClicked,
                )
            }
        }
    }
}
