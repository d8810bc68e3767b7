/*
 * Screen for a payment error that lets the user pick another payment method or leave. The change
 * button asks PaymentErrorViewModel to load methods; its OpenPaymentMethodSelector event makes the
 * fragment register a result listener and open the pay dialog with those methods. A choice
 * returned under REQUEST_KEY_SELECT_PAYMENT_METHOD is passed on under
 * REQUEST_KEY_PAYMENT_METHOD_ERROR_ACTION before this screen leaves the back stack. Close and
 * cancel pop back, while system back goes to the activity-scoped NavigateBackViewModel.
 */
package eu.syvirel.app.ui.internalaccount.error

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import eu.syvirel.app.databinding.FragmentInfoPaymentErrorBinding
import io.appmetrica.analytics.impl.PaymentErrorFragmentBase
import androidx.activity.OnBackPressedCallback
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class PaymentErrorFragment : PaymentErrorFragmentBase(R.layout.fragment_info_payment_error, true) {

    val vb: FragmentInfoPaymentErrorBinding by FragmentExtensions.fragmentViewBinding(this, FragmentInfoPaymentErrorBinding::class.java, EmptyBindingCallback.a_6)

    /**
     * Fragment-scoped, so its pending events and loading state belong to this screen only.
     */
    val errorViewModel by viewModels<PaymentErrorViewModel>()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of this activity.
     */
    val debtsViewModel by activityViewModels<NavigateBackViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with the PopUpScreen theme styles only this fragment's views,
        // leaving the activity theme unchanged; the superclass then inflates with the themed
        // inflater.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(activity, R.style.AppTheme_DayNight_PopUpScreen)
                val inflaterThemed = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(inflaterThemed, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to viewLifecycleOwner, so it follows the view and not the fragment
        // instance.
        LifecycleFlowCollector.collectWhileStarted(errorViewModel.eventFlow, viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is PaymentErrorViewModel.UiEvent.OpenPaymentMethodSelector -> {
                    // Converted to an array because the navigation argument is stored with
                    // putParcelableArray.
                    val paymentMethodsArray = uiEvent.paymentMethods.toTypedArray()
                    // Registered before navigating so the dialog's result is already awaited when
                    // it arrives.
                    FragmentViewHelpers.setFragmentResultListener(this, "REQUEST_KEY_SELECT_PAYMENT_METHOD") { _, result ->
                        // The chosen method goes back to the screen whose payment failed, which retries it.
                        setFragmentResult("REQUEST_KEY_PAYMENT_METHOD_ERROR_ACTION", result)
                        // Inclusive pop removes this fragment and everything above it, including
                        // the dialog, returning to the screen below.
                        findNavController().popBackStack(R.id.paymentErrorFragment, true)
                    }
                    FragmentExtensions.navController(this).j(R.id.action_paymentErrorFragment_to_debtsPayDialogFragment, Bundle().apply { putParcelableArray("payment_methods", paymentMethodsArray) })
                }
            }
        }
        errorViewModel.loadingState.observe(viewLifecycleOwner, ::handleLoadingState)

        // Content is padded below the status bar, the close button is moved down by margin, and
        // the button row is padded above the navigation bar.
        FragmentViewHelpers.applyWindowInsets(vb.content) { type(statusBars = true) { padding(top = true) } }
        FragmentViewHelpers.applyWindowInsets(vb.closeButton) { type(statusBars = true) { margin(top = true) } }
        FragmentViewHelpers.applyWindowInsets(vb.buttonContainer) { type(navigationBars = true) { padding(bottom = true) } }

        // Close and cancel both pop one back stack entry; the change button starts loading
        // methods.
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { findNavController().popBackStack() }, 14)
        ViewExtensions.throttleClicks(vb.cancelButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { findNavController().popBackStack() }, 14)
        ViewExtensions.throttleClicks(vb.changePaymentMethodButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { errorViewModel.onPayButtonClick() }, 14)
        // The callback is enabled from the start and tied to the view lifecycle, so back presses
        // on this screen reach debtsViewModel.H() instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    debtsViewModel.H()
                }
            })
    }

    private fun handleLoadingState(loading: Boolean) {
    }
}
