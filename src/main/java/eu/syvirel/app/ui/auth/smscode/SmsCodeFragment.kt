/*
 * Runs the SMS code entry screen. It sets up Play services SMS user consent so that a matching
 * message can fill the code field, and it passes each four-digit code to the shared AuthViewModel
 * for checking. onCreate wires the consent pieces in order: the callback, the consent request, the
 * broadcast receiver, the result launcher, and a lifecycle observer that undoes the registration
 * on destroy. onViewCreated binds the view. Text edits trigger verify, the resend button calls
 * createUser, LiveData drives the countdown, number and shimmer, and one-off events pick
 * navigation, error styling or a toast. Network errors appear as one dialog at a time.
 */
package eu.syvirel.app.ui.auth.smscode

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.color.MaterialColors
import dev.chrisbanes.insetter.applyInsetter

import eu.syvirel.app.databinding.FragmentSmsCodeBinding
import eu.syvirel.app.ui.auth.AuthViewModel.AuthEvent
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment

import eu.syvirel.app.ui.auth.AuthViewModel
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.ToastMessages
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.collectWithLifecycle
import io.appmetrica.analytics.impl.BaseFragment
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.showOrHide
import io.appmetrica.analytics.impl.toggleShimmer

import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.Period

import ru.belkacar.belkacar.R

class SmsCodeFragment : BaseFragment(R.layout.fragment_sms_code) {

    private val sessionViewModel: NavigateBackViewModel by activityViewModels()
    /**
     * Both view models are scoped to the host activity, so state such as the cooldown and the
     * formatted number is shared with other screens in that activity.
     */
    private val smsCodeViewModel: AuthViewModel by activityViewModels()

    var consentHolder: SmsConsentHolder = SmsConsentHolder()

    private val binding: FragmentSmsCodeBinding by viewBinding(FragmentSmsCodeBinding::bind)
    /**
     * The error dialog now on screen, if any, kept so that the next error value can dismiss it
     * first.
     */
    private var networkErrorDialog: NetworkErrorDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setText fires the code field's text listener, so a found code goes to verify without any
        // typing. Only the first run of four digits is taken, so "code 123456" yields "1234".
        consentHolder.consentCallback = { intent ->
            // Extracts the four-digit code from the consented SMS
            val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
            val code = Regex("\\d{4}").find(message)?.value
            if (code != null) binding.codeField.setText(code)
        }

        // Waits for one SMS from the sender and then broadcasts a consent request
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(getString(R.string.sms_contact))

        // onReceive runs on the main thread, which is busy with this onCreate, so the receiver
        // cannot fire before consentLauncher is assigned below. Only senders holding the SEND
        // permission can deliver to it.
        requireActivity().registerReceiver(
            consentHolder.smsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND", null,
            Context.RECEIVER_EXPORTED
        )

        // registerForActivityResult has to be called before the fragment is STARTED, which is why
        // it happens here and not when a broadcast arrives.
        consentHolder.consentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            consentHolder::onConsentResultFromDialog
        )

        lifecycle.addObserver(SmsConsentLifecycleObserver(this, consentHolder))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        binding.toolbar.setTitle(R.string.fragment_sms_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Every edit clears the error styling, and only a complete code starts a check. Typing 1,
        // 12 or 123 does nothing, while 1234 calls verify("1234") in the view model's scope, which
        // outlives this view.
        binding.codeField.doAfterTextChanged { code ->
            binding.codeField.setTextColor(binding.descriptionText.currentTextColor)
            binding.errorText.showOrHide(false)
            if (code?.length == 4) smsCodeViewModel.viewModelScope.launch { smsCodeViewModel.verify(code.toString()) }
        }
        // With input capped at four characters, a fifth digit is rejected. Another check runs only
        // after a digit is deleted and retyped.
        binding.codeField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        // This runs after the text listener is attached, so the listener also sees the cleared
        // field.
        binding.codeField.setText("")

        // Runs in the activity-scoped view model's scope, so the request keeps going if this view
        // is destroyed.
        binding.resendButton.setOnClickListener { smsCodeViewModel.viewModelScope.launch { smsCodeViewModel.createUser() } }
        binding.resendButton.applyInsetter { type(navigationBars = true) { margin() } }

        Xe2.R(binding.codeField)

        smsCodeViewModel.resendCooldown.observe(viewLifecycleOwner) { cooldown: Period? ->
            // The resend button shows once the cooldown is over (null); until then its span shows.
            binding.resendButton.showOrHide(cooldown == null)
            binding.retryTimeLabel.showOrHide(cooldown != null)
            binding.retryTimeText.showOrHide(cooldown != null)
            // For a period of 1 minute 5 seconds, this shows "1:05", with the seconds padded to
            // two digits.
            binding.retryTimeText.text = cooldown?.let { "%1\$d:%2\$02d".format(Locale.getDefault(), it.minutes, it.seconds) }
        }
        smsCodeViewModel.formattedNumber.observe(viewLifecycleOwner) { binding.descriptionText.text = it }
        smsCodeViewModel.isLoading.observe(viewLifecycleOwner, binding.shimmerView::toggleShimmer)
        smsCodeViewModel.events.collectWithLifecycle(viewLifecycleOwner) {
            when (it) {
                AuthEvent.NavigateNext -> Xe2.y(this@SmsCodeFragment)
                AuthEvent.ShowCodeEntry -> {
                    // CLEAR_TASK only takes effect together with NEW_TASK. It drops the current
                    // task, so Back cannot return to the auth screens.
                    // The app's launcher, PrimaryActivity, as its createIntent(context, false) gives it.
                    val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)!!
                        .putExtra("ignore_registration_chat", false)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireContext().startActivity(intent)
                }
                AuthEvent.ShowProfile ->
                    findNavController().navigate(
                        R.id.action_smsCodeFragment_to_setEmailFragment,
                        Bundle().apply { putBoolean("isRegistration", true) }
                    )
                // Paints the field and divider in the theme's error color. The next edit resets
                // the text color and hides errorText through the text listener.
                AuthEvent.UnauthorizedError -> {
                    val colorError = MaterialColors.getColor(binding.codeField, R.attr.colorError)
                    binding.codeField.setTextColor(colorError)
                    binding.divider.setBackgroundColor(colorError)
                    ViewExtensions.show(binding.errorText)
                }
                AuthEvent.ShowNextStep -> {
                    ToastMessages.showTextRes(this@SmsCodeFragment, ToastType.ERROR, R.string.error_toast_something_went_wrong)
                }
                AuthEvent.CooldownNotice -> {
                    ToastMessages.showTextRes(
                        this@SmsCodeFragment,
                        ToastType.ERROR,
                        R.string.error_toast_too_many_requests
                    )
                }
                else -> Unit
            }
        }

        // Each new value dismisses the previous dialog. A non-null error shows a new one carrying
        // the error under network_error, and null leaves no dialog on screen.
        smsCodeViewModel.distinctAuthError.observe(viewLifecycleOwner) { error ->
            networkErrorDialog?.dismiss()
            networkErrorDialog = error?.let { NetworkErrorDialogFragment().apply { arguments = bundleOf("network_error" to it) }.also { it.show(childFragmentManager, null) } }
        }
    }
}
