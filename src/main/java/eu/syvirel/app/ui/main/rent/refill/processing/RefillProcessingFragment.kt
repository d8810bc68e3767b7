package eu.syvirel.app.ui.main.rent.refill.processing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentRefillProcessingBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetHelper.BottomSheetState
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingViewModel.RefillEvent
import io.appmetrica.analytics.impl.BackPressHandler
import io.appmetrica.analytics.impl.BaseFragment
import io.appmetrica.analytics.impl.ButtonSide
import io.appmetrica.analytics.impl.GasStationRouteListener
import io.appmetrica.analytics.impl.InsetsSpec
import io.appmetrica.analytics.impl.MathUtils
import io.appmetrica.analytics.impl.RentAction
import io.appmetrica.analytics.impl.RentScreen.RentStatus
import io.appmetrica.analytics.impl.RouteModel
import io.appmetrica.analytics.impl.SheetStateHandler
import io.appmetrica.analytics.impl.SystemHelper
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.ViewOptionsApplier
import io.appmetrica.analytics.impl.applyBeveledInsets
import io.appmetrica.analytics.impl.applyBeveledShape
import io.appmetrica.analytics.impl.collectWhenStarted
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.formatDistanceLabel
import io.appmetrica.analytics.impl.toast
import ru.belkacar.belkacar.R

/**
 * Step screen for a refill in progress. It drives three bottom sheets, sends button clicks to the
 * view model and reports step changes to the parent Listener.
 */
class RefillProcessingFragment : BaseFragment(R.layout.fragment_refill_processing), GasStationRouteListener {

    companion object {
        val TAG = RefillProcessingFragment::class.simpleName

        // Reports the bottom edge of the given panel to the host as the bottom inset.
        fun updateBottomInset(view: ConstraintLayout, fragment: RefillProcessingFragment) {
            // With no parent fragment, hostCallbacks is null and this does nothing.
            fragment.hostCallbacks?.applyInsets(InsetsSpec.Inset.Bottom(view.bottom))
        }
    }

    private val viewModel by viewModels<RefillProcessingViewModel>()
    val binding: FragmentRefillProcessingBinding by viewBinding()
    private var listener: Listener? = null
    var hostCallbacks: ViewOptionsApplier? = null

    /**
     * Built once per fragment instance. A back press is handed to the view model rather than
     * popping the fragment.
     */
    private val backPressHandler = BackPressHandler().apply {
        action = {
            viewModel.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment, if present, must implement both Listener and ViewOptionsApplier. A
        // top-level fragment leaves both null, so every listener and host call is skipped.
        if (parentFragment != null && parentFragment !is Listener) {
            throw IllegalStateException("Cannot find $TAG interactor")
        }
        listener = parentFragment as? Listener
        if (parentFragment != null && parentFragment !is ViewOptionsApplier) {
            throw IllegalStateException("Cannot find $TAG interactor")
        }
        hostCallbacks = parentFragment as? ViewOptionsApplier
    }

    /**
     * Both references are cleared before super so a detached fragment never calls into its old
     * parent.
     */
    override fun onDetach() {
        listener = null
        hostCallbacks = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides any loading indicator left over from the previous step.
        listener?.setLoading(false)

        // Must run before any of these buttons shows progress.
        bindProgressButton(binding.defect)
        bindProgressButton(binding.continueCollapsed)
        bindProgressButton(binding.continueExpanded)
        bindProgressButton(binding.cancelCollapsed)
        bindProgressButton(binding.cancelExpanded)

        // Before layout, collapsed.bottom may still be 0. The pre-draw callback below reports it
        // again once the panel is measured.
        hostCallbacks?.applyInsets(InsetsSpec.Inset.Bottom(binding.collapsed.bottom), false)
        val collapsed = binding.collapsed
        collapsed.doOnPreDraw { updateBottomInset(collapsed, this) }

        bottomSheetOf(binding.indicator).bind(BottomSheetState.COLLAPSED, BottomSheetState.EXPANDED,
            SheetStateHandler.indicatorStateHandler()
        )
        bottomSheetOf(binding.collapsed).apply {
            bind(BottomSheetState.EXPANDED, BottomSheetState.COLLAPSED,
                SheetStateHandler.buttonsViewAlpha())
            onState(BottomSheetState.EXPANDED) {
                viewModel.distanceToGasStation.observe(viewLifecycleOwner) {
                    setStatusText(it)
                }
            }
            // On collapse the label is set once from the current value instead of being observed.
            onState(BottomSheetState.COLLAPSED) {
                setStatusText(viewModel.distanceToGasStation.value)
            }
        }
        bottomSheetOf(binding.expanded).bind(BottomSheetState.COLLAPSED, BottomSheetState.EXPANDED,
            SheetStateHandler.expandedStateHandler(this)
        )

        // Clicks are debounced on the lifecycle scope, so pending handling stops with the
        // fragment.
        binding.menu.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            listener?.onClose()
        }

        // The collapsed and expanded variants post the same event. Continue buttons are bevelled
        // on START, cancel buttons on END.
        binding.continueCollapsed.apply {
            applyBeveledShape(ButtonSide.START)
            applyBeveledInsets(ButtonSide.START)
            debounceClick(lifecycle.coroutineScope.coroutineContext) {
                // postValue delivers later on the main thread. Several posts before delivery
                // collapse into one.
                viewModel.continueRefillClicked.postValue(Unit)
            }
        }

        binding.continueExpanded.apply {
            applyBeveledShape(ButtonSide.START)
            applyBeveledInsets(ButtonSide.START)
            debounceClick(lifecycle.coroutineScope.coroutineContext) {
                viewModel.continueRefillClicked.postValue(Unit)
            }
        }

        binding.cancelCollapsed.apply {
            applyBeveledShape(ButtonSide.END)
            applyBeveledInsets(ButtonSide.END)
            debounceClick(lifecycle.coroutineScope.coroutineContext) {
                viewModel.cancelClicked.postValue(Unit)
            }
        }

        binding.cancelExpanded.apply {
            applyBeveledShape(ButtonSide.END)
            applyBeveledInsets(ButtonSide.END)
            debounceClick(lifecycle.coroutineScope.coroutineContext) {
                viewModel.cancelClicked.postValue(Unit)
            }
        }

        binding.defect.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            viewModel.defectClicked.postValue(Unit)
        }

        binding.support.debounceClick(
            lifecycle.coroutineScope.coroutineContext
        ) {
            viewModel.supportClicked.postValue(Unit)
        }

        // Tells the view model whether the continue button of the sheet now on screen is visible.
        bottomSheet().apply {
            onState(BottomSheetState.COLLAPSED) {
                viewModel.buttonsShown(binding.continueCollapsed.isVisible)
            }
            onState(BottomSheetState.EXPANDED) {
                viewModel.buttonsShown(binding.continueExpanded.isVisible)
            }
        }

        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            binding.addressBlock.address.text = userInfo.station?.name
        }

        viewModel.rent.observe(viewLifecycleOwner) {
        }

        viewModel.refill.observe(viewLifecycleOwner) {
        }

        // Each event is handled once. No result is kept in view state.
        viewModel.effects.collectWhenStarted(viewLifecycleOwner) { event ->
            when (event) {
                is RefillEvent.Vibrate -> {
                    // Without a context (after detach) the vibration is skipped.
                    context?.let { SystemHelper.vibratePattern(it, event.success) }
                }

                RefillEvent.Finished -> {
                    // The first argument is the step being left. A finished refill returns to
                    // driving.
                    listener?.moveToStep(RentStatus.REFILL_PROCESSING, RentStatus.DRIVING)
                }

                RefillEvent.NotDriving -> {
                    listener?.moveToStep(RentStatus.REFILL_PROCESSING, RentStatus.REFILL_IN_GAS_STATION)
                }

                RefillEvent.Failed -> {
                    toast(ToastType.ERROR, R.string.error_toast_something_went_wrong)
                }

                RefillEvent.Cancelled -> {
                    // A cancelled refill is always shown as being too far from the gas station.
                    toast(ToastType.ERROR, R.string.refill_toast_too_far_to_the_gas_station)
                }

                RefillEvent.PhotoUploaded -> {
                    toast(ToastType.SUCCESS, R.string.rent_toast_photo_is_uploaded)
                }
            }
        }

        viewModel.refillStarting.observe(viewLifecycleOwner) {
            listener?.setLoading(it)
        }

        // LiveData re-delivers its latest value to a new observer. A recreated view therefore
        // calls runRefilling again.
        viewModel.refilling.observe(viewLifecycleOwner) {
            viewModel.runRefilling()
        }

        viewModel.distanceToGasStation.observe(viewLifecycleOwner) {
            setStatusText(it)
        }
    }

    /**
     * A null distance hides the label. A null context leaves the text null.
     */
    private fun setStatusText(distance: Int?) {
        binding.addressBlock.addressText.text = context?.formatDistanceLabel(distance)
        binding.addressBlock.addressText.visibility = if (distance != null) View.VISIBLE else View.GONE
    }

    /**
     * A ready route overrides the shown distance until distanceToGasStation emits again.
     */
    override fun onGasStationRouteReady(route: RouteModel) {
        setStatusText(MathUtils.toDistance(route.distance))
    }

    /**
     * Implemented by the parent fragment (checked in onAttach).
     */
    interface Listener : PhotoProcessor {
        fun setLoading(shown: Boolean)
        fun onClose()
        fun onResult(action: RentAction)
        fun moveToStep(CURRENT: RentStatus?, NEW: RentStatus)
        fun handleLink(link: String)
        fun openPdf(url: String)
    }
}
