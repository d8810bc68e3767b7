package eu.syvirel.app.ui.promocode

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.appsflyer.internal.k
import eu.syvirel.app.databinding.FragmentPromoCodeBinding
import eu.syvirel.app.ui.promocode.PromoCodeViewModel.PromoCodeEvent
import io.appmetrica.analytics.impl.I00
import io.appmetrica.analytics.impl.MH
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Po
import io.appmetrica.analytics.impl.Qs0
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.W71
import io.appmetrica.analytics.impl.Xr
import io.appmetrica.analytics.impl.b
import io.appmetrica.analytics.impl.d
import io.appmetrica.analytics.impl.g
import io.appmetrica.analytics.impl.l
import io.appmetrica.analytics.impl.ot
import io.appmetrica.analytics.impl.yc1
import io.appmetrica.analytics.impl.zc1
import java.time.format.DateTimeFormatter
import ru.belkacar.belkacar.R

internal class PromoCodeFragment : Qs0(R.layout.fragment_promo_code) {

    private val navArgs by navArgs<zc1>()
    private val sharedViewModel by activityViewModels<Nj0>()
    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with other
     * screens, unlike sharedViewModel.
     */
    private val promoCodeViewModel by viewModels<PromoCodeViewModel>()
    private val vb by viewBinding(FragmentPromoCodeBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.toolbar.g(Po(25))
        vb.toolbar.setNavigationOnClickListener(MH(7, this))

        // Assigning the array replaces any filters already on the field. LengthFilter also
        // truncates pasted text, so the field never holds more than 20 characters.
        vb.promoField.filters = arrayOf(InputFilter.LengthFilter(20))
        vb.promoField.addTextChangedListener(ot(this, 1))
        vb.promoField.d(200L, Vo(26, this))

        vb.promoField.onFocusChangeListener = I00(1, this)

        vb.promoField.setOnEditorActionListener(yc1(this))
        vb.freeRidesButton.l(lifecycle.coroutineScope, block = Xr(18, this))
        vb.applyButton.l(lifecycle.coroutineScope, block = k(23, this))
        vb.applyButton.g(W71(1))

        // Tied to the view lifecycle for the same reason as the event observer below.
        promoCodeViewModel.loading.observe(viewLifecycleOwner, To(20, this))

        // Bound to viewLifecycleOwner so no event reaches vb after the view is destroyed, even
        // though the fragment itself may still exist.
        promoCodeViewModel.events.b(viewLifecycleOwner) { event ->
            when (event) {
                is PromoCodeEvent.ShowSuccessResult -> {
                    // Clears the accepted code so the field is empty after a successful apply.
                    vb.promoField.setText(null)
                    b(RI1.SUCCESS, R.string.promocode_description_valid, event.bonuses)
                }
                PromoCodeEvent.EmptyCodeError -> {
                    b(RI1.ERROR, R.string.dialog_empty_promocode_description)
                }
                PromoCodeEvent.UnknownError -> {
                    b(RI1.ERROR, R.string.error_toast_something_went_wrong)
                }
                PromoCodeEvent.InvalidCodeError -> {
                    b(RI1.ERROR, R.string.promocode_error_description_before_first_rent)
                }
                PromoCodeEvent.ServerUnavailableError -> {
                    b(RI1.ERROR, R.string.promocode_error_description_invalid)
                }
                PromoCodeEvent.RejectedError -> {
                    b(RI1.ERROR, R.string.promocode_error_description_too_often)
                }
                is PromoCodeEvent.ExpiredError -> {
                    b(
                        RI1.ERROR,
                        R.string.promocode_error_description_expired,
                        event.expireDate.date.format(dateFormatter)
                    )
                }
                is PromoCodeEvent.NotActivatedError -> {
                    b(
                        RI1.ERROR,
                        R.string.promocode_error_description_not_activated,
                        event.sinceDate.date.format(dateFormatter)
                    )
                }
            }
        }
    }

    companion object {

        /**
         * One formatter is shared by every instance; DateTimeFormatter is immutable and
         * thread-safe. Day and month are zero-padded to two digits and the year is four digits, so
         * day 5 of month 3 prints as "05.03." followed by the year.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
