/*
 * Shows a network error full screen under a colored theme. onCreateView inflates through a
 * ContextThemeWrapper over the activity, and onViewCreated sets the status bar icons, pads the
 * title and retry button, picks the title and body text for the error from the navigation
 * arguments, and wires two throttled buttons. Retry posts an empty result under RETRY_REQUEST_KEY
 * to the parent fragment manager. Unlike the dialog, this screen does not close itself, so the
 * host decides when to remove it.
 */
package eu.syvirel.app.ui.networkerror

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.syvirel.app.databinding.FragmentNetworkErrorBinding
import eu.syvirel.app.ui.primary.NetworkError

import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.NetworkErrorFragmentArgs
import androidx.navigation.NavArgsLazy
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FullScreenFragment
import io.appmetrica.analytics.impl.setupPagePadding
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class NetworkErrorFragment : FullScreenFragment(R.layout.fragment_network_error) {

    companion object {
        const val TAG = "NetworkErrorFragment"

        /** Retry asks the host, under this fragment-result key, to load again. */
        const val RETRY_REQUEST_KEY = "NETWORK_ERROR_RETRY_REQUEST_KEY"
    }

    val vb: FragmentNetworkErrorBinding by FragmentExtensions.fragmentViewBinding(this, FragmentNetworkErrorBinding::class.java, EmptyBindingCallback.a_6)

    // Arguments holding the error to show; the fragment must be created with arguments
    private val args: NetworkErrorFragmentArgs by NavArgsLazy(NetworkErrorFragmentArgs::class) {
        // The throw fires on the first read of args in onViewCreated, so this screen must be
        // created with arguments.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Because the colored style is layered over the activity context, each view that the
        // cloned inflater creates resolves its theme attributes from that style. The activity's
        // own theme does not change.
        val colored = ContextThemeWrapper(activity, R.style.AppTheme_DayNight_Colored)

        return super.onCreateView(
            inflater.cloneInContext(colored),
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ?.let skips this call when no activity is attached.
        activity?.let { FragmentExtensions.setLightStatusBarIcons(it, true) }

        vb.title.setupPagePadding { it.top }
        vb.retryButton.setupPagePadding { it.bottom }

        // This is the same mapping as the dialog's showError, written inline. Change the strings
        // for an error in both places so that the two screens stay matching.
        when(args.networkError) {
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


        // Click handlers bound to the fragment's lifecycle
        ViewExtensions.throttleClicks(vb.retryButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { parentFragmentManager.setFragmentResult(RETRY_REQUEST_KEY, Bundle()) }, 14)

        // The support button only opens the dialer. The retry button above posts the result
        // without closing this screen.
        ViewExtensions.throttleClicks(vb.supportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { callSupport() }, 14)
    }

    private fun callSupport() {
        // ACTION_DIAL fills in the number from resources but leaves placing the call to the user.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.support_phone), null)))
    }
}
