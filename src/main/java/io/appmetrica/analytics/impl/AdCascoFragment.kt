/*
 * Shows an ad screen for enabling casco, filled from AdCascoViewModel and reporting outcomes to
 * its parent fragment. onAttach takes the parent as the Interactor, and onCreateView re-themes the
 * inflater. onViewCreated then wires observers, a state-flow collector, the progress button,
 * bottom-sheet animations and a back handler, all tied to the view lifecycle. The interactor is
 * held only between onAttach and onDetach, so each call on it is a safe call.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentAdCascoBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState.COLLAPSED
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState.EXPANDED
import ru.belkacar.belkacar.R

class AdCascoFragment : HiltInjectedFragment() {

    private val binding by viewBinding(FragmentAdCascoBinding::class.java)
    private val viewModel: AdCascoViewModel by viewModels()

    /**
     * Null when there is no parent fragment or after detaching; calls made through it then do
     * nothing.
     */
    private var interactor: Interactor? = null

    companion object {
        val TAG: String = AdCascoFragment::class.java.simpleName
        val K0 get() = TAG
    }

    interface Interactor {
        fun onCascoEnabled()
        fun onCloseRequested()
        fun onHoursSelected(hours: Int)
        fun onPaymentOptionSelected(option: String)
        fun onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // A parent that does not implement Interactor throws IllegalStateException here, while a
        // fragment with no parent is allowed and keeps a null interactor.
        check(parent == null || parent is Interactor) { "Cannot find $TAG interactor" }
        interactor = parent as Interactor?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cloned inflater resolves attributes from the casco style instead of the activity
        // theme, and the base class inflates the layout with it.
        val casco = ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Casco)
        val cascoInflater = inflater.cloneInContext(casco)
        return super.onCreateView(cascoInflater, container, savedInstanceState)
    }

    override fun onDetach() {
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates with the view and avoids stacking
        // observers when the view is recreated.
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.enableCascoButton.showOnPrimaryLoading(isLoading)
        }

        viewModel.hasCascoLiveData.observe(viewLifecycleOwner) { hasCasco ->
            binding.enableCascoButton.showOnPrimaryLoading(hasCasco)
        }

        viewModel.cascoResultLiveData.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            binding.shortDescription.text = result.casco.shortDescription
            binding.fullDescription.text = result.casco.fullDescription
            binding.priceRangeTitle.text = result.casco.priceRangeTitle
            binding.priceRangeDescription.text = result.casco.priceRangeDescription
            binding.activationTime.text = result.hours.toString()
        }

        viewModel.cascoStateFlow.collectIn(viewLifecycleOwner) { state ->
            when (state) {
                is AdCascoViewModel.AdCascoState.Success -> {
                    // The plural lookup picks the hour word by count, for example 1 hour against 5
                    // hours.
                    showToastMessageDialog(
                        DialogConfig.CASCO_SUCCESS,
                        R.string.casco_success_enabling_text,
                        state.hours,
                        resources.getQuantityString(R.plurals.hours, state.hours)
                    )
                    interactor?.onCascoEnabled()
                }

                AdCascoViewModel.AdCascoState.Loading -> {
                    showToastMessageDialog(
                        DialogConfig.ERROR,
                        R.string.error_toast_something_went_wrong
                    )
                }
            }
        }

        // Registers the button with the progress-button library under this lifecycle, so the
        // indicator from showOnPrimaryLoading can be drawn and cleared.
        bindProgressButton(binding.enableCascoButton)

        binding.enableCascoButton.debounceClick(lifecycleScope.coroutineContext) {
        }

        binding.sheetIndicator.launchOnLifecycle {
        }

        // The full description animates from COLLAPSED to EXPANDED, and the content container and
        // progress bar below do the same, while the title and icon use the reverse order.
        bottomSheetAnimation(binding.fullDescription).animateBetween(COLLAPSED, EXPANDED) {}

        binding.adTitle.debounceClick(lifecycleScope.coroutineContext) {
        }

        bottomSheetAnimation(binding.adTitle).animateBetween(EXPANDED, COLLAPSED) {}
        bottomSheetAnimation(binding.adIcon).animateBetween(EXPANDED, COLLAPSED) {}
        bottomSheetAnimation(binding.cascoContentContainer).animateBetween(COLLAPSED, EXPANDED) {}
        bottomSheetAnimation(binding.progressBar).animateBetween(COLLAPSED, EXPANDED) {}

        // Enabled from the start and removed with the view, this callback takes every back press
        // from the default handling and passes it to the parent; without an interactor the press
        // is swallowed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    interactor?.onBackPressed()
                }
            }
        )
    }
}
