/*
 * Lets the user enter a bank card's number, expiry and CVV and submit it. Each field pushes its
 * value into PlacesViewModel as it changes, while BankCardViewModel turns the raw number into a
 * brand that picks the end icon of the number field. Submitting goes through onNextClicked, and
 * the view model answers through LiveData and an event flow that drive error toasts, field errors,
 * the next button's visibility and success. On success the fragment sets a fragment result and
 * pops itself off the back stack.
 */
package eu.syvirel.app.ui.addbankcard

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dev.chrisbanes.insetter.applyInsetter
import com.ibm.autoformatedittext.AutoFormatEditText
import eu.syvirel.app.databinding.FragmentEnterUserCardBinding
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.PatternMaskingFilter
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.AddBankCardFragmentBase
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.AddBankCardNavArgs
import io.appmetrica.analytics.impl.ShimmerToggle
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class AddBankCardFragment : AddBankCardFragmentBase(R.layout.fragment_enter_user_card) {

    /**
     * Shared with the activity, so it outlives this screen.
     */
    private val activityViewModel: NavigateBackViewModel by activityViewModels()
    val viewModel: PlacesViewModel by viewModels()
    /** Tells the card's brand from the number typed. */
    private val cardViewModel: BankCardViewModel by viewModels()
    /**
     * The binding is read in callbacks as well as in onViewCreated, so it must only be used while
     * the view exists.
     */
    val binding by FragmentExtensions.fragmentViewBinding(this, FragmentEnterUserCardBinding::class.java, EmptyBindingCallback.a_6)
    private val navArgs by navArgs<AddBankCardNavArgs>()
    /**
     * The launcher is registered as a field so it exists before the fragment starts. A result with
     * no data or no scan extra leaves the number field unchanged.
     */
    private val cardAddLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A scanned card fills the number field.
        result.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)?.let { binding.numberField.setText(it.cardNumber) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps the reason passed in the navigation arguments to an error string. For example,
        // "REASON_BANK_CARD_EXPIRED" shows the expired-card error at once, while any other or
        // missing reason shows nothing.
        when (navArgs.a) {
            "REASON_NO_DEFAULT_CARD" -> R.string.payments_bank_card_error_user_doesnt_have_default_card
            "REASON_BANK_CARD_EXPIRED" -> R.string.payments_bank_card_error_users_default_card_is_expired
            "REASON_BANK_CARD_INVALID" -> R.string.payments_bank_card_error_users_default_card_is_invalid
            else -> null
        }?.let { showError(it) }

        // The status bar's height is added as top padding so the toolbar content is not drawn
        // under it.
        binding.toolbar.applyInsetter { type(statusBars = true) { padding() } }

        binding.toolbar.setTitle(R.string.payments_bank_card_title)
        // Going back this way sets no fragment result, so the opening screen learns of no new
        // card.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        with(binding) {
            cvvField.doAfterTextChanged { viewModel.cvv = it?.toString().orEmpty() }

            // The mask inserts a slash after two characters, for example 1225 shows as 12/25. The
            // listener receives the unformatted value, 1225, for viewModel.expiry.
            dateField.setMaskingInputFilter(PatternMaskingFilter("##/##", "#", false))
            dateField.setUnformattedValueChangedListener { viewModel.expiry = it }

            numberField.setUnformattedValueChangedListener {
                // The view model keeps digits only, so "4111 1111" becomes "41111111". The brand
                // check gets the value unfiltered.
                viewModel.cardNumber = it.filter(Char::isDigit)
                cardViewModel.onCardNumberChanged(it)
            }

            // The keyboard action on the CVV field submits just as the next button does. Returning
            // true consumes the action.
            cvvField.setOnEditorActionListener { _, _, _ -> viewModel.onNextClicked(); true }

            // Pin the third child of the input frame to the bottom-end corner
            numberInputLayout.children.first().let { frameLayout ->
                frameLayout as FrameLayout
                // The cast holds only if the frame's third child is a LinearLayout. Its params are
                // FrameLayout params because its parent is a FrameLayout.
                frameLayout.children.toList().let { views ->
                    views[2] as LinearLayout
                }.let { linearLayout ->
                    val newLayoutParams =
                        linearLayout.layoutParams as FrameLayout.LayoutParams
                    newLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    newLayoutParams.gravity = Gravity.BOTTOM or Gravity.END
                    linearLayout.layoutParams = newLayoutParams
                }
            }

            Xe2.R(numberField)
        }

        // Taps on the next button go through throttleClicks, which is bound to this lifecycle,
        // before calling onNextClicked.
        ViewExtensions.throttleClicks(binding.nextButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onNextClicked() }, 14)

        // Observing with the view lifecycle removes these observers when the view is destroyed, so
        // returning from the back stack does not add duplicates.
        // The card's brand shows at the end of the number field; before any digit, the scanner's.
        cardViewModel.cardTypeData.observe(viewLifecycleOwner) { type ->
            when (type) {
                BankCardViewModel.CardType.MIR -> showEndIcon(R.drawable.il_mir)
                BankCardViewModel.CardType.VISA -> showEndIcon(R.drawable.il_visa)
                BankCardViewModel.CardType.MASTERCARD -> showEndIcon(R.drawable.il_mastercard)
                BankCardViewModel.CardType.SCAN -> {
                    showEndIcon(R.drawable.il_scan_card)
                    // The scanner's icon opens the card scanner; a scanned card fills the number field.
                    binding.numberInputLayout.setEndIconOnClickListener { cardAddLauncher.launch(Intent(requireContext(), CardIOActivity::class.java)) }
                }
                else -> binding.numberInputLayout.isEndIconVisible = false
            }
        }
        // Each error event carries a string resource, which is shown through showError.
        viewModel.errorEvents.observe(viewLifecycleOwner) { showError(it) }
        // The card is added: the screen that opened this one hears it (under "EXTRA_REQUEST_CARD_ADD"), and it is back.
        viewModel.successEvents.observe(viewLifecycleOwner) {
            // The bundle is empty because the result's arrival is itself the signal.
            parentFragmentManager.setFragmentResult("EXTRA_REQUEST_CARD_ADD", Bundle(0))
            findNavController().popBackStack()
        }
        val nextButton = binding.nextButton
        // The next button is hidden while loading, so it cannot be pressed again until the request
        // ends.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            ViewExtensions.setVisible(nextButton, !it)
        }
        // A true value shows the card-number error text on the number field, and false clears it.
        viewModel.cardNumberError.observe(viewLifecycleOwner) { binding.numberInputLayout.error = if (it) getString(R.string.payments_bank_card_error_luna) else null }
        // Only the CVV field's error state is toggled. No message text is set.
        viewModel.cvvError.observe(viewLifecycleOwner) { binding.cvvInputLayout.isErrorEnabled = it }
        // Events are collected only while the view is at least started. A Message repeats
        // showError's steps but shows the event's own text instead of a string resource.
        LifecycleFlowCollector.collectWhileStarted(viewModel.events, viewLifecycleOwner) { event ->
            when (event) {
                is PlacesViewModel.UiEvent.Error ->
                    showError(R.string.error_toast_something_went_wrong)
                is PlacesViewModel.UiEvent.Message -> {
                    ViewExtensions.hide(binding.shimmerText)
                    ShimmerToggle.setShimmerShown(binding.shimmer, false)
                    VibrationHelper.vibrate(requireActivity(), false)
                    AppToasts.showText(this@AddBankCardFragment, ToastStyle.ERROR, event.message)
                }
            }
        }
    }

    /**
     * Clears the loading shimmer and its text, vibrates, and shows the string as an error toast.
     * The opening reason, errorEvents and Error events all end here.
     */
    fun showError(@StringRes resId: Int) {
        ViewExtensions.hide(binding.shimmerText)
        ShimmerToggle.setShimmerShown(binding.shimmer, false)
        VibrationHelper.vibrate(requireActivity(), false)
        AppToasts.showTextRes(this, ToastStyle.ERROR, resId)
    }

    /**
     * A null tint keeps the drawable's own colors, so brand logos are not recolored.
     */
    fun showEndIcon(@DrawableRes resId: Int) {
        binding.numberInputLayout.setEndIconDrawable(resId)
        binding.numberInputLayout.isEndIconVisible = true
        binding.numberInputLayout.setEndIconTintList(null)
        // Clears any earlier click handler so a brand's icon only displays (the scanner's gets its own after).
        binding.numberInputLayout.setEndIconOnClickListener(null)
    }

    companion object {
        /**
         * Focuses the field and puts the cursor after its current text. Empty text puts the cursor
         * at position 0.
         */
        fun AutoFormatEditText.placeCursorAtEnd() {
            requestFocus()
            setSelection(text?.toString().orEmpty().length)
        }
    }

}
