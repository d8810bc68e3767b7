/*
 * Shows a dialog listing the payment methods passed in its navigation arguments and reports the
 * user's choice back as a SelectionResult. Picking a card, tapping add-new, tapping close and
 * tapping the card background all go through select. Every outcome therefore closes the dialog
 * first and then posts one result under the same request and response keys on the parent fragment
 * manager.
 */
package eu.syvirel.app.ui.paymentmethodselection

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import eu.syvirel.app.databinding.FragmentDialogPaymentMethodSelectionBinding

import io.appmetrica.analytics.impl.PaymentMethodSelectionDialogFragmentBase
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import androidx.navigation.NavArgsLazy
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.PaymentMethodSelectionArgs
import io.appmetrica.analytics.impl.PaymentMethodSelectionAdapter
import io.appmetrica.analytics.impl.FragmentExtensions

import kotlinx.parcelize.Parcelize

import ru.belkacar.belkacar.R

class PaymentMethodSelectionDialogFragment : PaymentMethodSelectionDialogFragmentBase(
    R.layout.fragment_dialog_payment_method_selection,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    true
) {

    private val vb: FragmentDialogPaymentMethodSelectionBinding by FragmentExtensions.fragmentViewBinding(
        this,
        FragmentDialogPaymentMethodSelectionBinding::class.java,
        EmptyBindingCallback.a_6
    )

    /**
     * Arguments are read lazily on first access, so a fragment started without arguments fails
     * here with IllegalStateException.
     */
    private val args: PaymentMethodSelectionArgs by NavArgsLazy(PaymentMethodSelectionArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val activityViewModel: NavigateBackViewModel by activityViewModels()

    /**
     * These are the three outcomes a caller can receive. They are Parcelable so select can put
     * them into a result Bundle, and the receiver tells them apart by type.
     */
    sealed class SelectionResult : Parcelable {

        @Parcelize
        data class SelectCard(val paymentMethodId: String) : SelectionResult()

        @Parcelize
        object CancelResult : SelectionResult()

        @Parcelize
        object AddCard : SelectionResult()
    }

    /**
     * Closes the dialog, then hands [result] to the screen that opened it: that screen is the current
     * destination again, so it can navigate by its own actions.
     */
    private fun select(result: SelectionResult) {
        findNavController().popBackStack()
        parentFragmentManager.setFragmentResult("REQUEST_KEY_SELECT_PAYMENT_METHOD", bundleOf("RESPONSE_KEY_PAYMENT_METHOD_SELECTED" to result))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped item reports only its id, wrapped in SelectCard.
        val adapter = PaymentMethodSelectionAdapter { select(SelectionResult.SelectCard(it.id)) }

        // The adapter gets its own mutable copy of the argument list rather than args.a itself.
        adapter.b(args.a.toMutableList())

        RecyclerViewSpacing.setupVerticalList(vb.paymentMethodList, 0, 0, 7)
        vb.paymentMethodList.adapter = adapter

        // Add-new and close taps go through throttleClicks with a scope taken from the fragment
        // lifecycle, and each ends in select.
        ViewExtensions.throttleClicks(vb.addNewButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { select(SelectionResult.AddCard) }, 14)

        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { select(SelectionResult.CancelResult) }, 14)

        // A touch on the card outside its buttons and list cancels.
        vb.rootCard.setOnClickListener { select(SelectionResult.CancelResult) }
    }
}
