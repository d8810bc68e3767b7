/*
 * A confirmation dialog for turning casco off: its disable button posts a result bundle under the
 * casco request key and closes the dialog, while its back button closes it without posting
 * anything.
 */
package eu.syvirel.app.ui.casco

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentDialogDisableCascoBinding
import io.appmetrica.analytics.impl.CascoDisableDialogFragmentBase
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import ru.belkacar.belkacar.R

class CascoDisableDialogFragment : CascoDisableDialogFragmentBase(
    R.layout.fragment_dialog_disable_casco,
    R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false
) {

    private val binding by viewBinding(FragmentDialogDisableCascoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewExtensions.throttleClicks(binding.disableButton, LifecycleBoundScopes.h(lifecycle).b) {
            // setFragmentResult delivers to this dialog's parent fragment manager, so the listener
            // must be registered on whichever manager shows the dialog.
            setFragmentResult(
                requestKey = CASCO_DIALOG_REQUEST_KEY,
                result = bundleOf(CASCO_DIALOG_BUTTON_KEY to CASCO_DIALOG_DISABLE_CASCO)
            )
            dialog?.dismiss()
        }

        ViewExtensions.throttleClicks(binding.backButton, LifecycleBoundScopes.h(lifecycle).b) {
            // Closing without a result leaves any waiting listener untouched, so nothing is
            // disabled.
            dialog?.dismiss()
        }
    }
}
