/*
 * Shows the user's bonus packs and lets them buy one after a confirmation dialog. The view model
 * supplies three LiveData values (purchased count, loading state and pack list) and a flow of
 * one-shot events. onViewCreated binds each of these to the layout's views. Tapping a pack opens a
 * dialog whose positive button passes that pack to PaymentConfirmClickListener. A HasNoCards event
 * registers a result listener before navigating to the card-adding screen, so that the result can
 * come back tied to the pack id.
 */
package eu.syvirel.app.ui.bonuspack

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import bonus.BaseBonusPackFragment
import bonus.BonusPackAdapter
import bonus.CardAddedResultListener
import bonus.PaymentConfirmClickListener
import bonus.ToolbarInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.syvirel.app.databinding.FragmentBonusPackListBinding
import eu.syvirel.app.ui.bonuspack.BonusPackViewModel.BonusPackState
import eu.syvirel.app.ui.primary.FragmentsBackStackViewModel
import formatting.PriceFormatter
import insets.InsetsHelper
import messages.MessageToasts
import messages.MessageType
import recycler.RecyclerViewHelper
import ru.belkacar.belkacar.R
import utils.Dimensions
import utils.FlowObserver
import utils.LoadingViews
import views.ViewVisibility

class BonusPackFragment : BaseBonusPackFragment(R.layout.fragment_bonus_pack_list) {

    val viewModel: BonusPackViewModel by viewModels()
    private val backStackViewModel: FragmentsBackStackViewModel by activityViewModels()

    /**
     * The binding is read only from onViewCreated onward, since it depends on the fragment's view.
     */
    private val viewBinding: FragmentBonusPackListBinding by viewBinding(FragmentBonusPackListBinding::class.java)

    // Asks for confirmation before paying for the selected pack
    private val adapter: BonusPackAdapter =
        BonusPackAdapter { item ->
            MaterialAlertDialogBuilder(requireContext())
                .setCancelable(true)
                .setTitle(getString(R.string.bonus_pack_payment_confirmation_title))
                .setMessage(
                    getString(
                        R.string.bonus_pack_payment_confirmation_message,
                        PriceFormatter.format(item.price)
                    )
                )
                .setPositiveButton(
                    R.string.bonus_pack_payment_confirmation_ok_button,
                    PaymentConfirmClickListener(this, item)
                )
                .setNegativeButton(
                    R.string.bonus_pack_payment_confirmation_cancel_button,
                    { _, _ -> }
                )
                .create()
                .show()
            // show() does not block, so this event is sent whenever the dialog opens, whether or
            // not the user then confirms.
            viewModel.analytics.sendEvent("bonuses_bonus_package_clk")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsHelper.applyInsets(viewBinding.toolbar, ToolbarInsets.DEFAULT)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        viewBinding.packsList.itemAnimator = DefaultItemAnimator()
        // The 12 dp spacing is converted to pixels for the current screen density before it is
        // applied between list items.
        RecyclerViewHelper.addItemSpacing(
            Dimensions.dpToPx(12),
            viewBinding.packsList
        )
        viewBinding.packsList.adapter = adapter

        viewModel.purchasedCountData
            .observe(viewLifecycleOwner) {
                // A null count leaves the title as it is. Otherwise the count both picks the
                // plural form and fills the number, so 3 gives the plural string with 3 in it.
                it?.let {
                    viewBinding.title.text = requireContext().resources.getQuantityString(
                        R.plurals.bonus_pack_list_screen_title,
                        it,
                        it
                    )
                }
            }
        // The loading state has three values. null means the first load, false means loading has
        // finished, and true means a later load is in progress.
        viewModel.loadingStateData
            .observe(viewLifecycleOwner) { isLoading ->
                when (isLoading) {
                    // The null case shows the loading text and the shimmer but leaves the progress
                    // view untouched.
                    null -> {
                        viewBinding.description.setText(R.string.bonus_pack_loading)
                        ViewVisibility.show(viewBinding.description)
                        ViewVisibility.show(viewBinding.shimmer)
                    }
                    // Only this case hides the description and the shimmer, so they stay visible
                    // through a true state until loading ends.
                    false -> {
                        LoadingViews.setLoading(viewBinding.progress, false)
                        ViewVisibility.hide(viewBinding.description)
                        ViewVisibility.hide(viewBinding.shimmer)
                    }
                    else -> LoadingViews.setLoading(viewBinding.progress, true)
                }
            }
        viewModel.bonusPacksData
            .observe(viewLifecycleOwner) { packs ->
                packs?.let {
                    // The adapter's differ compares the new list with the old one and animates
                    // only the changes. The info view appears with the first non-null list and is
                    // never hidden here.
                    adapter.differ.submitList(it)
                    ViewVisibility.show(viewBinding.info)
                }
            }
        // Events are one-shot, so each one produces a single message or navigation rather than a
        // lasting view state.
        FlowObserver.observe(viewModel.events, this) { event ->
            when (event) {
                is BonusPackState.Success -> {
                    val text = getString(
                        R.string.bonus_pack_successful_payment,
                        event.numberOfPurchasedBonuses.toInt()
                    )
                    MessageToasts.showText(this, MessageType.SUCCESS, text)
                }
                is BonusPackState.HasNoCards -> {
                    // The listener must be registered before navigating so the card screen's
                    // result under this key reaches it. Registering again under the same key
                    // replaces the earlier listener.
                    setFragmentResultListener(
                        "EXTRA_REQUEST_CARD_ADD",
                        CardAddedResultListener(this, event.bonusPackId)
                    )
                    Bundle().also {
                        // The reason argument is the literal text "null", not a null value.
                        it.putString("reason", "null")
                        findNavController()
                            .navigate(
                                R.id.action_bonusPackFragment_to_addBankCardFragment,
                                it
                            )
                    }
                }
                is BonusPackState.Loading -> {
                    // The remaining states each show an error toast with their own string
                    // resource.
                    MessageToasts.showTextRes(this, MessageType.ERROR, R.string.bonus_pack_error_not_enough)
                }
                is BonusPackState.Cancelled -> {
                    MessageToasts.showTextRes(this, MessageType.ERROR, R.string.bonus_pack_error_previous_payment)
                }
                is BonusPackState.Failure -> {
                    MessageToasts.showTextRes(this, MessageType.ERROR, R.string.bonus_pack_error_not_registered)
                }
                is BonusPackState.Idle -> {
                    // Idle falls back to the generic something-went-wrong message.
                    MessageToasts.showTextRes(this, MessageType.ERROR, R.string.error_toast_something_went_wrong)
                }
            }
        }
    }

}
