/*
 * Shows a confirmation popup for deleting a bank card, titled with the last four characters of the
 * card number passed in as a navigation argument. Confirming posts a DELETED decision under the
 * shared edit-card request key, removes this destination from the back stack and dismisses the
 * popup. Cancelling only dismisses, so the listener for that key receives nothing.
 */
package eu.syvirel.app.ui.payments.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.ViewDeleteConfirmationDialogBinding
import kotlin.text.takeLast
import payments.BaseDialogFragment
import payments.CardDecision
import payments.DeleteConfirmationDialogFragmentArgs
import ru.belkacar.belkacar.R

class DeleteConfirmationDialogFragment : BaseDialogFragment(
    layoutResId = R.layout.view_delete_confirmation_dialog,
    theme = R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false
) {

    private val viewModel: DeleteConfirmationDialogFragmentArgs by navArgs()
    private val vb: ViewDeleteConfirmationDialogBinding by viewBinding(ViewDeleteConfirmationDialogBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // takeLast(4) never throws on short input: for "123" it returns "123", and for an empty
        // string it returns an empty string.
        vb.title.text = getString(R.string.payments_bank_card_delete_title, viewModel.cardNumber.takeLast(4))

        vb.deleteButton.setOnClickListener {
            setFragmentResult("EXTRA_REQUEST_KEY_EDIT_CARD", bundleOf("EXTRA_DECISION" to CardDecision.DELETED))

            // Passing true as the second argument pops deleteConfirmationDialogFragment itself,
            // not only the entries above it.
            findNavController().popBackStack(R.id.deleteConfirmationDialogFragment, true)

            dismiss()
        }

        vb.cancelButton.setOnClickListener { dismiss() }

    }

}
