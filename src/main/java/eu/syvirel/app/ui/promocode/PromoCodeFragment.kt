/*
 * Screen for entering and activating a promo code. Text typed into the field is copied into
 * PromoCodeViewModel.promoCode on every change. Activation starts from the apply button or from
 * the field's editor action, and both go to the same view model. While the view model's loading
 * value is true the apply button is disabled. Each PromoCodeEvent emitted afterwards is matched to
 * a ToastStyle and a string resource, with the bonuses or a formatted date passed as an extra
 * argument when the event carries one.
 */
package eu.syvirel.app.ui.promocode

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentPromoCodeBinding
import eu.syvirel.app.ui.promocode.PromoCodeViewModel.PromoCodeEvent
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.HiltPromoCodeFragmentBase
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.b
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.PromoCodeEditorActionListener
import io.appmetrica.analytics.impl.PromoCodeFragmentArgs
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaLocalDate
import ru.belkacar.belkacar.R

internal class PromoCodeFragment : HiltPromoCodeFragmentBase(R.layout.fragment_promo_code) {

    private val navArgs by navArgs<PromoCodeFragmentArgs>()
    /**
     * Scoped to the activity rather than to this fragment, so it is shared with the activity's
     * other users; the toolbar's back arrow calls into it.
     */
    private val sharedViewModel by activityViewModels<NavigateBackViewModel>()
    /**
     * Scoped to this fragment, so the entered code and the loading state last only as long as this
     * fragment does.
     */
    private val promoCodeViewModel by viewModels<PromoCodeViewModel>()
    private val vb by viewBinding(FragmentPromoCodeBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar height is added as toolbar padding, so the toolbar's content sits below
        // the bar while its background still extends under it.
        vb.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        vb.toolbar.setNavigationOnClickListener { sharedViewModel.H() }

        // setText also goes through this filter, so a longer code from the navigation argument is
        // cut to 20 characters.
        vb.promoField.filters = arrayOf(InputFilter.LengthFilter(20))
        // Any edit clears the validation error left on the layout by an earlier attempt.
        vb.promoField.doAfterTextChanged { vb.promoInputLayout.error = null }
        // Both listeners are registered before the prefill below, so a code from the argument
        // reaches promoCodeViewModel.promoCode without any typing.
        vb.promoField.doAfterTextChanged { promoCodeViewModel.promoCode = it?.toString().orEmpty() }
        // The field is prefilled only when the navigation argument (a link's code) is present.
        navArgs.promocode?.let { vb.promoField.setText(it) }

        // The keyboard is hidden with the field's own window token; if no InputMethodManager is
        // returned, the call is skipped.
        vb.promoField.onFocusChangeListener = View.OnFocusChangeListener { field, hasFocus ->
            if (!hasFocus) requireContext().getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(field.windowToken, 0)
        }

        vb.promoField.setOnEditorActionListener(PromoCodeEditorActionListener(promoCodeViewModel))
        vb.freeRidesButton.l(viewLifecycleOwner.lifecycle.coroutineScope, 0L, null) { findNavController().navigate(R.id.action_promoCodeFragment_to_freeRideFragment) }
        vb.applyButton.l(viewLifecycleOwner.lifecycle.coroutineScope, 0L, null) { promoCodeViewModel.onActivateButtonClick() }
        // The navigation bar inset is applied as a margin, so the button itself is lifted above
        // the bar.
        vb.applyButton.applyInsetter { type(navigationBars = true) { margin() } }

        // A null loading value counts as not loading, so the button stays enabled until the view
        // model reports true.
        promoCodeViewModel.loading.observe(viewLifecycleOwner) { loading -> vb.applyButton.isEnabled = loading != true }

        promoCodeViewModel.events.b(viewLifecycleOwner) { event ->
            when (event) {
                is PromoCodeEvent.ShowSuccessResult -> {
                    // Clearing the field also fires the text listeners, which reset promoCode to
                    // an empty string.
                    vb.promoField.setText(null)
                    b(ToastStyle.SUCCESS, R.string.promocode_description_valid, event.bonuses)
                }
                PromoCodeEvent.EmptyCodeError -> {
                    b(ToastStyle.ERROR, R.string.dialog_empty_promocode_description)
                }
                PromoCodeEvent.UnknownError -> {
                    b(ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
                }
                PromoCodeEvent.InvalidCodeError -> {
                    b(ToastStyle.ERROR, R.string.promocode_error_description_before_first_rent)
                }
                PromoCodeEvent.ServerUnavailableError -> {
                    b(ToastStyle.ERROR, R.string.promocode_error_description_invalid)
                }
                PromoCodeEvent.RejectedError -> {
                    b(ToastStyle.ERROR, R.string.promocode_error_description_too_often)
                }
                is PromoCodeEvent.ExpiredError -> {
                    // Only the calendar date of expireDate is shown. It is converted to
                    // java.time.LocalDate so the shared formatter can print it day first.
                    b(
                        ToastStyle.ERROR,
                        R.string.promocode_error_description_expired,
                        event.expireDate.date.toJavaLocalDate().format(dateFormatter)
                    )
                }
                is PromoCodeEvent.NotActivatedError -> {
                    b(
                        ToastStyle.ERROR,
                        R.string.promocode_error_description_not_activated,
                        event.sinceDate.date.toJavaLocalDate().format(dateFormatter)
                    )
                }
            }
        }
    }

    companion object {

        /**
         * DateTimeFormatter is immutable and thread-safe, so this one instance is shared by every
         * PromoCodeFragment instead of being built for each event.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
