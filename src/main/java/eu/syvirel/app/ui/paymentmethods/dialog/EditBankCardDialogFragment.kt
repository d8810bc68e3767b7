package eu.syvirel.app.ui.paymentmethods.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.ViewBottomSheetDialogEditBankCardBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.EditBankCardDialogFragmentArgs
import io.appmetrica.analytics.impl.AppBottomSheetDialogFragment
import ru.belkacar.belkacar.R

/**
 * Display bottom sheet menu dialog with actions for a bank card
 */
class EditBankCardDialogFragment : AppBottomSheetDialogFragment(
    contentLayoutId = R.layout.view_bottom_sheet_dialog_edit_bank_card,
    style = R.style.AppTheme_DayNight_Default,
    cancelOnTouchOutside = true,
    lightStatusBar = true,
    false
) {

    /**
     * Parameters passed to this screen
     */
    private val args by navArgs<EditBankCardDialogFragmentArgs>()

    /**
     * Screen's view binding
     */
    private val binding by viewBinding<ViewBottomSheetDialogEditBankCardBinding>()

    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.view_bottom_sheet_dialog_edit_bank_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUseButton()
        setupDeleteButton()
    }

    // View

    /**
     * Set listener on use button
     */
    private fun setupUseButton() {
        // The click handler is attached through ViewExtensions.throttleClicks with lifecycleScope,
        // unlike the plain click listeners in the confirmation dialog.
        ViewExtensions.throttleClicks(binding.useButton, lifecycleScope, 0L, null, {
            // This dialog changes nothing itself; it only reports MAKE_DEFAULT back to the caller.
            dismissWithResult(EDIT_CARD_RESULT_KEY, EditBankCardResult.MAKE_DEFAULT)
        }, 14)
    }

    /**
     * Set listener on delete button
     */
    private fun setupDeleteButton() {
        ViewExtensions.throttleClicks(binding.deleteButton, lifecycleScope, 0L, null, {
            // Both buttons report under EDIT_CARD_RESULT_KEY, so the caller branches on the
            // EditBankCardResult value. Only delete uses the deep link variant, as in the
            // confirmation dialog.
            dismissWithResultAndDeepLink(EDIT_CARD_RESULT_KEY, EditBankCardResult.DELETE)
        }, 14)
    }
}
