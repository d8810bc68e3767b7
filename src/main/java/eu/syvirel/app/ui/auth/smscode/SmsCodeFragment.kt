package eu.syvirel.app.ui.auth.smscode

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.auth.api.phone.SmsRetriever

import eu.syvirel.app.databinding.FragmentSmsCodeBinding
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment
import eu.syvirel.app.ui.primary.PrimaryActivity

import io.appmetrica.analytics.impl.BA1
import io.appmetrica.analytics.impl.CA1
import io.appmetrica.analytics.impl.DX
import io.appmetrica.analytics.impl.Io1
import io.appmetrica.analytics.impl.Kz
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.MH
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.Xm1
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.ht0
import io.appmetrica.analytics.impl.toggleShimmer
import io.appmetrica.analytics.impl.uc1

import ru.belkacar.belkacar.R

class SmsCodeFragment : ht0(R.layout.fragment_sms_code) {

    private val sessionViewModel: Nj0 by activityViewModels()
    private val smsCodeViewModel: Kz by activityViewModels()

    lateinit var consentHolder: SmsConsentHolder

    private val binding: FragmentSmsCodeBinding by viewBinding()
    private var networkErrorDialog: NetworkErrorDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback writes to binding, so it must only run while the view exists. It takes the
        // first four consecutive digits, so "code 123456" gives "1234". With no match, the field
        // is left as it is.
        consentHolder.consentCallback = { intent ->
            // Extracts the four-digit code from the consented SMS
            val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
            val code = Regex("\\d{4}").find(message)?.value
            if (code != null) binding.codeField.setText(code)
        }

        // Waits for one SMS from the sender and then broadcasts a consent request
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(getString(R.string.sms_contact))

        // The receiver is exported so the Play services broadcast can reach it. The permission
        // argument limits senders to holders of SEND.
        DX.d(
            requireActivity(),
            consentHolder.smsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            Context.RECEIVER_EXPORTED
        )

        // registerForActivityResult has to be called before the fragment reaches STARTED, so it
        // sits in onCreate.
        consentHolder.consentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            consentHolder::onConsentResultFromDialog
        )

        // The observer unregisters the receiver and clears the callback on destroy, pairing with
        // the setup above.
        lifecycle.addObserver(SmsConsentLifecycleObserver(this, consentHolder))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uc1.g(binding.toolbar, Xm1(2))
        binding.toolbar.setTitle(R.string.fragment_sms_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.codeField.addTextChangedListener(CA1(this))
        // The four-character limit matches the four-digit code taken from the SMS.
        binding.codeField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        // This runs after the CA1 listener is attached, so the listener also sees the cleared
        // field.
        binding.codeField.setText("")

        binding.resendButton.setOnClickListener(MH(8, this))
        uc1.g(binding.resendButton, Io1(3))

        Xe2.R(binding.codeField)

        smsCodeViewModel.Y.observe(viewLifecycleOwner, To(26, this)::invoke)
        smsCodeViewModel.a0.observe(viewLifecycleOwner, Lo(25, this)::invoke)
        smsCodeViewModel.W.observe(viewLifecycleOwner, binding.shimmerView::toggleShimmer)
        dh0.b(smsCodeViewModel.B0, viewLifecycleOwner) {
            when (it) {
                Kz.b.d -> Xe2.y(this@SmsCodeFragment)
                Kz.b.e -> {
                    // CLEAR_TASK only takes effect together with NEW_TASK. It drops the current
                    // task, so Back cannot return to the auth screens.
                    val intent = PrimaryActivity.IntentBuilder.createIntent(requireContext(), false)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireContext().startActivity(intent)
                }
                Kz.b.g ->
                    findNavController().navigate(
                        R.id.action_smsCodeFragment_to_setEmailFragment,
                        Bundle().apply { putBoolean("isRegistration", true) }
                    )
                Kz.b.c -> {
                    val colorError = Qq1.d(requireActivity(), R.attr.colorError)
                    binding.codeField.setTextColor(colorError)
                    binding.divider.setBackgroundColor(colorError)
                    LR1.i(binding.errorText)
                }
                Kz.b.b -> {
                    QI1.b(this@SmsCodeFragment, RI1.ERROR, R.string.error_toast_something_went_wrong)
                }
                Kz.b.a -> {
                    QI1.b(
                        this@SmsCodeFragment,
                        RI1.ERROR,
                        R.string.error_toast_too_many_requests
                    )
                }
                else -> Unit
            }
        }

        smsCodeViewModel.D0.observe(viewLifecycleOwner, BA1(this, 0)::invoke)
    }
}
