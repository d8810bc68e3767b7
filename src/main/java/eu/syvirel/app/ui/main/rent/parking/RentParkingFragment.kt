/*
 * Shows the parking stage of a rent: it puts the view model's car, driver, address and state data
 * into the panel views, and sends button taps either to the view model or to the host fragment.
 * One-shot events from the view model's event flow become toasts, vibration, finish dialogs or
 * host info requests. The parent fragment must implement both host interfaces, and its references
 * are held only between attach and detach. The view model is a lifecycle observer, and its
 * LiveData is observed with the view lifecycle, so a recreated view binds again from the current
 * values.
 */
package eu.syvirel.app.ui.main.rent.parking

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentRentParkingBinding
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogResult
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.support.SupportDialogFragment
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.RentSheetHost
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.launch
import rents.RentDetails.RentKind
import eu.syvirel.app.ui.main.taximeter.onTaximeterOfferInfoClicked
import ru.belkacar.belkacar.R

class RentParkingFragment : HiltStatusBarFragmentBase(R.layout.fragment_rent_parking) {

    companion object {
        /**
         * The !! cannot fail, because a named class always has a simple name.
         */
        @JvmField
        val TAG: String = RentParkingFragment::class.simpleName!!
    }

    // region interactor
    var interactor: RentParkingInteractor? = null
    /**
     * Both fields refer to the same parent fragment object. They are null before attach, after
     * detach, or when there is no parent, which is why every host call uses ?. and is then
     * skipped.
     */
    var sheetHost: RentSheetHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A null parent passes the check, so a fragment with no parent fragment simply has no
        // host. A parent of another type throws IllegalStateException during attach.
        check(parentFragment == null || parentFragment is RentParkingInteractor) {
            "Cannot find ${RentParkingFragment::class.simpleName} interactor"
        }
        interactor = parentFragment as RentParkingInteractor?

        check(parentFragment == null || parentFragment is RentSheetHost) {
            "Cannot find ${RentParkingFragment::class.simpleName} interactor"
        }
        sheetHost = parentFragment as RentSheetHost?
    }

    override fun onDetach() {
        // Clearing the fields before super.onDetach means a detached fragment keeps no reference
        // to its former parent.
        interactor = null
        sheetHost = null
        super.onDetach()
    }

    /**
     * Besides these callbacks, the host must supply info requests and photo capture through the
     * two inherited interfaces. setLoading receives the view model's loading flag as it changes.
     */
    interface RentParkingInteractor : InfoRequester, PhotoProcessor {
        fun setLoading(isLoading: Boolean)
        fun openPdf(url: String)
        fun handleLink(link: String)
        fun onClose()
    }
    // endregion

    val vb: FragmentRentParkingBinding by FragmentExtensions.fragmentViewBinding(this, FragmentRentParkingBinding::class.java, EmptyBindingCallback.a_6)
    val viewModel by viewModels<RentParkingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered on the fragment's lifecycle, not the view's, so it gets
        // callbacks for the whole fragment lifetime.
        lifecycle.addObserver(viewModel)
        // Each progress-capable button is bound before use, so the library can show a progress
        // indicator on it. The drive and finish actions each have a collapsed and an expanded
        // button.
        bindProgressButton(vb.driveCollapsedButton)
        bindProgressButton(vb.driveExpandedButton)
        bindProgressButton(vb.finishCollapsedButton)
        bindProgressButton(vb.finishExpandedButton)

        // Every click handler is registered through throttleClicks with the same arguments, which
        // limits rapid repeated taps.
        ViewExtensions.throttleClicks(vb.menuButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { interactor?.onClose() }, 14)
        ViewExtensions.throttleClicks(vb.blinkButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onBlinkCarClicked() }, 14)
        // Warm and cool run in viewModelScope rather than a view scope, so the request keeps
        // running if the view is destroyed, until the view model is cleared.
        ViewExtensions.throttleClicks(vb.warmButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.viewModelScope.launch { WarmButtonCoroutine(viewModel).run() } }, 14)
        ViewExtensions.throttleClicks(vb.coolButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.viewModelScope.launch { CoolButtonCoroutine(viewModel).run() } }, 14)
        // The collapsed and expanded buttons of a pair call the same view model handler.
        ViewExtensions.throttleClicks(vb.driveCollapsedButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onChangeToDrivingGearClicked() }, 14)
        ViewExtensions.throttleClicks(vb.driveExpandedButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onChangeToDrivingGearClicked() }, 14)
        ViewExtensions.throttleClicks(vb.finishCollapsedButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onPositiveFinishClicked() }, 14)
        ViewExtensions.throttleClicks(vb.finishExpandedButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onPositiveFinishClicked() }, 14)
        // Only the first returned photo of type OTHER is uploaded; if the list has none, nothing
        // happens.
        ViewExtensions.throttleClicks(vb.newDefectButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The photo of a new defect is taken by the host's camera, then uploaded as the rent's review.
            interactor?.processPhotos(arrayOf(CameraFragment.PhotoRequest(CameraFragment.PhotoType.OTHER))) { photos ->
                photos.firstOrNull { it.type == CameraFragment.PhotoType.OTHER }?.let { viewModel.onPhotoTaken(it.path) }
            }
        }, 14)
        ViewExtensions.throttleClicks(vb.supportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The dialog is shown in the child fragment manager, so it belongs to this fragment
            // rather than the activity.
            SupportDialogFragment.newInstance(
                "rent_park_pan_support_chat_btn_clk",
                "rent_park_pan_support_call_btn_clk",
            ).show(childFragmentManager, SupportDialogFragment.TAG)
        }, 14)

        // A null rent clears the model, plate and fuel texts.
        viewModel.rent.observe(viewLifecycleOwner) { rent ->
            vb.modelText.text = rent?.car?.modelName
            vb.licensePlateChip.text = rent?.car?.plateNumber
            // The percentage is truncated, not rounded: 57.8 becomes "57%".
            vb.fuelChip.text = rent?.car?.fuelPercentage?.let { "${it.toInt()}%" }
            ViewExtensions.setVisible(vb.taximeterLayout, rent?.taximeter != null)
            // The layout is bound only when a taximeter is present; when it is null the layout is
            // hidden but keeps its last bound data.
            rent?.taximeter?.let { vb.taximeterLayout.bind(it, ::onTaximeterOfferInfoClicked) }
        }
        viewModel.userData.observe(viewLifecycleOwner) { user -> user?.let { vb.driverInfo.setHeader(it.name, it.phone) } }
        viewModel.address.observe(viewLifecycleOwner) { vb.addressBlock.address.text = it.address }
        // A distance of 120 shows as "120 m", and a null distance clears the text.
        viewModel.distance.observe(viewLifecycleOwner) { vb.addressBlock.distance.text = it?.let { "$it m" } }
        viewModel.loading.observe(viewLifecycleOwner) { interactor?.setLoading(it) }
        // Both finish buttons stay disabled while a finish is in progress. The drive buttons below
        // follow the same rule for a state change.
        viewModel.finishing.observe(viewLifecycleOwner) {
            vb.finishCollapsedButton.isEnabled = !it
            vb.finishExpandedButton.isEnabled = !it
        }
        viewModel.changingState.observe(viewLifecycleOwner) {
            vb.driveCollapsedButton.isEnabled = !it
            vb.driveExpandedButton.isEnabled = !it
        }
        viewModel.blinking.observe(viewLifecycleOwner) { vb.blinkButton.setAnimation(it) }
        // At most one of the two buttons animates; any mode other than WARMING or COOLING stops
        // both.
        viewModel.engineStartMode.observe(viewLifecycleOwner) {
            vb.warmButton.setAnimation(it == RentParkingViewModel.TemperatureMode.WARMING)
            vb.coolButton.setAnimation(it == RentParkingViewModel.TemperatureMode.COOLING)
        }

        // Events are collected only while the view lifecycle is at least STARTED.
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event: RentParkingViewModel.ViewEvent ->
            when (event) {
                is RentParkingViewModel.ViewEvent.EngineStartingError -> when (event.type) {
                    RentParkingViewModel.TemperatureMode.WARMING -> AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.rent_toast_error_low_fuel_for_warming)
                    RentParkingViewModel.TemperatureMode.COOLING -> AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.rent_toast_error_low_fuel_for_cooling)
                }
                is RentParkingViewModel.ViewEvent.TemperatureIsAlreadyFine -> when (event.type) {
                    RentParkingViewModel.TemperatureMode.WARMING -> AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.rent_toast_error_already_warm)
                    RentParkingViewModel.TemperatureMode.COOLING -> AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.rent_toast_error_already_cool)
                }
                is RentParkingViewModel.ViewEvent.Vibrate -> context?.let { VibrationHelper.vibrate(it, event.success) }
                RentParkingViewModel.ViewEvent.PhotoUploaded ->
                    AppToasts.showTextRes(this, ToastStyle.SUCCESS, R.string.rent_toast_photo_is_uploaded)
                RentParkingViewModel.ViewEvent.NetworkError2 ->
                    AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.rent_no_signal_from_car_error_title)
                RentParkingViewModel.ViewEvent.UnknownError ->
                    AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
                is RentParkingViewModel.ViewEvent.FinishConfirmation -> {
                    // A non-null confirmation comes with its own buttons and uses the status
                    // change dialog. Otherwise the generic finish dialog is shown.
                    val confirmation = event.confirm
                    if (confirmation != null) {
                        // The listener is registered before the dialog is shown and tied to the
                        // view lifecycle, so a result arrives only while the view exists.
                        // Registering again for the same key replaces the earlier listener.
                        childFragmentManager.setFragmentResultListener(
                            "RentStatusChangeConfirmationDialog",
                            viewLifecycleOwner
                        ) { _, result ->
                            val action = result.getString(RentStatusChangeConfirmationDialogResult.ACTION_ID)
                            // The rent is finished only when the returned action id matches a
                            // button whose clientAction is CONFIRM. Any other button, or an id
                            // with no match, does nothing.
                            if (confirmation.buttons.find { it.actionId == action }?.clientAction == RentChangeConfirmEntity.Button.ClientAction.CONFIRM) {
                                viewModel.onFinishRentClicked(action!!)
                            }
                        }
                        RentStatusChangeConfirmationDialog.create(confirmation)
                            .show(childFragmentManager, null)
                    } else {
                        // Any result under this key finishes the rent, using the rent_id from the
                        // fragment arguments. requireArguments throws if there are no arguments,
                        // and !! throws if the key is missing.
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_FINISH_RENT_ACTION",
                            viewLifecycleOwner
                        ) { _, _ -> viewModel.onFinishRentClicked(requireArguments().getString("rent_id")!!) }
                        FinishRentDialogFragment.newInstance("rent_park_pan_finish_dialog_cxl_btn_clk")
                            .show(childFragmentManager, null)
                    }
                }
                is RentParkingViewModel.ViewEvent.InvalidStateError -> {
                    // The info content passed to the host depends on whether the reported state is
                    // FINISHED. The completion callback is empty, so nothing follows on this side.
                    interactor?.requestInfo(
                        if (event.state == RentKind.FINISHED) Hx0.b() else Hx0.a(),
                    ) { }
                }
                is RentParkingViewModel.ViewEvent.ConflictError -> {
                    interactor?.requestInfo(
                        if (event.state == RentKind.FINISHED) Hx0.e() else Hx0.f(),
                    ) { }
                }
            }
        }
    }
}
