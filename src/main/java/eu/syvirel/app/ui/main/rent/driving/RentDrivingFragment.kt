/*
 * Shows the rent screen while the car is being driven: the car, fuel, cost and taximeter come from
 * the view model's live data, and buttons park the car, finish the rent, report a defect or open
 * support. Parking and finishing launch view-model calls on the IO dispatcher, each with its own
 * Sentry transaction, and set busy flags that disable the matching buttons. The view model answers
 * through a command flow that shows toasts, vibrates, opens confirmation dialogs or hands
 * car-state and info screens to the parent. A non-null parent fragment must implement both Host
 * and RentSheetHost, and both references are held only between attach and detach.
 */
package eu.syvirel.app.ui.main.rent.driving

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentRentDrivingBinding
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogResult
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.support.SupportDialogFragment
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.CarStateErrorHost
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LocationPermittedForFinishContinuation
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.RentSheetHost
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import eu.syvirel.app.ui.main.taximeter.onTaximeterOfferInfoClicked
import ru.belkacar.belkacar.R

class RentDrivingFragment : HiltStatusBarFragmentBase(R.layout.fragment_rent_driving) {

    /**
     * Implemented by the parent fragment, which shows loading, closes the screen, opens links and
     * PDFs, and takes the defect photo for this fragment.
     */
    interface Host : InfoRequester, CarStateErrorHost, PhotoProcessor {

        fun handleLink(link: String)

        fun setLoading(loading: Boolean)

        fun onClose()

        fun openPdf(url: String)
    }

    /**
     * Bound to the fragment's view, so it is valid only while the view exists; the observers below
     * use viewLifecycleOwner for the same reason.
     */
    private val vb: FragmentRentDrivingBinding by viewBinding()

    /**
     * Scoped to this fragment, so it keeps its state and its viewModelScope jobs across view
     * recreation.
     */
    private val viewModel by viewModels<RentDrivingViewModel>()

    // What a retry after the car-state screen does: park again, or finish again.
    private val topSheetHolder = g61().apply {
        a = { switchRentToParking() }
    }

    private val bottomSheetHolder = g61().apply {
        a = { finishRent() }
    }

    /**
     * Null before onAttach, after onDetach and when there is no parent fragment, so every call
     * goes through ?. and is skipped in those states.
     */
    private var host: Host? = null

    private var hostCallbacks: RentSheetHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A fragment added straight to an activity has no parent and passes with a null host; a
        // parent of any other type fails with IllegalStateException naming this class.
        parentFragment.let { fragment ->
            check(fragment == null || fragment is Host) { "Cannot find $simpleName interactor" }

            host = fragment as? Host
        }
        // The same rule applies separately for RentSheetHost. One parent may serve as both Host and
        // callbacks, or the callbacks may stay null.
        parentFragment.let { fragment ->
            check(fragment == null || fragment is RentSheetHost) { "Cannot find $simpleName interactor" }

            hostCallbacks = fragment as? RentSheetHost
        }
    }

    /**
     * These references are cleared so a detached fragment no longer reaches its parent.
     */
    override fun onDetach() {
        host = null

        hostCallbacks = null

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the fragment lifecycle, not the view's; adding it again after
        // view recreation is ignored by Lifecycle, because an observer already present is not
        // added twice.
        lifecycle.addObserver(viewModel)

        // Each button that can show progress is registered with the progress-button library before
        // any state is drawn on it.
        bindProgressButton(vb.newDefect)

        bindProgressButton(vb.parkCollapsed)

        bindProgressButton(vb.parkExpanded)

        bindProgressButton(vb.finishCollapsed)

        bindProgressButton(vb.finishExpanded)

        // Every clickable view is wired through the same helper with the same extra arguments;
        // only the view and the action differ, and collapsed and expanded variants share one
        // action.
        ViewExtensions.throttleClicks(vb.menu, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { host?.onClose() }, 14)

        ViewExtensions.throttleClicks(vb.parkCollapsed, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { switchRentToParking() }, 14)

        ViewExtensions.throttleClicks(vb.parkExpanded, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { switchRentToParking() }, 14)

        ViewExtensions.throttleClicks(vb.finishCollapsed, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { finishRent() }, 14)

        ViewExtensions.throttleClicks(vb.finishExpanded, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { finishRent() }, 14)

        // Only the first returned photo of type OTHER is uploaded; if none comes back, nothing is
        // sent. The upload runs in viewModelScope, so it is not cancelled with the view.
        ViewExtensions.throttleClicks(vb.newDefect, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The photo of a new defect is taken by the host's camera, then uploaded as the rent's review.
            host?.processPhotos(arrayOf(CameraFragment.PhotoRequest(CameraFragment.PhotoType.OTHER))) { photos ->
                photos.firstOrNull { it.type == CameraFragment.PhotoType.OTHER }?.let { photo ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.uploadReviewPhoto(photo.path) }
                }
            }
        }, 14)

        // Shown in the child fragment manager so the dialog belongs to this fragment; the two
        // strings are passed as given.
        ViewExtensions.throttleClicks(vb.support, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            SupportDialogFragment.newInstance(
                "rent_drive_pan_support_chat_btn_clk",
                "rent_drive_pan_support_call_btn_clk",
            ).show(childFragmentManager, SupportDialogFragment.TAG)
        }, 14)

        viewModel.unreadMessagesLiveData.observe(viewLifecycleOwner, Observer {
            // true picks the active chat icon, false the plain one.
            vb.support.setIconResource(if (it) R.drawable.il_chat_primary_active else R.drawable.il_chat_primary)
        })

        viewModel.rentLiveData.observe(viewLifecycleOwner, Observer { rent ->
            vb.model.text = rent.car.modelName
            vb.licensePlate.text = rent.car.plateNumber.plateNumber
            // toInt truncates, so 57.8 shows as "57%"; a null level gives null text and an empty
            // chip.
            vb.fuelChip.text = rent.car.fuelPercentage?.let { "${it.toInt()}%" }
            // Null parts are dropped before joining, so "12.50" and "EUR" give "12.50 EUR" and a
            // missing unit gives just "12.50".
            vb.price.text = rent.totalCost?.let { listOfNotNull(it.amount, it.unit).joinToString(" ") }
            vb.priceDescription.text = rent.priceInformation.joinToString("\n")
            // The taximeter is hidden when absent and bound only when present.
            ViewExtensions.setVisible(vb.taximeter, rent.taximeter != null)
            rent.taximeter?.let { vb.taximeter.bind(it, ::onTaximeterOfferInfoClicked) }
        })

        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { vb.driverInfo.setHeader(it.name, it.phone) })

        // Forwarded to the host, which shows the loading state; with no host it is ignored.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { host?.setLoading(it) })

        // The uploading flag disables both park buttons and the finishing flag disables both
        // finish buttons; the guards in switchRentToParking and finishRent read the same flags.
        viewModel.uploadingLiveData.observe(viewLifecycleOwner, Observer {
            vb.parkCollapsed.isEnabled = !it
            vb.parkExpanded.isEnabled = !it
        })

        viewModel.finishingLiveData.observe(viewLifecycleOwner, Observer {
            vb.finishCollapsed.isEnabled = !it
            vb.finishExpanded.isEnabled = !it
        })

        // Each command emitted by the view model is mapped to one UI reaction below.
        LifecycleFlowCollector.collectWhileStarted(viewModel.commandFlow, viewLifecycleOwner) { command ->
            when (command) {
                RentDrivingViewModel.Command.ReviewSubmitted ->
                    AppToasts.showTextRes(this@RentDrivingFragment, ToastStyle.SUCCESS, R.string.rent_toast_photo_is_uploaded)

                // Shown as an error with the title for being too far from the car.
                RentDrivingViewModel.Command.Dismissed ->
                    AppToasts.showTextRes(this@RentDrivingFragment, ToastStyle.ERROR, R.string.rent_too_far_from_the_car_error_title)

                RentDrivingViewModel.Command.Failed ->
                    AppToasts.showTextRes(this@RentDrivingFragment, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)

                is RentDrivingViewModel.Command.Vibrate ->
                    context?.let { VibrationHelper.vibrate(it, command.success) }

                is RentDrivingViewModel.Command.FinishConfirmation -> {
                    // A non-null confirm opens the dialog built from its buttons; otherwise the
                    // plain finish dialog is used. The listener is registered before the dialog is
                    // shown so the result is not missed, and tying it to viewLifecycleOwner
                    // removes it with the view.
                    command.confirm?.let { rentStatus ->
                        childFragmentManager.setFragmentResultListener(
                            "RentStatusChangeConfirmationDialog",
                            viewLifecycleOwner,
                        ) { _, result ->
                            // The pressed button's action goes with the finish when it confirms.
                            val action = result.getString(RentStatusChangeConfirmationDialogResult.ACTION_ID)
                            // Only a button whose actionId matches and whose client action is
                            // CONFIRM finishes the rent; any other button or no match does
                            // nothing. Here the action id, not the rent id, becomes the finish
                            // parameter.
                            if (rentStatus.buttons.find { it.actionId == action }?.clientAction == RentChangeConfirmEntity.Button.ClientAction.CONFIRM) {
                                finishRentConfirmed(action!!)
                            }
                        }

                        RentStatusChangeConfirmationDialog.create(rentStatus).show(childFragmentManager, null)
                    } ?: run {
                        // With the plain dialog a true response finishes using the rent id from
                        // rentIdHolder.
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_FINISH_RENT_ACTION",
                            viewLifecycleOwner,
                        ) { _, result ->
                            if (result.getBoolean("RESPONSE_KEY_FINISH_RENT_ACTION")) finishRentConfirmed(viewModel.rentIdHolder.rentId)
                        }

                        FinishRentDialogFragment.newInstance("rent_drive_pan_finish_dialog_cxl_btn_clk")
                            .show(childFragmentManager, null)
                    }
                }

                is RentDrivingViewModel.Command.FilterSelection -> {
                    // The entries and mode go to the host, and the callback passed with them
                    // retries the failed step.
                    host?.p(command.entries, command.mode) {
                        // The retry opens the step that failed again.
                        when (command.mode) {
                            // PARKING parks again; FINISHED runs finishRent again, which repeats
                            // the check and the confirmation. Any other mode has no retry.
                            RentEntity.RentStatus.PARKING -> topSheetHolder.a?.invoke()
                            RentEntity.RentStatus.FINISHED -> bottomSheetHolder.a?.invoke()
                            else -> Unit
                        }
                    }
                }

                is RentDrivingViewModel.Command.ModeSelection -> {
                    // FINISHED picks one info screen and every other mode another; the empty
                    // callback means closing it triggers nothing.
                    host?.requestInfo(
                        when (command.mode) {
                            RentEntity.RentStatus.FINISHED -> Hx0.b()
                            else -> Hx0.a()
                        },
                    ) { }
                }

                is RentDrivingViewModel.Command.ModeChange -> {
                    host?.requestInfo(
                        when (command.mode) {
                            RentEntity.RentStatus.FINISHED -> Hx0.e()
                            else -> Hx0.f()
                        },
                    ) { }
                }
            }
        }
    }

    companion object {

        @JvmField
        val simpleName = RentDrivingFragment::class.simpleName
    }

    /** Parks the car, unless a change of the rent is under way. */
    private fun switchRentToParking() {
        // Returns without a request while either the uploading or the finishing flag reads true.
        if (viewModel.uploadingLiveData.value == true || viewModel.finishingLiveData.value == true) return
        viewModel.uploading.value = true
        viewModel.loading.value = true
        // Started on the main thread and handed to both the success and the error call, so either
        // path gets the same transaction.
        val transaction = Sentry.startTransaction("Switch Rent to Parking from Driving", "rent")
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                viewModel.parkingRent(transaction)
            } catch (e: Exception) {
                viewModel.parkingRentError(e, transaction)
            }
        }
    }

    /** Asks whether the finish needs a confirmation, unless a change of the rent is under way. */
    private fun finishRent() {
        if (viewModel.uploadingLiveData.value == true || viewModel.finishingLiveData.value == true) return
        // No flags are set here; they are set only in finishRentConfirmed, after a
        // FinishConfirmation command and a confirming dialog result.
        viewModel.viewModelScope.launch(Dispatchers.IO) { LocationPermittedForFinishContinuation(viewModel).run() }
    }

    /** Finishes the rent once the user confirmed it. */
    private fun finishRentConfirmed(params: String) {
        // params is either the confirming button's action id or the rent id, depending on which
        // dialog confirmed.
        viewModel.finishing.value = true
        viewModel.loading.value = true
        val transaction = Sentry.startTransaction("Finish Rent from Driving", "rent")
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                viewModel.finishRent(params, transaction)
            } catch (e: Exception) {
                viewModel.finishRentError(e, transaction)
            }
        }
    }
}
