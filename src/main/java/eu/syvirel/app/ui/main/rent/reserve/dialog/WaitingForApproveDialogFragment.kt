/*
 * Shows a waiting-for-approval dialog with a contact-support button and an acknowledge button.
 * Each click is throttled on a lifecycle-bound scope. A click posts an empty fragment result under
 * CONTACT_SUPPORT_WAITING_DIALOG_REQUEST_KEY or OK_WAITING_DIALOG_REQUEST_KEY, so all follow-up
 * behaviour belongs to whichever screen listens for those keys.
 */
package eu.syvirel.app.ui.main.rent.reserve.dialog

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import eu.syvirel.app.databinding.FragmentDialogWaitingForApproveBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.pt0
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class WaitingForApproveDialogFragment : pt0(
    R.layout.fragment_dialog_waiting_for_approve,
    R.style.AppTheme_DayNight_PopUpScreen,
    false,
    false,
    false
) {
    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogWaitingForApproveBinding::class.java, EmptyBindingCallback.a_6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewExtensions.throttleClicks(vb.contactSupportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            setFragmentResult(CONTACT_SUPPORT_WAITING_DIALOG_REQUEST_KEY, bundleOf())
        }, 14)
        // The acknowledgement is reported as a result like the support action; this handler does
        // nothing else.
        ViewExtensions.throttleClicks(vb.okWaitingButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            setFragmentResult(OK_WAITING_DIALOG_REQUEST_KEY, bundleOf())
        }, 14)
    }
}
