/*
 * Shows an email entry screen used either during registration or for editing an existing address;
 * the toolbar title, button label and ad-consent switch are chosen by the isRegistration
 * navigation argument. Each edit to the field goes to EditEmailViewModel. The view model sends
 * back the email text and the save-enabled flag through LiveData, and one-shot Events through a
 * flow. Both toolbar navigation and the system back button call viewModel.onBackPressed, so the
 * view model decides when to leave by emitting Dismiss. handleEvent turns the other events into
 * field errors, toasts, a duplicate-email dialog, or navigation after saving.
 */
package eu.syvirel.app.ui.editemail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentEditEmailBinding
import eu.syvirel.app.ui.editemail.EditEmailViewModel.Event
import io.appmetrica.analytics.impl.EditEmailFragmentArgs
import io.appmetrica.analytics.impl.HiltEditEmailFragmentBase
import io.appmetrica.analytics.impl.ToastMessages
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.collectWithLifecycle
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.replaceUrlSpans
import ru.belkacar.belkacar.R

class EditEmailFragment : HiltEditEmailFragmentBase(R.layout.fragment_edit_email) {

    private val args by navArgs<EditEmailFragmentArgs>()
    private val vb by viewBinding(FragmentEditEmailBinding::bind)
    private val viewModel by viewModels<EditEmailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        vb.toolbar.setTitle(
            if (args.isRegistration) R.string.email_title else R.string.email_title_edit
        )
        vb.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        // Caps input at 255 characters, so longer text never reaches the view model.
        vb.emailField.filters = arrayOf(InputFilter.LengthFilter(255))
        Xe2.R(vb.emailField)

        // Every change, including one made by handleEmail's setText, is forwarded as the full
        // field text.
        vb.emailField.doAfterTextChanged { viewModel.onEmailChanged(it.toString()) }

        vb.saveButton.text =
            if (args.isRegistration) {
                getString(R.string.email_button_next)
            } else {
                getString(R.string.email_button_update)
            }

        // The debounced click runs in the context of the fragment's lifecycle scope rather than
        // the view's.
        vb.saveButton.debounceClick(lifecycle.coroutineScope.coroutineContext) { viewModel.onSaveClick() }

        vb.adLabel.isVisible = args.isRegistration
        vb.adSwitch.isVisible = args.isRegistration

        // Link handling and the switch listener are installed only in registration mode, the only
        // mode where the label and switch are visible.
        if (args.isRegistration) {
            vb.adLabel.movementMethod = LinkMovementMethod.getInstance()
            // Each URL span in the label opens its link through whatever app handles ACTION_VIEW
            // for that URI.
            vb.adLabel.replaceUrlSpans {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }

            // The switch state is written straight into the view model's isVerified property, with
            // no event emitted.
            vb.adSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isVerified = isChecked
            }
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment instance survives.
        viewModel.emailState.observe(viewLifecycleOwner) { handleEmail(it) }
        viewModel.saveEnabled.observe(viewLifecycleOwner) { handleSaveEnabled(it) }

        viewModel.eventsFlow.collectWithLifecycle(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // This always-enabled callback is bound to the view lifecycle, so back presses go to the
        // view model only while the view exists, and the callback is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    private fun handleEmail(email: String) {
        if (vb.emailField.text.toString() != email) {
            vb.emailField.setText(email)
            vb.emailField.setSelection(email.length)
        }
    }

    private fun handleSaveEnabled(saveEnabled: Boolean) {
        vb.saveButton.isEnabled = saveEnabled
    }

    private fun handleEvent(event: Event) {
        when (event) {
            Event.Saving -> {
                // Registration continues to the chat; editing hands the result back to the caller
                if (args.isRegistration) {
                    findNavController().navigate(
                        R.id.action_setEmailFragment_to_registrationChatFragment,
                        Bundle()
                    )
                } else {
                    // A listener registered on the parent FragmentManager under
                    // "EXTRA_EMAIL_LISTENER" receives this bundle before navigateUp pops this
                    // screen.
                    parentFragmentManager.setFragmentResult(
                        "EXTRA_EMAIL_LISTENER",
                        bundleOf("EXTRA_IS_REGISTRATION" to true)
                    )
                    findNavController().navigateUp()
                }
            }

            Event.EmptyEmailError -> {
                vb.emailInputLayout.error = getString(R.string.email_error_empty)
            }

            Event.InvalidEmailError -> {
                vb.emailInputLayout.error = getString(R.string.email_error_general)
            }

            // Clears whichever validation error is currently shown under the field.
            Event.EmailEdited -> {
                vb.emailInputLayout.error = null
            }


            Event.Dismiss -> {
                findNavController().navigateUp()
            }

            Event.GenericError -> {
                ToastMessages.showTextRes(
                    this,
                    ToastType.ERROR,
                    R.string.error_toast_something_went_wrong
                )
            }

            is Event.DuplicateEmailError -> {
                // The dialog is attached to the child FragmentManager, so it belongs to this
                // fragment. The error text is passed as its "message" argument.
                EmailDuplicationDialogFragment.newInstance(event.error)
                    .show(childFragmentManager, null)
            }

            is Event.MessageError -> {
                // Unlike GenericError, this shows the event's own text rather than a fixed string
                // resource.
                ToastMessages.runOnUiThreadWithMessage(this, ToastType.ERROR, event.message)
            }
        }
    }
}
