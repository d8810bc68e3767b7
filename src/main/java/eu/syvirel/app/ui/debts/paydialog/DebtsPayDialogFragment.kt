/*
 * Shows a bottom sheet that lists the user's saved cards plus an add-new-card row, and hands the
 * user's choice back to the parent fragment manager as a fragment result. The view model's cards
 * LiveData drives the rows: each emitted list inflates one row per card into the container. A tap
 * on any row, or on the add-new row, first runs the back-stack check on the activity-scoped view
 * model. It then sets a result under "EXTRA_REQUEST_KEY_SELECT_CARD" with a Decision under
 * "EXTRA_DECISION".
 */
package eu.syvirel.app.ui.debts.paydialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import cards.CardIcons

import clicks.setOnThrottledClickListener as onClick

import eu.syvirel.app.databinding.ViewDebtPayBottomSheetDialogBinding
import eu.syvirel.app.databinding.ViewDebtPayBottomSheetDialogItemBinding
import eu.syvirel.app.ui.primary.FragmentsBackStackViewModel

import bottomsheet.BaseBottomSheetDialogFragment
import bottomsheet.BottomSheetShowListener

import ru.belkacar.belkacar.R

class DebtsPayDialogFragment : BaseBottomSheetDialogFragment(
    R.layout.view_debt_pay_bottom_sheet_dialog,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    false
) {

    /**
     * The two outcomes a result listener can read from the bundle; they implement Parcelable by
     * hand so they can travel inside it.
     */
    sealed class Decision : Parcelable {
        data class SelectCard(val cardId: String) : Decision() {

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<SelectCard> {
                    // Reads back the one string that writeToParcel wrote, and throws if that slot
                    // holds null.
                    override fun createFromParcel(parcel: Parcel): SelectCard = SelectCard(parcel.readString()!!)
                    override fun newArray(size: Int): Array<SelectCard?> = arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(cardId)
            }

        }

        object NewCard : Decision() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<NewCard> {
                override fun createFromParcel(parcel: Parcel): NewCard {
                    // Consumes the int marker written by writeToParcel so the parcel position
                    // stays in step, then returns the singleton, so the unparcelled value is the
                    // same NewCard object.
                    parcel.readInt()
                    return NewCard
                }

                override fun newArray(size: Int): Array<NewCard?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

        }
    }

    private val vb: ViewDebtPayBottomSheetDialogBinding by viewBinding()
    private val payViewModel by viewModels<PayDialogViewModel>()
    private val backStackViewModel by activityViewModels<FragmentsBackStackViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emitted list appends one inflated row per card to cardsContainer.
        payViewModel.cards.observe(viewLifecycleOwner) { cardsList ->
            cardsList.forEach { card ->
                val cardView = ViewDebtPayBottomSheetDialogItemBinding.inflate(layoutInflater)
                cardView.callItemTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    CardIcons.iconFor(card),
                    0, 0, 0
                )

                // Only the last four digits are shown
                val number = card.number().substring(card.number().length - 4)
                // The tail above is substring(length - 4): a 16-character number gives
                // substring(12), its last four characters, which fill the mask string.
                cardView.callItemTextView.text = requireContext().getString(
                    R.string.payments_bank_card_mask,
                    number
                )
                // Unlike the label, the result carries the full card.number() as cardId, not the
                // four-character tail.
                cardView.callItemTextView.onClick(lifecycleScope) {
                    // Called before the result is set, in both click handlers.
                    backStackViewModel.launchBackStackCheck()
                    val bundle = bundleOf("EXTRA_DECISION" to Decision.SelectCard(card.number()))
                    // Both paths use the same request key, so the parent registers one listener
                    // and tells SelectCard from NewCard by the Decision type.
                    parentFragmentManager.setFragmentResult("EXTRA_REQUEST_KEY_SELECT_CARD", bundle)
                }
                vb.cardsContainer.addView(cardView.root)
            }
        }

        vb.addNewCard.onClick(lifecycleScope) {
            backStackViewModel.launchBackStackCheck()
            val bundle = bundleOf("EXTRA_DECISION" to Decision.NewCard)
            parentFragmentManager.setFragmentResult("EXTRA_REQUEST_KEY_SELECT_CARD", bundle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // The show listener is attached to the dialog the base class builds, so the base
            // class's setup is kept.
            setOnShowListener(BottomSheetShowListener())
        }
    }

}
