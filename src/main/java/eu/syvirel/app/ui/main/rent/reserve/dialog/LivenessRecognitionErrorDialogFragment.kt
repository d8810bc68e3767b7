/*
 * Shows a liveness-recognition error dialog with three actions: contact support, try again and
 * cancel. Each button is wired in onViewCreated with click throttling on a scope tied to the
 * fragment's lifecycle. A click only posts an empty fragment result under that button's own
 * request key. The screen that opened the dialog must listen for those keys to react, because the
 * dialog keeps no state beyond its binding and navigation arguments.
 */
package eu.syvirel.app.ui.main.rent.reserve.dialog

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import eu.syvirel.app.databinding.FragmentDialogLivenessRecognitionErrorBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.hs0
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.yI0

import ru.belkacar.belkacar.R

class LivenessRecognitionErrorDialogFragment : hs0(
    R.layout.fragment_dialog_liveness_recognition_error,
    R.style.AppTheme_DayNight_PopUpScreen,
    false,
    false,
    false
) {
    /**
     * The binding is first read in onViewCreated, after the layout has been inflated, so there is
     * a view to bind to.
     */
    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogLivenessRecognitionErrorBinding::class.java, EmptyBindingCallback.a_6)
    private val args by navArgs<yI0>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The support button is shown only when the arguments ask for it
        ViewExtensions.setVisible(vb.contactSupportButton, args.a)
        // Results carry no data, so the listener learns which button was pressed from the request
        // key alone; the three keys must therefore differ.
        ViewExtensions.throttleClicks(vb.contactSupportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            setFragmentResult(
                CONTACT_SUPPORT_ERROR_DIALOG_REQUEST_KEY,
                bundleOf()
            )
        }, 14)
        ViewExtensions.throttleClicks(vb.tryAgainButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            setFragmentResult(
                RETRY_VERIFICATION_ERROR_DIALOG_REQUEST_KEY,
                bundleOf()
            )
        }, 14)
        ViewExtensions.throttleClicks(vb.cancelButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            setFragmentResult(
                CANCEL_VERIFICATION_ERROR_DIALOG_REQUEST_KEY,
                bundleOf()
            )
        }, 14)
    }

    companion object
}
