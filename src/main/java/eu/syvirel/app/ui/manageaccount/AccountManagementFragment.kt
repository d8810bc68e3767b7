/*
 * Runs the account settings screen, where the user can request deletion of account data, sign out,
 * and turn PIN and biometric protection on or off. Button taps open confirmation dialogs, and
 * their positive buttons launch view model work on the IO dispatcher. The outcome comes back
 * through accountState, logoutErrors and protectionModeData, which onViewCreated observes to
 * update the views. PIN switch and change-PIN taps go through openPin, and results under its two
 * request keys refresh the protection mode, which updatePinSwitch then draws. The host activity
 * must implement Listener, which onAttach checks.
 */
package eu.syvirel.app.ui.manageaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.syvirel.app.databinding.FragmentAccountManagementBinding
import eu.syvirel.app.ui.pinenroll.PinScreenTask
import io.appmetrica.analytics.impl.Insets
import io.appmetrica.analytics.impl.BackPressHandler
import io.appmetrica.analytics.impl.FingerprintSupport
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.ToastMessages
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.applyWindowInsets
import io.appmetrica.analytics.impl.collectWithLifecycle
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.AccountManagementFragmentBase
import io.appmetrica.analytics.impl.toggleShimmer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

class AccountManagementFragment : AccountManagementFragmentBase(R.layout.fragment_account_management), BackPressHandler {

    /**
     * Implemented by the host activity. It is called from the toolbar navigation tap, and from t1
     * while enableBackPress is true.
     */
    interface Listener {
        fun onBackExhausted()
    }

    val binding: FragmentAccountManagementBinding by viewBinding(FragmentAccountManagementBinding::bind)
    val viewModel by viewModels<AccountManagementViewModel>()
    private val eventsViewModel by activityViewModels<NavigateBackViewModel>()
    /**
     * Set in onAttach and cleared in onDetach, so calls through it do nothing while the fragment
     * is detached.
     */
    private var interactor : Listener? = null
    /**
     * When false, t1 does not call the host.
     */
    var enableBackPress = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws on attach if the host activity does not implement Listener, so a wrong host is
        // caught early rather than every callback silently doing nothing.
        interactor = requireActivity() as? Listener
            ?: throw IllegalStateException("Cannot find ${AccountManagementFragment::class.simpleName} interactor")
    }

    override fun onDetach() {
        // Dropping the reference after detach keeps the fragment from holding on to its old
        // activity.
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.applyWindowInsets(Insets.StatusBar)
        binding.toolbar.setNavigationOnClickListener { interactor?.onBackExhausted() }


        // ===== Request account data deletion =====
        ViewExtensions.throttleClicks(binding.sendRequestButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // Deletion starts only after the user confirms. The work runs in the view model's
            // scope rather than the view's, and its outcome arrives through accountState and
            // logoutErrors.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.account_management_confirm_delete_header)
                .setMessage(R.string.account_management_confirm_delete_message)
                .setPositiveButton(R.string.account_management_confirm_delete_positive_button) { _, _ ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.deleteConfirmed() }
                }
                .setNegativeButton(R.string.account_management_confirm_delete_negative_button, null).show()
        }, 14)


        // ===== Logout =====
        ViewExtensions.throttleClicks(binding.logoutButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // As with deletion, performLogout runs only after confirmation, and its progress is
            // watched below through accountState.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.account_management_confirm_logout_header)
                .setPositiveButton(R.string.account_management_confirm_logout_confirm_button) { _, _ ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.performLogout() }
                }
                .setNegativeButton(R.string.account_management_confirm_logout_cancel_button, null).show()
        }, 14)


        // Section description tapping
        binding.sectionDescription.movementMethod = LinkMovementMethod.getInstance()
        // The logout button is padded for the navigation bar, as the toolbar is padded for the
        // status bar.
        binding.logoutButton.applyWindowInsets(Insets.NavigationBar)


        // Switch taps: a PIN is set up (or confirmed away), biometrics follow the switch
        binding.usePinSwitch.setOnClickListener {
            // isChecked has already flipped when the click listener runs. Checked means the user
            // is turning PIN on and must enroll a new one. Unchecked means turning it off, which
            // first needs the old PIN confirmed. The switch keeps its new state until
            // updatePinSwitch sets it again.
            if (binding.usePinSwitch.isChecked) openPin(R.id.pinEnrollNewFragment, PinScreenTask.ENROLL_NEW)
            else openPin(R.id.pinConfirmOldFragment, PinScreenTask.CONFIRM_DISABLE)
        }
        binding.useBioSwitch.setOnClickListener {
            // The biometric preference is written straight from the switch before the protection
            // mode is refreshed.
            viewModel.prefsAggregator.b.isAuthBiometricConfirmAbility = binding.useBioSwitch.isChecked
            viewModel.refreshProtectionMode()
        }

        // Changing the PIN starts by confirming the current one.
        ViewExtensions.throttleClicks(binding.changePinButton, LifecycleBoundScopes.h(lifecycle).b, 300L, null, { openPin(R.id.action_replace_code, PinScreenTask.CONFIRM_OLD) }, 12)


        // Collecting data
        viewModel.accountState.observe(viewLifecycleOwner) { state ->
            setSendButtonLoading(state == AccountManagementViewModel.LogoutState.DELETE_LOADING)
            // The sent block and the send button are mutually exclusive. DELETE_REQUESTED hides
            // the button and shows the block, and any other state, such as DELETE_NONE after a
            // failure, brings the button back.
            binding.requestSentBlock.isVisible = state == AccountManagementViewModel.LogoutState.DELETE_REQUESTED
            binding.sendRequestButton.isVisible = state != AccountManagementViewModel.LogoutState.DELETE_REQUESTED
            binding.shimmer.toggleShimmer(state == AccountManagementViewModel.LogoutState.LOGOUT_LOADING)
            // Signed out: the app starts over, at sign-in.
            if (state == AccountManagementViewModel.LogoutState.LOGOUT_DONE) {
                // makeRestartActivityTask clears the current task and starts the package's launch
                // activity as its new root, so no signed-in screen is left on the back stack.
                // getLaunchIntentForPackage must return an intent here, or the !! throws.
                startActivity(Intent.makeRestartActivityTask(requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)!!.component))
            }
        }
        viewModel.logoutErrors.collectWithLifecycle(viewLifecycleOwner) { error ->
            if (error == AccountManagementViewModel.LogoutError.ERROR_UNKNOWN) {
                // Only ERROR_UNKNOWN becomes a toast, and any other LogoutError value is ignored
                // here.
                ToastMessages.showTextRes(this@AccountManagementFragment, ToastType.ERROR, R.string.error_toast_something_went_wrong)
            }
        }
        // Each protectionModeData emission redraws the PIN and biometric rows.
        viewModel.protectionModeData.observe(viewLifecycleOwner,::updatePinSwitch)
    }

    /** Opens the PIN screen for [task]; its result refreshes the switches. */
    private fun openPin(destination: Int, task: PinScreenTask) {
        // Both listeners are registered again on every openPin call, replacing any earlier
        // listener for the same key, so the handler for the finishing PIN screen is always in
        // place.
        setFragmentResultListener("PIN_ENROLL_REQUEST_KEY") { _, _ -> viewModel.refreshProtectionMode() }
        setFragmentResultListener("PIN_CONFIRM_REQUEST_KEY") { _, _ ->
            viewModel.prefsAggregator.b.clearAuthData()
            viewModel.refreshProtectionMode()
        }
        // The task travels as a Bundle argument under the key task. The destination may be a
        // fragment id or an action id.
        findNavController().navigate(destination, bundleOf("task" to task))
    }

    /**
     * Setting isChecked here does not fire the click listeners, so redrawing never starts
     * enrollment or writes the biometric preference again.
     */
    private fun updatePinSwitch(state: AccountManagementViewModel.ProtectionMode) {
        when(state) {
            AccountManagementViewModel.ProtectionMode.DISABLED -> {
                binding.usePinSwitch.isChecked = false
                binding.changePinButton.isVisible = false
                binding.changePinDivider.isVisible = false
                binding.useBioSwitch.isChecked = false
                binding.useBioSwitch.isVisible = false
                binding.useBioDivider.isVisible = false
            }
            AccountManagementViewModel.ProtectionMode.PIN -> {
                binding.usePinSwitch.isChecked = true
                binding.changePinButton.isVisible = true
                binding.changePinDivider.isVisible = true
                binding.useBioSwitch.isChecked = false
                // The biometric row is shown only when FingerprintSupport.hasFingerprint(this) holds; PIN and BIOMETRIC differ
                // only in whether the switch is checked.
                binding.useBioSwitch.isVisible = FingerprintSupport.hasFingerprint(this)
                binding.useBioDivider.isVisible = FingerprintSupport.hasFingerprint(this)
            }
            AccountManagementViewModel.ProtectionMode.BIOMETRIC -> {
                binding.usePinSwitch.isChecked = true
                binding.changePinButton.isVisible = true
                binding.changePinDivider.isVisible = true
                binding.useBioSwitch.isChecked = true
                binding.useBioSwitch.isVisible = FingerprintSupport.hasFingerprint(this)
                binding.useBioDivider.isVisible = FingerprintSupport.hasFingerprint(this)
            }
        }

    }

    /**
     * The button is disabled and its label blanked while loading. When loading ends the label is
     * reloaded from resources, so every state update can call this without tracking the previous
     * value.
     */
    fun setSendButtonLoading(isLoading: Boolean) {
        val button = binding.sendRequestButton
        button.isEnabled = !isLoading
        button.text = if (isLoading) "" else button.context.getString(R.string.account_management_send_request_button)
    }

    /**
     * Hands control to the host only while enableBackPress is true; otherwise the call does
     * nothing.
     */
    override fun t1() {
        if (enableBackPress) {
            interactor?.onBackExhausted()
        }
    }
}
