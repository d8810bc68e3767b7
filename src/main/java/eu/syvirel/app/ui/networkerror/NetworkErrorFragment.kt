package eu.syvirel.app.ui.networkerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.appsflyer.internal.k

import eu.syvirel.app.databinding.FragmentNetworkErrorBinding
import eu.syvirel.app.ui.primary.NetworkError

import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.LX
import io.appmetrica.analytics.impl.Qo
import io.appmetrica.analytics.impl.Ro
import io.appmetrica.analytics.impl.Ws
import io.appmetrica.analytics.impl.YU0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.lW0
import io.appmetrica.analytics.impl.nl1
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.ts0
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.wv

import ru.belkacar.belkacar.R

/**
 * Screen form of the network error. It keeps its own copy of the string mapping used by
 * NetworkErrorDialogFragment.showError.
 */
class NetworkErrorFragment : ts0(R.layout.fragment_network_error) {

    companion object {
        const val TAG = "NetworkErrorFragment"
    }

    val vb: FragmentNetworkErrorBinding by wv.O(this, FragmentNetworkErrorBinding::class.java, pQ1.a_6)

    // Arguments holding the error to show; the fragment must be created with arguments
    private val args: lW0 by YU0(nl1.a.b(lW0::class.java)) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated through a clone of the inflater bound to this context. Its theme
        // attributes then resolve from the Colored style instead of the container's context.
        val colored = LX(activity, R.style.AppTheme_DayNight_Colored)

        return super.onCreateView(
            inflater.cloneInContext(colored),
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the fragment has no activity.
        activity?.let { wv.L(it, true) }

        uc1.g(vb.title, Qo(24))
        uc1.g(vb.retryButton, Ro(20))

        // Same mapping as NetworkErrorDialogFragment.showError. A string change or a new
        // NetworkError case has to be made in both places.
        when(args.a) {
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
        LR1.l(vb.retryButton, iK2.h(lifecycle).b, 0L, null, k(13, this), 14)

        LR1.l(vb.supportButton, iK2.h(lifecycle).b, 0L, null, Ws(12, this), 14)
    }
}
