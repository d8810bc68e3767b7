/*
 * Shows a network error as a themed dialog. The error kind comes from the navigation arguments,
 * and showError sets the title and body text for each of the three handled cases. onViewCreated
 * then wires two throttled buttons. Retry posts an empty fragment result under
 * NetworkErrorFragment.RETRY_REQUEST_KEY to the parent fragment manager and then dismisses, so the
 * screen underneath reacts only if it registered a listener for that key. The support button opens
 * the dialer with the support number from resources.
 */
package eu.syvirel.app.ui.networkerror

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import eu.syvirel.app.databinding.FragmentDialogNetworkErrorBinding
import eu.syvirel.app.ui.primary.NetworkError

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NetworkErrorDialogArgs
import androidx.navigation.NavArgsLazy
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ThemedDialogFragment
import io.appmetrica.analytics.impl.setupPagePadding
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class NetworkErrorDialogFragment :
    ThemedDialogFragment(
        R.layout.fragment_dialog_network_error,
        R.style.AppTheme_DayNight_PopUpScreen,
        false,
        false,
        false
    ) {

    val vb: FragmentDialogNetworkErrorBinding by FragmentExtensions.fragmentViewBinding(this, FragmentDialogNetworkErrorBinding::class.java, EmptyBindingCallback.a_6)

    // Arguments holding the error to show; the fragment must be created with arguments
    private val args: NetworkErrorDialogArgs by NavArgsLazy(NetworkErrorDialogArgs::class) {
        // NavArgsLazy reads arguments on first access, here in onViewCreated, so a dialog shown
        // without arguments throws when its view is built rather than when it is created.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * This writes to the binding, so call it only while the view exists.
     */
    fun showError(error: NetworkError) {
        when(error) {
            NetworkError.NoConnection -> {
                vb.title.setText(R.string.init_error_no_connection_title)
                vb.text.setText(R.string.init_error_no_connection_text)
            }
            NetworkError.UntrustedNetwork -> {
                vb.title.setText(R.string.init_error_untrusted_network_title)
                vb.text.setText(R.string.init_error_untrusted_network_text)
            }
            NetworkError.ServerIsDown -> {
                vb.title.setText(R.string.init_error_server_is_down_title)
                vb.text.setText(R.string.init_error_server_is_down_text)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lambda picks which side of the value passed in, top or bottom, is used for that
        // view.
        vb.title.setupPagePadding { it.top }
        vb.retryButton.setupPagePadding { it.bottom }

        showError(args.networkError)

        // Click handlers bound to the fragment's lifecycle
        ViewExtensions.throttleClicks(vb.retryButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { retry() }, 14)

        ViewExtensions.throttleClicks(vb.supportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.support_phone), null)))
        }, 14)
    }

    /** Asks the screen underneath to try again, under NetworkErrorFragment.RETRY_REQUEST_KEY, and closes. */
    private fun retry() {
        // The result is posted before dismiss, and the Bundle is empty because the key alone
        // carries the request.
        parentFragmentManager.setFragmentResult(NetworkErrorFragment.RETRY_REQUEST_KEY, Bundle())
        dismiss()
    }
}
