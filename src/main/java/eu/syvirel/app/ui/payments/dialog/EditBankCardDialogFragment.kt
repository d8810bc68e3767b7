/*
 * Bottom sheet offering two actions on a bank card, with each click throttled and bound to
 * lifecycleScope. "Use" posts a SET_DEFAULT decision under the same request key that
 * DeleteConfirmationDialogFragment uses, so one result listener handles both outcomes. "Delete"
 * posts nothing itself: it opens the confirmation dialog with the card number and closes this
 * sheet, and only that dialog can report DELETED.
 */
package eu.syvirel.app.ui.payments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.ViewBottomSheetDialogEditBankCardBinding
import clicks.setOnThrottledClickListener as onClick
import payments.CardDecision
import payments.EditBankCardDialogFragmentArgs
import ru.belkacar.belkacar.R

class EditBankCardDialogFragment : BaseBottomSheetDialogFragment(
    layoutResId = R.layout.view_bottom_sheet_dialog_edit_bank_card,
    theme = R.style.AppTheme_DayNight_Default,
    true,
    true,
    false
) {

    private val viewModel: EditBankCardDialogFragmentArgs by navArgs()
    private val vb: ViewBottomSheetDialogEditBankCardBinding by viewBinding(ViewBottomSheetDialogEditBankCardBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        vb.useButton.onClick(lifecycleScope) {

            // The request key and the "EXTRA_DECISION" bundle key must match the strings
            // DeleteConfirmationDialogFragment uses, or the listener will see only one of the two
            // decisions.
            setFragmentResult("EXTRA_REQUEST_KEY_EDIT_CARD", bundleOf("EXTRA_DECISION" to CardDecision.SET_DEFAULT))

            findNavController().popBackStack()

            dismiss()
        }

        vb.deleteButton.onClick(lifecycleScope) {

            findNavController().navigate(
                R.id.action_editBankCardDialogFragment_to_deleteConfirmationDialogFragment,
                Bundle().apply { putString("cardNumber", viewModel.cardNumber) }
            )

            dismiss()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false, so the returned view is not added to container here.
        return inflater.inflate(R.layout.view_bottom_sheet_dialog_edit_bank_card, container, false)
    }

}
