/*
 * Shows the user's bank cards and routes card actions between the list, the add and edit screens,
 * and PaymentsViewModel. Each adapter callback registers a fragment result listener and then
 * navigates, so the opened screen's result comes back to a handler that reloads, deletes or
 * changes the default card through view model suspend calls launched on the IO dispatcher.
 * onViewCreated wires up the list, maps each UiState to which view is visible, and turns eventFlow
 * messages into toasts.
 */
package eu.syvirel.app.ui.payments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.setOnThrottledClickListener as setOnDebouncedClickListener
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentPaymentsBinding
import eu.syvirel.app.ui.primary.FragmentsBackStackViewModel
import flows.throttledFlowCollectLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.RefillResponse
import recycler.setupVerticalLinearSpacingDecorator
import ru.belkacar.belkacar.R
import scopes.viewScope as viewLifecycleScope
import toast.ToastType
import toast.showToast
import ui.BankCardsBackShelfAdapter
import ui.ViewBindingFragment

class PaymentsFragment : ViewBindingFragment(R.layout.fragment_payments) {

    private val viewModel: PaymentsViewModel by viewModels()

    private val backStackViewModel: FragmentsBackStackViewModel by activityViewModels()

    private val vb: FragmentPaymentsBinding by viewBinding()

    /**
     * Each click registers the result listener before navigating, so it is in place when the add
     * or edit screen sets its result. Registering again under the same request key replaces the
     * earlier listener.
     */
    private val adapter = BankCardsBackShelfAdapter(
        onAddBtnClick = {
            setFragmentResultListener("EXTRA_REQUEST_CARD_ADD") { _, _ ->
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadUser()
                }
            }
            findNavController().navigate(
                R.id.action_paymentsFragment_to_addBankCardFragment,
                Bundle().apply { putString("reason", "null") }
            )
        },
        onCardClick = {
            setFragmentResultListener(
                "EXTRA_REQUEST_KEY_EDIT_CARD",
                onEditCardsFragmentResult(it),
            )
            findNavController().navigate(
                R.id.action_paymentsFragment_to_editBankCardDialogFragment,
                Bundle().apply { putString("cardNumber", it.number) }
            )
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vb.toolbar.applyInsetter {
            type(statusBars = true) { margin() }
        }
        vb.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        vb.list.adapter = adapter
        vb.list.itemAnimator = DefaultItemAnimator()
        vb.list.setupVerticalLinearSpacingDecorator()
        vb.list.applyInsetter {
            type(navigationBars = true) { padding(bottom = true) }
        }
        // Retry loading the cards from the empty state
        vb.loadError.errorRetry.setOnDebouncedClickListener(viewLifecycleScope()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadUser()
            }
        }

        // Each state shows exactly one of the progress bar, the list and the error view. For
        // example, Empty hides the progress bar and the list and shows the retry view.
        viewModel.state.observe(viewLifecycleOwner) { config ->
            when (config) {
                PaymentsViewModel.UiState.Loading -> {
                    vb.progress.visibility = View.VISIBLE
                    vb.list.visibility = View.GONE
                    vb.loadError.root.visibility = View.GONE
                }

                is PaymentsViewModel.UiState.Loaded -> {
                    vb.progress.visibility = View.GONE
                    vb.list.visibility = View.VISIBLE
                    vb.loadError.root.visibility = View.GONE
                    adapter.cards = config.cards
                    adapter.defaultBankCardId = config.defaultBankCardId
                    adapter.notifyDataSetChanged()
                }

                PaymentsViewModel.UiState.Empty -> {
                    vb.progress.visibility = View.GONE
                    vb.list.visibility = View.GONE
                    vb.loadError.root.visibility = View.VISIBLE
                }
            }
        }

        // Messages come from a channel, so each one is shown once, and collection follows the
        // view's lifecycle owner.
        viewModel.eventFlow.throttledFlowCollectLifecycle(
            viewLifecycleOwner
        ) {
            when (it) {
                PaymentsViewModel.PaymentsMessage.ShowCardAddedMessage -> {
                    showToast(ToastType.SUCCESS, R.string.payments_bank_card_added)
                }

                PaymentsViewModel.PaymentsMessage.ShowCardDeletedMessage -> {
                    showToast(ToastType.SUCCESS, R.string.payments_bank_card_deleted)
                }

                PaymentsViewModel.PaymentsMessage.ShowUnknownErrorMessage -> {
                    showToast(ToastType.ERROR, R.string.error_toast_something_went_wrong)
                }
            }
        }
    }

    /**
     * Builds a result listener that closes over the clicked card, so the edit screen's result
     * applies to that card's number. The bundle must carry an EditBankCardFragmentResult under
     * EXTRA_EDIT_CARD_FRAGMENT_RESULT_KEY, since any other value fails the cast.
     */
    private fun onEditCardsFragmentResult(
        card: RefillResponse.PaymentInfo.BankCard,
    ): (String, Bundle) -> Unit = { _: String, bundle: Bundle ->
        val message =
            bundle.getSerializable(EXTRA_EDIT_CARD_FRAGMENT_RESULT_KEY) as EditBankCardFragmentResult

        when (message) {
            EDIT_CARD_FRAGMENT_RESULT_ON_MAKE_DEFAULT -> {
                // The adapter marks the card as default at once, before the server call. If
                // setDefaultCard fails it only sends the error message, so the mark stays until
                // the next loadUser.
                adapter.defaultBankCardId = card.number
                adapter.notifyDataSetChanged()
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.setDefaultCard(card.number) }
            }

            EDIT_CARD_FRAGMENT_RESULT_ON_DELETED -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Deleting and reloading share one coroutine, so the reload starts only after
                    // the delete returns. deleteCard catches its own failures, so the list is
                    // reloaded either way.
                    viewModel.deleteCard(card.number)
                    viewModel.loadUser()
                }
            }

            EDIT_CARD_FRAGMENT_RESULT_ON_DELETE_ERROR -> {

            }
        }
    }
}
