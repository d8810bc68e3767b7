/*
 * Loads a chat page into a web view from a link that the view model supplies. The view model's
 * link state decides whether the loader, the error label or the web view is shown. The web view
 * client is set before the link is observed, so the first load already reports its finish back to
 * the view model.
 */
package eu.syvirel.app.ui.hde

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentHdeChatBinding
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase
import io.appmetrica.analytics.impl.FragmentViewHelpers
import ru.belkacar.belkacar.R

/**
 * The help desk's chat (hdeChatFragment, where the app opens the chat): its page, whose address
 * the view model fetches, in a web view; an error shows the help desk's text.
 */
class HDEChatFragment : HiltStatusBarFragmentBase(R.layout.fragment_hde_chat) {

    private val vb: FragmentHdeChatBinding by viewBinding()
    private val activityViewModel: NavigateBackViewModel by activityViewModels()
    private val viewModel: HDEChatViewModel by viewModels()

    /**
     * JavaScript is switched on below for the chat page, hence the suppression.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewHelpers.applyWindowInsets(vb.toolbar) { type(statusBars = true) { padding() } }
        vb.toolbar.setNavigationOnClickListener { activityViewModel.H() }

        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.domStorageEnabled = true
        vb.webView.webViewClient = object : WebViewClient() {
            // Every finished load calls the view model, including later navigations inside the
            // chat, and the url is ignored.
            override fun onPageFinished(webView: WebView, url: String?) = viewModel.onPageFinished()
        }

        // Each link emitted is loaded, and a new emission reloads the web view.
        viewModel.chatLinkLive.observe(viewLifecycleOwner, vb.webView::loadUrl)
        // Loading and Done are compared by equality, while the failure is matched by type because
        // it carries its own text. Any other state hides all three views.
        viewModel.linkStateLive.observe(viewLifecycleOwner) { state ->
            vb.loader.isVisible = state == HDEChatViewModel.LinkState.Loading
            vb.error.isVisible = state is HDEChatViewModel.LinkState.FailedGetChatLink
            vb.webView.isVisible = state == HDEChatViewModel.LinkState.Done
            // Only the failure writes the label, so in other states the old text stays on the
            // hidden label.
            if (state is HDEChatViewModel.LinkState.FailedGetChatLink) vb.errorLabel.text = state.text
        }
    }
}
