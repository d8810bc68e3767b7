/*
 * Drives the screen for a reserved car: it binds car, address and distance data from
 * RentReserveViewModel to the layout, and turns button presses into view model calls launched in
 * the view model's own scope. Long-lived state arrives through LiveData observers, and one-shot
 * events arrive through an event flow collected while the view is started. The verification events
 * swap a single bottom sheet held in bottomSheetDialog. Each dialog reports back through a
 * fragment result listener registered just before it is shown. The parent fragment must implement
 * both Interactor and RentSheetHost; the loading state and the menu button's close request go up
 * to it through Interactor.
 */
package eu.syvirel.app.ui.main.rent.reserve

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.skydoves.balloon.Balloon
import eu.syvirel.app.databinding.FragmentRentReserveBinding
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogResult
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.LivenessRecognitionErrorDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.WaitingForApproveDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.newInstance
import eu.syvirel.app.ui.support.SupportDialogFragment
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.RentReserveFragmentArgs
import io.appmetrica.analytics.impl.AppBottomSheetDialogFragment
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.RentAction
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase
import io.appmetrica.analytics.impl.RentSheetHost
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import eu.syvirel.app.ui.main.taximeter.onTaximeterOfferInfoClicked
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.CBRMobileSDK
import timber.log.Timber

class RentReserveFragment :
    HiltStatusBarFragmentBase(R.layout.fragment_rent_reserve) {

    /**
     * The tag is the class's simple name, so renaming the class changes it.
     */
    companion object {
        val TAG = RentReserveFragment::class.simpleName
    }

    /**
     * Implemented by the parent fragment and picked up in onAttach. Of these methods, this
     * fragment calls setLoading, from the loading observer, and onClose, from the menu button.
     */
    interface Interactor {
        fun showMessage(message: String)
        fun setLoading(loading: Boolean)
        fun onClose()
        fun onResult(rentAction: RentAction)

        fun openPdf(url: String)
    }

    var balloon: Balloon? = null
    /**
     * Both callbacks are set in onAttach from the same parent and cleared in onDetach, so they are
     * non-null only while attached under a parent fragment.
     */
    var interactor: Interactor? = null
    var parentInteractor: RentSheetHost? = null

    /**
     * Shown in the child fragment manager, so the dialog is tied to this fragment; the two strings
     * are the keys handed to the dialog for its chat and call actions.
     */
    fun showSupportDialog() {
        SupportDialogFragment.newInstance(
            "rent_res_pan_support_chat_btn_clk",
            "rent_res_pan_support_call_btn_clk",
        ).show(childFragmentManager, SupportDialogFragment.TAG)
    }

    /**
     * Binding for the layout passed to the base class; it is read only from view callbacks and
     * observers bound to viewLifecycleOwner.
     */
    val vb: FragmentRentReserveBinding by FragmentExtensions.fragmentViewBinding(
        this,
        FragmentRentReserveBinding::class.java,
        EmptyBindingCallback.a_6
    )

    /**
     * With no parent fragment, both casts of null to the nullable types succeed and both callbacks
     * stay null. A parent that lacks either interface makes error() throw IllegalStateException,
     * which stops the attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment.let {
            if (it != null && it !is Interactor) {
                error("Cannot find ${RentReserveFragment::class.simpleName} interactor")
            }
            interactor = it as Interactor?
        }
        // The same parent must also implement RentSheetHost. Attaching without both would leave one of the
        // two callbacks unusable.
        parentFragment.let {
            if (it != null && it !is RentSheetHost) {
                error("Cannot find ${RentReserveFragment::class.simpleName} interactor")
            }
            parentInteractor = it as RentSheetHost?
        }
    }

    /**
     * Callbacks are dropped before super.onDetach, so nothing here keeps a reference to the parent
     * after detaching.
     */
    override fun onDetach() {
        interactor = null
        parentInteractor = null
        super.onDetach()
    }

    /**
     * Scoped to this fragment, so the same instance survives view recreation and keeps the work
     * started by launchInViewModel.
     */
    val viewModel: RentReserveViewModel by viewModels()

    /**
     * Holds the one verification sheet in use; each verification event dismisses the current sheet
     * before replacing it, so two never stack.
     */
    var bottomSheetDialog: AppBottomSheetDialogFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model observes the fragment's lifecycle, not the view's, so it keeps getting
        // events between view recreations.
        lifecycle.addObserver(viewModel)

        ViewExtensions.throttleClicks(vb.blinkButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { launchInViewModel { viewModel.blinkCar() } }, 14)

        // Warm and cool share one view model; engineState later animates at most one of the two
        // buttons.
        ViewExtensions.throttleClicks(vb.warmButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { launchInViewModel { warmButtonClicked(viewModel) } }, 14)

        ViewExtensions.throttleClicks(vb.coolButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { launchInViewModel { coolButtonClicked(viewModel) } }, 14)

        // Letting go of the hold early only resets the button, and no request is sent.
        vb.prepareButton.onCancelListener = { vb.prepareButton.reset() }

        // A completed hold asks the view model to switch the rent to preparation.
        vb.prepareButton.onDoneListener = { launchInViewModel { viewModel.switchRentToPrepare() } }

        // The hold button takes touches only while clickable (HoldForActionButton.onTouchEvent).
        vb.prepareButton.isClickable = true

        // The refill guide is a page of the service's site.
        ViewExtensions.throttleClicks(vb.refillGuideButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // Any app that handles ACTION_VIEW can open the link; if none exists, startActivity
            // throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.refill_guide_link))))
        }, 14)

        ViewExtensions.throttleClicks(vb.finishButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { launchInViewModel { viewModel.confirmRentFinish() } }, 14)

        ViewExtensions.throttleClicks(vb.supportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { showSupportDialog() }, 14)

        ViewExtensions.throttleClicks(vb.menuButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The event is tracked before the parent is asked to close, so it is recorded even if
            // the parent tears this fragment down.
            viewModel.analyticsTracker.trackEvent("rent_res_pan_menu_more_clk")
            interactor?.onClose()
        }, 14)

        viewModel.rent.observe(viewLifecycleOwner) { rent ->
            vb.modelText.text = rent.car.modelName
            vb.licensePlateChip.text = rent.car.plateNumber
            // toInt truncates, so a fuel level of 57.8 shows as "57%"; a null level clears the
            // chip.
            vb.fuelChip.text = rent.car.fuelPercentage?.let { "${it.toInt()}%" }
            ViewExtensions.setVisible(vb.taximeterLayout, rent.taximeter != null)
            // The layout is bound only when a taximeter exists; otherwise it is just hidden and
            // keeps its old content.
            rent.taximeter?.let { vb.taximeterLayout.bind(it, ::onTaximeterOfferInfoClicked) }
        }

        viewModel.address.observe(viewLifecycleOwner) { vb.addressBlock.address.text = it.address }

        // A distance of 120 reads "120 m", and a null distance clears the text.
        viewModel.distance.observe(viewLifecycleOwner) { vb.addressBlock.distance.text = it?.let { "$it m" } }

        viewModel.blinking.observe(viewLifecycleOwner) { vb.blinkButton.setAnimation(it) }

        // Clickable is turned off along with enabled because the hold button accepts touches only
        // while clickable; when busy ends, both come back.
        viewModel.busy.observe(viewLifecycleOwner) {
            vb.prepareButton.isEnabled = !it
            vb.prepareButton.isClickable = !it
        }

        viewModel.processing.observe(viewLifecycleOwner) { vb.prepareButton.setLoading(it) }

        // The same flag disables the finish button and is passed to the parent's loading
        // indicator.
        viewModel.loading.observe(viewLifecycleOwner) {
            vb.finishButton.isEnabled = !it
            interactor?.setLoading(it)
        }

        // Any state other than WARMING or COOLING stops both animations.
        viewModel.engineState.observe(viewLifecycleOwner) {
            vb.warmButton.setAnimation(it == RentReserveViewModel.TemperatureState.WARMING)
            vb.coolButton.setAnimation(it == RentReserveViewModel.TemperatureState.COOLING)
        }

        // One-shot events from the view model
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event ->
            when (event) {
                is RentReserveViewModel.ViewEvent.EngineStartingError -> {
                    when (event.type) {
                        RentReserveViewModel.TemperatureState.WARMING ->
                            AppToasts.showTextRes(
                                this,
                                ToastStyle.ERROR,
                                R.string.rent_toast_error_low_fuel_for_warming
                            )

                        RentReserveViewModel.TemperatureState.COOLING ->
                            AppToasts.showTextRes(
                                this,
                                ToastStyle.ERROR,
                                R.string.rent_toast_error_low_fuel_for_cooling
                            )
                    }
                }

                is RentReserveViewModel.ViewEvent.TemperatureIsAlreadyFine -> {
                    when (event.type) {
                        RentReserveViewModel.TemperatureState.WARMING ->
                            AppToasts.showTextRes(
                                this,
                                ToastStyle.ERROR,
                                R.string.rent_toast_error_already_warm
                            )

                        RentReserveViewModel.TemperatureState.COOLING ->
                            AppToasts.showTextRes(
                                this,
                                ToastStyle.ERROR,
                                R.string.rent_toast_error_already_cool
                            )
                    }
                }

                is RentReserveViewModel.ViewEvent.Vibrate -> {
                    // An event that arrives while detached has no context and is dropped without
                    // vibrating.
                    context?.let { VibrationHelper.vibrate(it, event.success) }
                }

                RentReserveViewModel.ViewEvent.VerificationPassed -> {
                    AppToasts.showTextRes(
                        this,
                        ToastStyle.SUCCESS,
                        R.string.rent_liveness_user_verified_toast
                    )
                }

                RentReserveViewModel.ViewEvent.HideVerification -> {
                    // The sheet is dismissed but the field keeps its reference, so a later dismiss
                    // targets the same instance.
                    bottomSheetDialog?.dismiss()
                }

                RentReserveViewModel.ViewEvent.VerificationInProgress -> {
                    bottomSheetDialog?.dismiss()
                    // This request key is also used by the plain finish dialog; a new listener
                    // replaces the old one for that key, so the result restarts polling only while
                    // this registration is the latest.
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_FINISH_RENT_ACTION",
                        viewLifecycleOwner
                    ) { _, _ -> viewModel.restartRentPolling() }
                    bottomSheetDialog = WaitingForApproveDialogFragment()
                    bottomSheetDialog?.show(childFragmentManager, null)
                }

                is RentReserveViewModel.ViewEvent.LaunchLivenessVerification -> {
                    // requireActivity throws if the fragment is no longer attached when this event
                    // arrives. The token comes from the event itself.
                    CBRMobileSDK.Builder(requireActivity())
                        .withBaseUrl("https://api.fendatia.ru")
                        .withAccessToken(event.accessToken, null)
                        .withDebug(false)
                        .withHandlers({ Timber.w(it, "Identity check failed") }, null, null) { viewModel.restartRentPolling() }
                        .build()
                        .launch()
                }

                is RentReserveViewModel.ViewEvent.ShowFinishConfirm -> {
                    // A null confirm means no server-described choices, so the plain finish dialog
                    // is shown and any result from it finishes the rent without an action.
                    val statusChange = event.confirm
                    if (statusChange == null) {
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_FINISH_RENT_ACTION",
                            viewLifecycleOwner
                        ) { _, _ -> launchInViewModel { viewModel.finishRentFromReserve(null) } }
                        FinishRentDialogFragment.newInstance(
                            "rent_res_pan_finish_dialog_cxl_btn_clk"
                        ).show(childFragmentManager, null)
                    } else {
                        // The dialog answers the pressed button's action, which goes with the finish.
                        childFragmentManager.setFragmentResultListener(
                            "RentStatusChangeConfirmationDialog",
                            viewLifecycleOwner
                        ) { _, result ->
                            val action = result.getString(RentStatusChangeConfirmationDialogResult.ACTION_ID)
                            // Only a button whose clientAction is CONFIRM finishes the rent. Given
                            // buttons ("a", CONFIRM) and ("b", something else), a result of "b"
                            // does nothing, and an id that matches no button gives null and also
                            // does nothing.
                            if (statusChange.buttons.find { it.actionId == action }?.clientAction == RentChangeConfirmEntity.Button.ClientAction.CONFIRM) {
                                launchInViewModel { viewModel.finishRentFromReserve(action) }
                            }
                        }
                        RentStatusChangeConfirmationDialog.create(statusChange)
                            .show(childFragmentManager, null)
                    }
                }

                is RentReserveViewModel.ViewEvent.VerificationError -> {
                    // The error sheet replaces the current one; its result starts a new liveness
                    // check, and withSupportButton controls whether the sheet offers support.
                    bottomSheetDialog?.dismiss()
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_ACTION",
                        viewLifecycleOwner
                    ) { _, _ -> launchInViewModel { viewModel.startLivenessVerification() } }
                    val dialog = LivenessRecognitionErrorDialogFragment.newInstance(event.withSupportButton)
                    bottomSheetDialog = dialog
                    dialog.show(childFragmentManager, null)
                }

                RentReserveViewModel.ViewEvent.VerificationRequired -> {
                    // The hold button is reset because verification must happen before the switch
                    // to preparation can be tried again.
                    vb.prepareButton.reset()
                    bottomSheetDialog?.dismiss()
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_MAKE_SELFIE_ACTION",
                        viewLifecycleOwner
                    ) { _, _ -> launchInViewModel { viewModel.startLivenessVerification() } }
                    // The selfie sheet's result starts the liveness check, which later comes back
                    // as LaunchLivenessVerification.
                    bottomSheetDialog = MakeSelfieDialogFragment()
                    bottomSheetDialog?.show(childFragmentManager, null)
                }

                RentReserveViewModel.ViewEvent.ShowNetworkError -> {
                    AppToasts.showTextRes(
                        this,
                        ToastStyle.ERROR,
                        R.string.rent_no_signal_from_car_error_title
                    )
                }

                // These three events share one generic error toast.
                RentReserveViewModel.ViewEvent.ShowCarDefects, RentReserveViewModel.ViewEvent.ShowRentNotFound,
                RentReserveViewModel.ViewEvent.ShowRentError -> {
                    AppToasts.showTextRes(
                        this,
                        ToastStyle.ERROR,
                        R.string.error_toast_something_went_wrong
                    )
                }
            }
        }
    }

    /** Runs a step of the view model in its own scope, so that it outlives this view. */
    private fun launchInViewModel(block: suspend () -> Unit) {
        // Blocks run on the IO dispatcher, off the main thread, and are cancelled only when the
        // view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /**
     * Read lazily from the fragment's arguments; accessing it when no arguments were set throws
     * IllegalStateException.
     */
    val navArgs: RentReserveFragmentArgs by navArgs()
}
