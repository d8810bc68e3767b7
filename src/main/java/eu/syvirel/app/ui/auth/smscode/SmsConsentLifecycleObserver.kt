/*
 * Undoes the fragment's SMS consent setup on destroy by unregistering the receiver from the
 * activity and clearing the callback, which writes to the fragment's view binding.
 */
package eu.syvirel.app.ui.auth.smscode

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SmsConsentLifecycleObserver(
    private val smsCodeFragment: Fragment,
    private val smsConsentHolder: SmsConsentHolder,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        smsCodeFragment.requireActivity().unregisterReceiver(smsConsentHolder.smsReceiver)
        smsConsentHolder.consentCallback = null
        super.onDestroy(owner)
    }
}
