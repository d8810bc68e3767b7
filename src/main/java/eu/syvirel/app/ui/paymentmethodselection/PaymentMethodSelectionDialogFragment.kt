package eu.syvirel.app.ui.paymentmethodselection

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.activityViewModels

import eu.syvirel.app.databinding.FragmentDialogPaymentMethodSelectionBinding

import io.appmetrica.analytics.impl.Ds0
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Nt
import io.appmetrica.analytics.impl.TC
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.YU0
import io.appmetrica.analytics.impl.dp
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jA0
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.r51
import io.appmetrica.analytics.impl.u51
import io.appmetrica.analytics.impl.wv

import kotlinx.parcelize.Parcelize

import ru.belkacar.belkacar.R

class PaymentMethodSelectionDialogFragment : Ds0(
    R.layout.fragment_dialog_payment_method_selection,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    true
) {

    private val vb: FragmentDialogPaymentMethodSelectionBinding by wv.O(
        this,
        FragmentDialogPaymentMethodSelectionBinding::class.java,
        pQ1.a_6
    )

    /**
     * Missing arguments are treated as a programming error: the supplier throws
     * IllegalStateException instead of yielding null.
     */
    private val args: r51 by YU0(r51::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Scoped to the activity, so other fragments of that activity see the same instance and it
     * outlives this dialog.
     */
    private val activityViewModel: Nj0 by activityViewModels()

    /**
     * Parcelable so a result can travel in a Bundle; SelectCard carries only the id, and
     * CancelResult is a single object with no data.
     */
    sealed class SelectionResult : Parcelable {

        @Parcelize
        data class SelectCard(val paymentMethodId: String) : SelectionResult()

        @Parcelize
        object CancelResult : SelectionResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = u51(To(14, this))

        // toMutableList makes a new list, so the adapter never writes into args.a.
        adapter.b(args.a.toMutableList())

        jA0.a(vb.paymentMethodList, 0, 0, 7)
        vb.paymentMethodList.adapter = adapter

        LR1.l(vb.addNewButton, iK2.h(lifecycle).b, 0L, null, TC(22, this), 14)

        LR1.l(vb.closeButton, iK2.h(lifecycle).b, 0L, null, Nt(18, this), 14)

        LR1.d(vb.rootCard, 100L, dp(17, this), 2)
    }
}
