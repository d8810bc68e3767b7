/*
 * Shows the user's bonus and deposit account balances and a list of bonus packs to buy, all driven
 * by InternalAccountViewModel. onViewCreated first wires the views and then subscribes to six
 * view-model streams with the view lifecycle owner, so each handler only touches the binding while
 * the view exists. Account loading, account data and load failures all show and hide the same
 * views (shimmer, bonuses, deposit, error panel), and together these calls decide what is visible.
 * A purchase goes from the button to a confirmation dialog effect and then to a result. That
 * result either shows a toast, or opens the card-adding or payment-error screen after registering
 * a callback that calls purchaseBonusPack again for the same pack.
 */
package eu.syvirel.app.ui.internalaccount

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentInternalAccountBinding
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel.AccountLoading
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel.AccountState
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel.BonusPacksState
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel.PurchaseResult
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel.ViewEffect
import eu.syvirel.app.ui.internalaccount.details.Details
import io.appmetrica.analytics.impl.AlertDialogBuilder
import io.appmetrica.analytics.impl.BaseFragment
import io.appmetrica.analytics.impl.BonusPackAdapter
import io.appmetrica.analytics.impl.NavigateBackViewModel as EventsViewModel
import io.appmetrica.analytics.impl.InternalAccountEntity
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.addItemSpacing
import io.appmetrica.analytics.impl.doOnApplyWindowInsets
import io.appmetrica.analytics.impl.dpToPx
import io.appmetrica.analytics.impl.hide
import io.appmetrica.analytics.impl.isLoading
import io.appmetrica.analytics.impl.observe
import io.appmetrica.analytics.impl.onClickDebounce
import io.appmetrica.analytics.impl.requestResult
import io.appmetrica.analytics.impl.show
import io.appmetrica.analytics.impl.showToast
import java.io.Serializable
import ru.belkacar.belkacar.R

/**
 * The binding uses CreateMethod.BIND, so it binds to the view built from the layout passed to the
 * base class instead of inflating its own.
 */
class InternalAccountFragment : BaseFragment(R.layout.fragment_internal_account) {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val activityViewModel: EventsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state outlives view recreation and is observed again by each
     * new view.
     */
    private val viewModel: InternalAccountViewModel by viewModels()

    private val binding by viewBinding(FragmentInternalAccountBinding::class.java, CreateMethod.BIND)

    /**
     * Lazy on the fragment instance, so one adapter is built on first use in initViews and reused
     * if the view is recreated.
     */
    private val adapter by lazy {
        BonusPackAdapter(
            onPackSelected = viewModel::onBonusPackSelected,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before observers are added, so the adapter and listeners exist when the
        // first values arrive.
        initViews()

        addObservers()
    }

    private fun initViews() {
        // Top padding is the padding value passed in plus the status bar height, e.g. 8px + 24px =
        // 32px. The insets are returned unchanged.
        binding.toolbar.doOnApplyWindowInsets { toolbar, windowInsets, padding, _ ->
            toolbar.updatePadding(
                top = padding.top + windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            )
            windowInsets
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.bonusPacks.itemAnimator = DefaultItemAnimator()
        // Spacing of 8dp between pack items, converted to pixels for the current screen density.
        binding.bonusPacks.addItemSpacing(dpToPx(8))
        binding.bonusPacks.adapter = adapter

        // The bottom margin is the button's bottom padding plus the system bars' bottom inset,
        // e.g. 0 + 48px = 48px, which keeps the button above the navigation bar.
        binding.purchaseButton.doOnApplyWindowInsets { _, windowInsets, padding, _ ->
            binding.purchaseButton.updateLayoutParams<MarginLayoutParams> {
                updateMargins(
                    bottom = padding.bottom + windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                )
            }
            windowInsets
        }
        binding.purchaseButton.onClickDebounce(this) {
            viewModel.onPurchase()
        }

        binding.loadError.errorRetry.onClickDebounce(this) {
            viewModel.onRetryLoadClicked()
        }
    }

    private fun addObservers() {
        viewModel.accountLoading.observe(viewLifecycleOwner, ::observeAccountLoading)
        viewModel.accountState.observe(viewLifecycleOwner, ::observeAccountState)
        viewModel.bonusPacksState.observe(viewLifecycleOwner, ::observeBonusPacksState)

        viewModel.effects.observe(viewLifecycleOwner, ::observeViewEffects)
        viewModel.loading.observe(viewLifecycleOwner, ::observePurchaseLoading)
        viewModel.results.observe(viewLifecycleOwner, ::observePurchaseResult)
    }

    private fun observeAccountLoading(state: AccountLoading) {
        // Loading shows only the progress indicator; Loaded hides it, and the account that came shows the
        // bonuses and deposit views (observeAccountState), or its failure the error panel.
        when (state) {
            is AccountLoading.Loaded -> {
                binding.shimmer.hide()
            }

            is AccountLoading.Loading -> {
                binding.shimmer.show()
                binding.bonuses.hide()
                binding.deposit.hide()
                binding.loadError.root.hide()
            }
        }
    }

    private fun observeAccountState(state: AccountState) {
        // The error panel is hidden first, so an account that arrives after a failed load replaces
        // the error view.
        binding.loadError.root.hide()
        binding.bonuses.show()
        binding.deposit.show()
        // Each account's amount, title and description as the server words them.
        val bonus = state.account.bonusAccount
        val deposit = state.account.depositAccount
        binding.bonusesCount.text = bonus.amount
        binding.bonusesTitle.text = bonus.title
        binding.bonusesDescription.text = bonus.description
        binding.depositCount.text = deposit.amount
        binding.depositTitle.text = deposit.title
        binding.depositDescription.text = deposit.description
        binding.bonusesDescriptionSkeleton.hide()
        binding.depositDescriptionSkeleton.hide()
        // The info icons open each account's details.
        binding.bonusesInfo.setOnClickListener { openDetails(state.account.bonusAccount.details, Details.Type.BONUSES) }
        binding.depositInfo.setOnClickListener { openDetails(state.account.depositAccount.details, Details.Type.DEPOSIT) }
    }

    private fun observeBonusPacksState(bonusPacks: BonusPacksState) {
        // The whole list is handed over on each emission and replaces what the adapter showed
        // before.
        adapter.submitList(bonusPacks.packs)
    }

    private fun observeViewEffects(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowPurchaseConfirmationDialog -> {
                val pack = effect.pack
                // The confirm button passes the same pack object back to the view model. Cancel
                // only reports the cancellation.
                AlertDialogBuilder(requireContext())
                    .setTitle(pack.confirmDialogValue.title)
                    .setMessage(pack.confirmDialogValue.message)
                    .setPositiveButton(R.string.internal_account_add_credits_dialog_confirm) { _, _ ->
                        viewModel.onPurchaseConfirmed(pack)
                    }
                    .setNegativeButton(R.string.internal_account_add_credits_dialog_cancel) { _, _ ->
                        viewModel.onPurchaseCanceled()
                    }
                    .create()
                    .show()
            }

            // Only the content views are swapped here; the shimmer is left to the Loaded state in
            // observeAccountLoading.
            ViewEffect.AccountLoadFailed -> {
                binding.bonuses.hide()
                binding.deposit.hide()
                binding.loadError.root.show()
            }

            // A failed user load only shows a toast and leaves the account views as they are.
            ViewEffect.UserLoadFailed -> {
                showToast(ToastType.ERROR, R.string.error_toast_something_went_wrong)
            }
        }
    }

    private fun observePurchaseLoading(isLoading: Boolean) {
        // While a purchase is loading, the button shows its loading state and is disabled, so it
        // can't be pressed again.
        binding.purchaseButton.isLoading = isLoading
        binding.purchaseButton.isEnabled = !isLoading
    }

    private fun observePurchaseResult(result: PurchaseResult) {
        when (result) {
            is PurchaseResult.Success -> showToast(ToastType.SUCCESS, result.message)

            is PurchaseResult.ErrorHasNoCards -> {
                // The result listener is registered before navigating, so when the card screen
                // answers under this key, the purchase is retried with the same bonusPackId.
                requestResult(requestKey = "EXTRA_REQUEST_CARD_ADD") {
                    viewModel.purchaseBonusPack(packId = result.bonusPackId)
                }
                val navController = findNavController()
                val args = Bundle().apply {
                    putString("reason", "null")
                }
                navController.navigate(
                    R.id.action_to_addBankCardFragment,
                    args,
                )
            }

            is PurchaseResult.ErrorPayment -> {
                // Same pattern as the missing-card case, but keyed to the payment-error screen's
                // action, which triggers a retry of this pack.
                requestResult(requestKey = "REQUEST_KEY_PAYMENT_METHOD_ERROR_ACTION") {
                    viewModel.purchaseBonusPack(packId = result.bonusPackId)
                }
                findNavController().navigate(R.id.action_internalAccountFragment_to_paymentErrorFragment, Bundle())
            }

            // The remaining results have no data, so each one maps to a fixed error string in a
            // toast.
            PurchaseResult.TopUpFailed -> showToast(ToastType.ERROR, R.string.internal_account_error_not_enough)
            PurchaseResult.ErrorUnavailable -> showToast(ToastType.ERROR, R.string.internal_account_error_not_registered)
            PurchaseResult.ErrorUnknown -> showToast(ToastType.ERROR, R.string.internal_account_error_previous_payment)
            PurchaseResult.Idle -> showToast(ToastType.ERROR, R.string.error_toast_something_went_wrong)
        }
    }

    /**
     * Public so it can be called from outside the click listeners. It wraps the server's details
     * resource and the account type into a Details argument for the details screen.
     */
    fun openDetails(resource: InternalAccountEntity.DetailsResource, type: Details.Type) {
        val navController = findNavController()
        val details = Details(resource, type)
        val args = Bundle()
        // The argument is stored as Parcelable if possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(Details::class.java)) {
            args.putParcelable("details", details)
        } else {
            // If Details is neither Parcelable nor Serializable, the method throws instead of
            // navigating without the argument.
            if (!Serializable::class.java.isAssignableFrom(Details::class.java)) {
                throw UnsupportedOperationException(
                    Details::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            args.putSerializable("details", details as Serializable)
        }
        // The details screen reads its argument from the "details" key in this Bundle.
        navController.navigate(R.id.action_internalAccountFragment_to_accountDetailsFragment, args)
    }
}
