package eu.syvirel.app.ui.paymentmethods.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.ViewDeleteConfirmationDialogBinding
import io.appmetrica.analytics.impl.DeleteConfirmationDialogFragmentArgs
import io.appmetrica.analytics.impl.DeleteConfirmationDialogFragmentBase
import ru.belkacar.belkacar.R

/**
 * Display a dialog asking the user to confirm the deletion of a payment method
 */
class DeleteConfirmationDialogFragment : DeleteConfirmationDialogFragmentBase(
    R.layout.view_delete_confirmation_dialog,
    R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false
) {

    /**
     * Parameters passed to this screen
     */
    private val args by navArgs<DeleteConfirmationDialogFragmentArgs>()

    /**
     * Screen view binding
     */
    private val binding by viewBinding<ViewDeleteConfirmationDialogBinding>()

    // Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupText()
        setupRemoveButton()
        setupCancelButton()
    }

    // View

    /**
     * Display text details
     */
    private fun setupText() = with(binding) {
        // The title's format argument is the last four characters of args.a, not the raw argument.
        title.text =
            getString(R.string.payments_bank_card_delete_title, args.a.takeLast(4))
    }

    /**
     * Set listener on delete button
     */
    private fun setupRemoveButton() = binding.deleteButton.setOnClickListener {
        // Confirm sends true under the same key that cancel uses with false, so the caller must
        // branch on the value rather than the key.
        dismissWithResultAndDeepLink(DELETE_CARD_RESULT_KEY, true)
    }

    /**
     * Set listener on cancel button
     */
    private fun setupCancelButton() = binding.cancelButton.setOnClickListener {
        // Cancel dismisses without the deep link variant that confirm uses.
        dismissWithResult(DELETE_CARD_RESULT_KEY, false)
    }
}
