/*
 * Shows the user's payment cards in a list and lets them add one, delete one or make one the
 * default. Each card action and the add button first register a fragment result listener and only
 * then navigate to a dialog or screen; that result then calls the matching PaymentMethodsViewModel
 * method. The view model's paymentMethods feed the adapter, its state switches between progress,
 * error panel and list, and its effects become toasts. The LiveData observers are bound to
 * viewLifecycleOwner, so they are dropped when the view is destroyed.
 */
package eu.syvirel.app.ui.paymentmethods

import android.os.Bundle
import androidx.core.view.isVisible
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentPaymentsBinding
import eu.syvirel.app.ui.paymentmethods.dialog.DELETE_CARD_RESULT_KEY
import eu.syvirel.app.ui.paymentmethods.dialog.EDIT_CARD_RESULT_KEY
import eu.syvirel.app.ui.paymentmethods.dialog.EditBankCardResult
import io.appmetrica.analytics.impl.PaymentMethodsFragmentBase
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.PaymentMethodsAdapter
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.PaymentMethodsEntity
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

class PaymentMethodsFragment : PaymentMethodsFragmentBase(
    R.layout.fragment_payments,
) {
    /**
     * Built from the activity's ViewModelStore, factory and extras, so it is shared by every
     * fragment of that activity that asks for NavigateBackViewModel.
     */
    private val sharedViewModel: NavigateBackViewModel by
            ViewModelLazy(NavigateBackViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })

    /**
     * Scoped to this fragment, so the loaded list and state survive configuration changes.
     */
    private val viewModel by viewModels<PaymentMethodsViewModel>()
    private val vb: FragmentPaymentsBinding by FragmentExtensions.fragmentViewBinding(this, FragmentPaymentsBinding::class.java, EmptyBindingCallback.a_6)

    /**
     * The listener closes over the tapped card, so the dialog's result applies to that card and no
     * other.
     */
    private val adapter = PaymentMethodsAdapter { card ->
        // The card's actions: make it the default, or delete it once confirmed.
        FragmentViewHelpers.setFragmentResultListener(this, EDIT_CARD_RESULT_KEY) { _, result ->
            when (result.getSerializable(EDIT_CARD_RESULT_KEY)) {
                EditBankCardResult.MAKE_DEFAULT -> viewModel.onSetDefault(card)
                // The delete listener must exist before the confirmation dialog opens, or its
                // result would have no receiver. Only a true value under DELETE_CARD_RESULT_KEY
                // deletes the card.
                EditBankCardResult.DELETE -> {
                    FragmentViewHelpers.setFragmentResultListener(this, DELETE_CARD_RESULT_KEY) { _, confirmed ->
                        if (confirmed.getBoolean(DELETE_CARD_RESULT_KEY)) viewModel.onDelete(card)
                    }
                    // In place of the closing actions dialog.
                    findNavController().navigate(R.id.deleteConfirmationDialogFragment, Bundle().apply { putString("cardTitle", card.i()) },
                        NavOptions.Builder().setPopUpTo(R.id.paymentsFragment, false).build())
                }
            }
        }
        // Runs after the listener is set, so the edit dialog's result is always caught. The dialog
        // gets card.g() under the key "cardId".
        findNavController().navigate(R.id.editBankCardDialogFragment, Bundle().apply { putString("cardId", card.g()) })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the toolbar below the status bar with a margin, so its height stays as laid out.
        vb.toolbar.applyInsetter { type(statusBars = true) { margin() } }
        vb.toolbar.setNavigationOnClickListener {
            // Back uses the parent fragment manager, the one that holds this screen.
            parentFragmentManager.popBackStack()
        }

        vb.list.adapter = adapter
        RecyclerViewSpacing.setupVerticalList(vb.list, 0, 0, 7)
        // Bottom padding, not margin, lets the list scroll under the navigation bar while its last
        // item stays reachable.
        vb.list.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }

        ViewExtensions.throttleClicks(vb.addCardButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // Any result under this key counts as a new card, and its contents are ignored. It is
            // registered before navigating, for the same reason as the card dialogs.
            FragmentViewHelpers.setFragmentResultListener(this, "EXTRA_REQUEST_CARD_ADD") { _, _ -> viewModel.onPaymentMethodAdded() }
            findNavController().navigate(R.id.addBankCardFragment)
        }, 14)
        // Retry launches in the view's lifecycle scope, so an unfinished reload is cancelled when
        // the view is destroyed.
        ViewExtensions.throttleClicks(vb.loadError.errorRetry, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewLifecycleOwner.lifecycleScope.launch { viewModel.reloadPaymentMethods() } }, 14)

        viewModel.paymentMethods.observe(viewLifecycleOwner) { cards: List<PaymentMethodsEntity.a> -> adapter.submitList(cards) }
        // Loading shows the progress alone; then the list with its add button, or the error panel with its retry.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            vb.progress.isVisible = state == PaymentMethodsViewModel.PlacesErrorEvent.Loading
            // Each view shows for exactly one state. A state that matches none of the three hides
            // all of them.
            vb.loadError.root.isVisible = state == PaymentMethodsViewModel.PlacesErrorEvent.Error
            vb.list.isVisible = state == PaymentMethodsViewModel.PlacesErrorEvent.Content
            vb.addCardButton.isVisible = state == PaymentMethodsViewModel.PlacesErrorEvent.Content
        }

        // Shows a toast for each one-off effect sent by the view model.
        LifecycleFlowCollector.collectWhileStarted(viewModel.effects, viewLifecycleOwner) { effect: PaymentMethodsViewModel.Effect ->
            return@collectWhileStarted when (effect) {
                // Success effects use the SUCCESS style. The generic error uses the ERROR style.
                PaymentMethodsViewModel.Effect.ShowPaymentMethodAddedMessage ->
                    AppToasts.showTextRes(this@PaymentMethodsFragment, ToastStyle.SUCCESS, R.string.payments_bank_card_added)
                PaymentMethodsViewModel.Effect.ShowPaymentMethodDeletedMessage ->
                    AppToasts.showTextRes(this@PaymentMethodsFragment, ToastStyle.SUCCESS, R.string.payments_bank_card_deleted)
                PaymentMethodsViewModel.Effect.ShowGenericError ->
                    AppToasts.showTextRes(this@PaymentMethodsFragment, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
            }
        }
    }
}
