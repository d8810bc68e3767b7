/*
 * Shows a dialog for an email that is already in use. The message arrives in the "message"
 * argument and is displayed as a toast-style notice inside the dialog's content view. The back
 * button dismisses the dialog. newInstance writes the argument bundle, and navArgs reads the same
 * bundle back in onViewCreated.
 */
package eu.syvirel.app.ui.editemail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentDialogEmailDuplicateBinding
import io.appmetrica.analytics.impl.DialogConfigFragment
import io.appmetrica.analytics.impl.EmailDuplicationDialogFragmentArgs
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.setupToast
import ru.belkacar.belkacar.R

class EmailDuplicationDialogFragment :
    DialogConfigFragment(
        R.layout.fragment_dialog_email_duplicate,
        R.style.AppTheme_DayNight_Default,
        true,
        true,
        false
    ) {

    private val vb by viewBinding(FragmentDialogEmailDuplicateBinding::bind)
    private val args by navArgs<EmailDuplicationDialogFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The notice is shown only while the fragment is attached to a context; otherwise it is
        // silently skipped.
        context?.let { context ->
            context.setupToast()
                .show(vb.content, args.message)
        }
        vb.supportButton.debounceClick(lifecycle.coroutineScope.coroutineContext) {}
        // Dismissing returns the user to the email screen underneath, where the field keeps its
        // text.
        vb.backButton.debounceClick(lifecycle.coroutineScope.coroutineContext) { dismiss() }
    }

    companion object {
        /**
         * The key "message" must match the argument name that navArgs reads as args.message;
         * otherwise the dialog gets no text.
         */
        fun newInstance(message: String): EmailDuplicationDialogFragment {
            val args = Bundle().apply {
                putString("message", message)
            }
            return EmailDuplicationDialogFragment().apply {
                arguments = args
            }
        }
    }
}
