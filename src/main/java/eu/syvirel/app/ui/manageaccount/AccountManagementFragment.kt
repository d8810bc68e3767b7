package eu.syvirel.app.ui.manageaccount

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentAccountManagementBinding
import io.appmetrica.analytics.impl.GH1
import io.appmetrica.analytics.impl.Kq0
import io.appmetrica.analytics.impl.LE
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.No
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.Or
import io.appmetrica.analytics.impl.Pk0
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.Rp
import io.appmetrica.analytics.impl.So
import io.appmetrica.analytics.impl.Sp
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.Wr
import io.appmetrica.analytics.impl.Xr
import io.appmetrica.analytics.impl.ZF0
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.fZ0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.mr0
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.xR1
import ru.belkacar.belkacar.R

class AccountManagementFragment : mr0(R.layout.fragment_account_management), Kq0 {

    interface AccountManagementInteractor {
        fun onBackExhausted()
    }

    val binding: FragmentAccountManagementBinding by viewBinding()
    val viewModel by viewModels<AccountManagementViewModel>()
    private val eventsViewModel by activityViewModels<Nj0>()
    private var interactor : AccountManagementInteractor? = null
    var enableBackPress = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting activity must implement AccountManagementInteractor; otherwise attaching
        // throws at once instead of back navigation silently doing nothing.
        interactor = requireActivity() as? AccountManagementInteractor
            ?: throw IllegalStateException("Cannot find ${AccountManagementFragment::class.simpleName} interactor")
    }

    override fun onDetach() {
        // Drops the activity reference so the fragment keeps none after detach; later callbacks
        // then do nothing through the safe calls.
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uc1.g(binding.toolbar, Or(1))
        binding.toolbar.setNavigationOnClickListener { interactor?.onBackExhausted() }


        // ===== Request account data deletion =====
        LR1.l(binding.sendRequestButton, iK2.h(lifecycle).b, 0L, null, Wr(0, this), 14)


        // ===== Logout =====
        LR1.l(binding.logoutButton, iK2.h(lifecycle).b, 0L, null, Xr(0, this), 14)


        // Section description tapping
        binding.sectionDescription.movementMethod = LinkMovementMethod.getInstance()
        GH1.c(binding.sectionDescription)
        uc1.g(binding.logoutButton, So(3))


        // Switches listeners, disposed together with the lifecycle
        val pinSwitchChanges: fZ0 = xR1(binding.usePinSwitch)
        val pinSwitchObserver = ZF0(Rp(2, To(1, this)), Pk0.e, Pk0.c)
        pinSwitchChanges.d(pinSwitchObserver)
        // Both switch observers go into the same lifecycle container the button handlers above
        // use.
        iK2.h(lifecycle).b.h(pinSwitchObserver)

        val bioSwitchChanges: fZ0 = xR1(binding.useBioSwitch)
        val bioSwitchObserver = ZF0(Sp(3, Vo(1, this)), Pk0.e, Pk0.c)
        bioSwitchChanges.d(bioSwitchObserver)
        iK2.h(lifecycle).b.h(bioSwitchObserver)

        LR1.l(binding.changePinButton, iK2.h(lifecycle).b, 300L, null, Nr(0, this), 12)


        // Collecting data
        viewModel.accountState.observe(viewLifecycleOwner, Lo(2, this))
        // Only ERROR_UNKNOWN produces a toast; any other logout error is ignored by this screen.
        dh0.b(viewModel.logoutErrors, viewLifecycleOwner) { error ->
            if (error == AccountManagementViewModel.LogoutError.ERROR_UNKNOWN) {
                QI1.b(this@AccountManagementFragment, RI1.ERROR, R.string.error_toast_something_went_wrong)
            }
        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and start again
        // for a recreated view.
        viewModel.pinSwitchState.observe(viewLifecycleOwner,::updatePinSwitch)
    }

    private fun updatePinSwitch(state: AccountManagementViewModel.ConfirmState) {
        when(state) {
            AccountManagementViewModel.ConfirmState.DISABLED -> {
                binding.usePinSwitch.isChecked = false
                binding.changePinButton.isVisible = false
                binding.changePinDivider.isVisible = false
                // Unchecking the biometric switch whenever PIN is off means a hidden switch never
                // stays checked.
                binding.useBioSwitch.isChecked = false
                binding.useBioSwitch.isVisible = false
                binding.useBioDivider.isVisible = false
            }
            AccountManagementViewModel.ConfirmState.PIN_ENABLED -> {
                binding.usePinSwitch.isChecked = true
                binding.changePinButton.isVisible = true
                binding.changePinDivider.isVisible = true
                binding.useBioSwitch.isChecked = false
                // The biometric row is shown only when LE.a(this) holds; PIN_ENABLED and
                // BIO_ENABLED differ only in whether the switch is checked.
                binding.useBioSwitch.isVisible = LE.a(this)
                binding.useBioDivider.isVisible = LE.a(this)
            }
            AccountManagementViewModel.ConfirmState.BIO_ENABLED -> {
                binding.usePinSwitch.isChecked = true
                binding.changePinButton.isVisible = true
                binding.changePinDivider.isVisible = true
                binding.useBioSwitch.isChecked = true
                binding.useBioSwitch.isVisible = LE.a(this)
                binding.useBioDivider.isVisible = LE.a(this)
            }
        }

    }

    /**
     * Reads binding, so call it only while the view exists. Passing false restores the label from
     * resources, not any earlier text.
     */
    fun setSendButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            iK2.n(binding.sendRequestButton, No(3))
        } else {
            val button = binding.sendRequestButton
            iK2.i(button, button.context.getString(R.string.account_management_send_request_button))
        }
    }

    override fun t1() {
        // With enableBackPress false, back is swallowed and the interactor is not notified.
        if (enableBackPress) {
            interactor?.onBackExhausted()
        }
    }
}
