/*
 * Runs the screen shown while a refill is in progress. Button taps launch work on
 * RefillProcessingViewModel, and the screen renders the view model's user, rent, refill and
 * distance data. One-shot effects from the view model become toasts or rent-step changes. Results
 * come back only through observed LiveData and the effects flow, tied to the view lifecycle, while
 * the parent Listener owns loading state, closing and step changes.
 */
package eu.syvirel.app.ui.main.rent.refill.processing

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import eu.syvirel.app.databinding.FragmentRefillProcessingBinding
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.main.rent.refill.CancelRefillDialogFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingViewModel.RefillEvent
import eu.syvirel.app.ui.support.SupportDialogFragment
import io.appmetrica.analytics.impl.BaseFragment
import io.appmetrica.analytics.impl.DimensionUtils
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentAction
import io.appmetrica.analytics.impl.debounceClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import eu.syvirel.app.ui.main.taximeter.onTaximeterOfferInfoClicked
import ru.belkacar.belkacar.R

class RefillProcessingFragment : BaseFragment(R.layout.fragment_refill_processing) {

    companion object {
        val TAG = RefillProcessingFragment::class.simpleName
    }

    /**
     * Scoped to this fragment, so the view model and its viewModelScope survive view recreation
     * but not the fragment itself.
     */
    private val viewModel by viewModels<RefillProcessingViewModel>()
    /**
     * Public because BottomInsetRunnable reads the collapsed view through it; valid only while the
     * view exists.
     */
    val binding: FragmentRefillProcessingBinding by viewBinding()
    /**
     * Set in onAttach and cleared in onDetach; it is null whenever there is no parent fragment.
     */
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment, if present, must implement Listener. A top-level fragment leaves it
        // null, so every listener call is skipped.
        if (parentFragment != null && parentFragment !is Listener) {
            throw IllegalStateException("Cannot find $TAG interactor")
        }
        listener = parentFragment as? Listener
    }

    /**
     * The reference is cleared before super so a detached fragment never calls into its old
     * parent.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any loading indicator the parent left on; the refillStarting and refilling
        // observers below may turn it on again.
        listener?.setLoading(false)

        bindProgressButton(binding.defect)
        bindProgressButton(binding.continueCollapsed)
        bindProgressButton(binding.continueExpanded)
        bindProgressButton(binding.cancelCollapsed)
        bindProgressButton(binding.cancelExpanded)

        // Closing is left to the parent; with no listener the tap does nothing.
        binding.menu.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            listener?.onClose()
        }

        // The collapsed and expanded variants do the same: continue starts the refill at the
        // station, cancel ends it.
        listOf(binding.continueCollapsed, binding.continueExpanded).forEach {
            it.debounceClick(lifecycle.coroutineScope.coroutineContext) {
                // Launched in viewModelScope on IO, so the request is not cancelled when the view
                // goes away.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.startRefill() }
            }
        }
        listOf(binding.cancelCollapsed, binding.cancelExpanded).forEach {
            it.debounceClick(lifecycle.coroutineScope.coroutineContext) {
                // The refill ends once the user confirms it in the cancel dialog.
                childFragmentManager.setFragmentResultListener("REQUEST_KEY_CANCEL_REFILL_ACTION", viewLifecycleOwner) { _, result ->
                    if (result.getBoolean("RESPONSE_KEY_CANCEL_REFILL_ACTION")) viewModel.onCancelRefillClick()
                }
                CancelRefillDialogFragment().show(childFragmentManager, null)
            }
        }

        binding.defect.debounceClick(lifecycle.coroutineScope.coroutineContext) {
            // The rent screen's host opens the camera; the photo of a defect is uploaded with the car's review.
            (parentFragment as? PhotoProcessor)?.processPhotos(arrayOf(CameraFragment.PhotoRequest(CameraFragment.PhotoType.OTHER))) { photos ->
                photos.forEach { photo ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        try {
                            viewModel.uploadPhoto(photo.path)
                        } catch (e: Exception) {
                            timber.log.Timber.d(e, "Failed to upload the refill's photo")
                            withContext(Dispatchers.Main) {
                                // The isAdded check skips the toast if the fragment was removed
                                // while the upload ran.
                                if (isAdded) AppToasts.showTextRes(this@RefillProcessingFragment, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
                            }
                        }
                    }
                }
            }
        }

        binding.support.debounceClick(
            lifecycle.coroutineScope.coroutineContext
        ) {
            SupportDialogFragment.newInstance("refill_pan_support_chat_btn_clk", "refill_pan_support_call_btn_clk")
                .show(childFragmentManager, SupportDialogFragment.TAG)
        }

        // All observers use viewLifecycleOwner, so they detach when the view is destroyed and get
        // the latest value again when it is recreated.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            binding.driverInfo.setHeader(userInfo.name, userInfo.phone)
        }

        viewModel.rent.observe(viewLifecycleOwner) { rent ->
            binding.model.text = rent.car.modelName
            binding.licensePlate.text = rent.car.plateNumber.plateNumber
            // A rent without a taximeter hides the block, and the block is bound only when a
            // taximeter is present.
            binding.taximeter.isVisible = rent.taximeter != null
            rent.taximeter?.let { binding.taximeter.bind(it, ::onTaximeterOfferInfoClicked) }
        }

        viewModel.refill.observe(viewLifecycleOwner) { refill ->
            binding.title.text = refill.gasStation.brandName
            binding.addressBlock.address.text = refill.gasStation.address
            binding.fuelChip.text = refill.fuelType
        }

        // Collection runs in the view's lifecycleScope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.effects.collect { event ->
            when (event) {
                // No vibration on this host.
                is RefillEvent.Vibrate -> Unit

                RefillEvent.Finished -> {
                    // The refill is done, so the parent moves the rent from the processing step to
                    // driving.
                    listener?.moveToStep(RentStatus.REFILL_PROCESSING, RentStatus.DRIVING)
                }

                RefillEvent.NotDriving -> {
                    // The parent moves the rent back from processing to the at-the-station step.
                    listener?.moveToStep(RentStatus.REFILL_PROCESSING, RentStatus.REFILL_IN_GAS_STATION)
                }

                RefillEvent.Failed -> {
                    AppToasts.showTextRes(this@RefillProcessingFragment, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
                }

                RefillEvent.Cancelled -> {
                    // A Cancelled effect is shown with the too-far-from-the-station message.
                    AppToasts.showTextRes(this@RefillProcessingFragment, ToastStyle.ERROR, R.string.refill_toast_too_far_to_the_gas_station)
                }

                RefillEvent.PhotoUploaded -> {
                    Toast.makeText(requireContext(), R.string.rent_toast_photo_is_uploaded, Toast.LENGTH_SHORT).show()
                }
            }
        } }

        // Both flags drive the same loader, so the latest emission of either wins: refillStarting
        // true followed by refilling false hides it.
        viewModel.refillStarting.observe(viewLifecycleOwner) {
            listener?.setLoading(it)
        }

        viewModel.refilling.observe(viewLifecycleOwner) {
            listener?.setLoading(it)
        }

        viewModel.distanceToGasStation.observe(viewLifecycleOwner) {
            setStatusText(it)
        }
    }

    /**
     * A null distance hides the label. The formatter gets the Hilt fragment context wrapper, and
     * with no attached context the text is set to null.
     */
    private fun setStatusText(distance: Int?) {
        binding.addressBlock.distance.text = context?.let { DimensionUtils.formatDistanceLabel(FragmentComponentManager.createContextWrapper(it, this) as FragmentContextWrapper, distance) }
        binding.addressBlock.distance.visibility = if (distance != null) View.VISIBLE else View.GONE
    }

    /**
     * Contract the parent fragment implements; moveToStep takes the current status first and the
     * target status second.
     */
    interface Listener {
        fun setLoading(shown: Boolean)
        fun onClose()
        fun onResult(action: RentAction)
        fun moveToStep(CURRENT: RentStatus?, NEW: RentStatus)
        fun handleLink(link: String)
        fun openPdf(url: String)
    }
}
