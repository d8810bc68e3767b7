/*
 * Shows the refill card for refuelling a rented car at a gas station: fuel type, volume,
 * instructions, and either a pin or a code panel, plus buttons for the doors, cancelling and a
 * context action. The fragment reads its parent as both Interactor and RentSheetHost in onAttach
 * and drops them in onDetach. While attached, it forces full brightness, keeps the screen on and
 * blocks screenshots, then restores them. User clicks go to RefillInGasStationViewModel through
 * its viewModelScope. The view model's LiveData drive the views, and its one-off events drive
 * vibration, the finish dialog, step changes and error toasts.
 */
package eu.syvirel.app.ui.main.rent.refill.ingasstation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.databinding.FragmentRefillCardBinding
import eu.syvirel.app.ui.main.rent.refill.CancelRefillDialogFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel.CodeState
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel.PlacesViewModelCallbacks
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.RentSheetHost
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.launch

class RefillInGasStationFragment : HiltStatusBarFragmentBase(ru.belkacar.belkacar.R.layout.fragment_refill_card) {

    /**
     * Callbacks into the parent fragment that owns the refill steps. Both this role and RentSheetHost are
     * taken from the same parent fragment.
     */
    interface Interactor {
        /**
         * Called with REFILL_IN_GAS_STATION as the current status once the view model reports
         * Finished.
         */
        fun moveToStep(currentStatus: RentEntity.n?, nextStatus: RentEntity.n)
        /**
         * Set true when the view is created, false once the first non-null refill arrives, and
         * after that mirrors the view model's finishing flag.
         */
        fun setLoading(loading: Boolean)
        /**
         * Receives the inverse of the view model's busy flag, so buttons are disabled while an
         * action is running.
         */
        fun setButtonsEnabled(enabled: Boolean)
    }

    /**
     * Null before onAttach, after onDetach, or when there is no parent fragment, so every call
     * goes through a safe call and is skipped then.
     */
    private var interactor: Interactor? = null
    private var host: RentSheetHost? = null

    /**
     * Captured in onAttach before it is overridden and written back in onDetach. A negative value
     * here is Android's "no override", which hands brightness back to the system setting.
     */
    private var origScreenBrightness: Float = 1f

    /**
     * The binding follows the fragment's view, so it is only used from onViewCreated and the
     * view-scoped observers.
     */
    private val vb: FragmentRefillCardBinding by FragmentExtensions.fragmentViewBinding(this, FragmentRefillCardBinding::class.java, EmptyBindingCallback.a_6)

    /**
     * Scoped to this fragment, so the view model and its viewModelScope outlive view recreation
     * but not the fragment itself.
     */
    private val viewModel: RefillInGasStationViewModel by viewModels<RefillInGasStationViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // A null parent is accepted and leaves both callbacks null; only a parent of the wrong
        // type fails.
        if (parent != null && parent !is Interactor) {
            throw IllegalStateException("Cannot find ${RefillInGasStationFragment::class.simpleName} interactor")
        }
        interactor = parent as Interactor?

        val hostParent = parentFragment
        if (hostParent != null && hostParent !is RentSheetHost) {
            throw IllegalStateException("Cannot find ${RefillInGasStationFragment::class.simpleName} interactor")
        }
        host = hostParent as RentSheetHost?

        origScreenBrightness = requireActivity().window.attributes.screenBrightness

        // Full brightness, screen kept on and screenshots blocked while the card is shown
        activity?.let {
            val lp = it.window.attributes
            lp.screenBrightness = 1f
            it.window.attributes = lp
        }

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDetach() {
        interactor = null
        host = null
        val origScreenBrightness = origScreenBrightness

        activity?.let {
            val lp = it.window.attributes
            lp.screenBrightness = origScreenBrightness
            it.window.attributes = lp
        }

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading state stays on, with skeletons visible, until the refill observer receives
        // data.
        interactor?.setLoading(true)
        // Work is launched in viewModelScope rather than the view's scope, so a door toggle that
        // has started is not cancelled if the view goes away.
        ViewExtensions.throttleClicks(vb.doorsButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.viewModelScope.launch { viewModel.toggleDoors() }
        }, 14)
        ViewExtensions.throttleClicks(vb.cancelButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The cancel dialog is a child fragment, so it is dismissed together with this
            // fragment.
            CancelRefillDialogFragment().show(childFragmentManager, null)
        }, 14)
        ViewExtensions.throttleClicks(vb.button, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.viewModelScope.launch { onContextButtonPressed(viewModel) }
        }, 14)

        // Example: a rent in PARKING shows the parking label with a lock icon; any other status,
        // such as DRIVING, shows the driving label with an unlock icon.
        viewModel.rent.observe(viewLifecycleOwner, Observer {
            if (it.status == RentEntity.n.PARKING) {
                vb.doorsButton.text = getString(ru.belkacar.belkacar.R.string.refill_parking_button)
                vb.doorsButton.setIconResource(ru.belkacar.belkacar.R.drawable.ic_lock)
            } else {
                vb.doorsButton.text = getString(ru.belkacar.belkacar.R.string.refill_driving_button)
                vb.doorsButton.setIconResource(ru.belkacar.belkacar.R.drawable.ic_unlock)
            }
        })
        // A null refill leaves the skeletons up and loading on.
        viewModel.refill.observe(viewLifecycleOwner, Observer { refill ->
            refill ?: return@Observer
            interactor?.setLoading(false)
            vb.skeletons.isVisible = false
            vb.content.isVisible = true
            vb.type.text = refill.fuelType
            vb.volume.text = refill.countToRefill.toString()
            vb.description.text = refill.instruction
        })
        // Any panel state other than Pin or Code hides both layouts.
        viewModel.panel.observe(viewLifecycleOwner, Observer {
            vb.layoutPin.root.isVisible = it is CodeState.Pin
            vb.layoutCode.root.isVisible = it is CodeState.Code
            if (it is CodeState.Pin) vb.layoutPin.pin.text = it.pincode
            // At a pin, or a code shown, the button finishes the refill (UiStateUpdater's refill card).
            if (it is CodeState.Pin) vb.button.setText(ru.belkacar.belkacar.R.string.refill_finish_button)
            // When the panel is not a Code, the subject is null and the else branch leaves the
            // button text unchanged.
            when (val code = (it as? CodeState.Code)?.state) {
                is CodeState.Code.CodeStateDetail.INITIAL -> vb.button.text = code.buttonText
                is CodeState.Code.CodeStateDetail.ERROR -> vb.button.text = code.buttonText
                is CodeState.Code.CodeStateDetail.LOADED -> {
                    vb.layoutCode.codeData.text = code.data
                    vb.button.setText(ru.belkacar.belkacar.R.string.refill_finish_button)
                }
                else -> Unit
            }
            vb.layoutCode.error.isVisible = (it as? CodeState.Code)?.state is CodeState.Code.CodeStateDetail.ERROR
        })
        // Example: busy = true calls setButtonsEnabled(false).
        viewModel.busy.observe(viewLifecycleOwner, Observer { interactor?.setButtonsEnabled(!it) })
        viewModel.finishing.observe(viewLifecycleOwner, Observer { interactor?.setLoading(it) })

        // Events are collected only while the view lifecycle is at least started.
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) {
            when (it) {
                is PlacesViewModelCallbacks.Vibrate -> {
                    context?.let { ctx -> VibrationHelper.vibrate(ctx, it.success) }
                }
                // The context button at a pin, or at a loaded code: the refill is finished at the
                // gas station once the user confirms it.
                PlacesViewModelCallbacks.Dismissed -> {
                    // The listener is registered before the dialog is shown so its result is not
                    // missed. A new listener for the same key replaces the old one, so repeated
                    // clicks do not stack listeners.
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_FINISH_REFILL_ACTION",
                        viewLifecycleOwner
                    ) { _, bundle ->
                        if (bundle.getBoolean("RESPONSE_KEY_FINISH_REFILL_ACTION")) {
                            // Runs only when the dialog returns true under the response key; a
                            // false or missing value does nothing.
                            viewModel.viewModelScope.launch { viewModel.finishRefill() }
                        }
                    }

                    FinishRefillDialogFragment().show(childFragmentManager, null)
                }
                // The refill is being checked: the rent goes on in the state it is in.
                PlacesViewModelCallbacks.Finished -> {
                    // Example: if the rent is PARKING, the parent moves from REFILL_IN_GAS_STATION
                    // to PARKING. If no rent has loaded yet, DRIVING is used.
                    interactor?.moveToStep(RentEntity.n.REFILL_IN_GAS_STATION, viewModel.rent.value?.status ?: RentEntity.n.DRIVING)
                }
                is PlacesViewModelCallbacks.Open -> {
                    // Open shows the "too far from the car" message rather than the generic error.
                    AppToasts.showTextRes(
                        this,
                        ToastStyle.ERROR,
                        ru.belkacar.belkacar.R.string.rent_too_far_from_the_car_error_title
                    )
                }
                // All of these events share the single generic error toast. The else branch
                // silently ignores any event not listed.
                PlacesViewModelCallbacks.Timeout,
                PlacesViewModelCallbacks.Error,
                PlacesViewModelCallbacks.Failed,
                PlacesViewModelCallbacks.Cancelled,
                PlacesViewModelCallbacks.Unknown,
                is PlacesViewModelCallbacks.Reopen,
                is PlacesViewModelCallbacks.Errors -> {
                    AppToasts.showTextRes(
                        this,
                        ToastStyle.ERROR,
                        ru.belkacar.belkacar.R.string.error_toast_something_went_wrong
                    )
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * simpleName is nullable, so TAG is a String?.
         */
        val TAG = RefillInGasStationFragment::class.simpleName
    }
}
