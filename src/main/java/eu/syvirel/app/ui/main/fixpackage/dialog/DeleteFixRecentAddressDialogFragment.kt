/*
 * Shows a delete-or-cancel confirmation dialog. Tapping delete posts a fragment result under the
 * request key, with the response value "RESPONSE_DELETE", and then closes the dialog. Tapping
 * cancel only closes it. A listener on that key therefore only ever receives the delete value, and
 * cancelling sends nothing back.
 */
package eu.syvirel.app.ui.main.fixpackage.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import eu.syvirel.app.databinding.FragmentDialogDeleteFixRecentAddressBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.Lr0
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class DeleteFixRecentAddressDialogFragment :
    Lr0(
        R.layout.fragment_dialog_delete_fix_recent_address,
        R.style.AppTheme_DayNight_Default,
        true,
        true,
        false
    ) {

    /**
     * The binding is only read inside onViewCreated, after super.onViewCreated has run.
     */
    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogDeleteFixRecentAddressBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel button takes the navigation bar inset before either click handler is attached.
        FragmentViewHelpers.applyWindowInsets(vb.cancelButton) { type(navigationBars = true) { margin() } }
        ViewExtensions.throttleClicks(
            vb.deleteButton,
            LifecycleBoundScopes.h(lifecycle).b,
            0L,
            null,
            {
                // The result is set before dismiss() runs, so the fragment is still attached when
                // it posts. Both key strings must match the ones the calling screen listens for.
                setFragmentResult("REQUEST_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION", bundleOf("RESPONSE_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION" to "RESPONSE_DELETE"))
                dismiss()
            },
            14
        )
        // Cancel posts no result, so the caller sees the same outcome as any other way of closing
        // the dialog.
        ViewExtensions.throttleClicks(
            vb.cancelButton,
            LifecycleBoundScopes.h(lifecycle).b,
            0L,
            null,
            { dismiss() },
            14
        )
    }
}
