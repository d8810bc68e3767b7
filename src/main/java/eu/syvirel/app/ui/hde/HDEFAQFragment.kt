/*
 * Shows an FAQ page in a WebView and handles its navigation, back presses and file uploads.
 * HDEFAQViewModel supplies the URL and loading state as LiveData and one-off actions as a flow.
 * From those actions the fragment loads URLs, toggles the loader and starts dial, email or browser
 * intents. Every link the page follows goes to the view model instead of loading directly. Back
 * steps through WebView history first, then leaves through the activity's Interactor or the shared
 * NavigateBackViewModel, and file chooser requests are bridged to an activity-result launcher that
 * keeps one pending callback.
 */
package eu.syvirel.app.ui.hde

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.syvirel.app.databinding.FragmentHdeFaqBinding

import io.appmetrica.analytics.impl.BackPressHandler
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.HiltFragmentBase
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.FragmentViewHelpers

import ru.belkacar.belkacar.R

class HDEFAQFragment : HiltFragmentBase(R.layout.fragment_hde_faq), BackPressHandler {

    interface Interactor {
        fun onBackExhausted()
    }

    private val vb: FragmentHdeFaqBinding by viewBinding()
    private val activityViewModel: NavigateBackViewModel by activityViewModels()
    private val chatViewModel: HDEFAQViewModel by viewModels()

    private var interactor: Interactor? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement Interactor; any other activity makes error throw an
        // IllegalStateException here.
        interactor = requireActivity() as? Interactor
            ?: error("Cannot find ${HDEFAQFragment::class.simpleName} interactor")
    }

    override fun onDetach() {
        // Cleared before super, so a later t1 call finds null and does nothing.
        interactor = null
        super.onDetach()
    }

    // Steps back inside the web view first, then hands control to the hosting activity.
    override fun t1() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            interactor?.onBackExhausted()
        }
    }

    /**
     * Silences the lint warning for enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentViewHelpers.applyWindowInsets(vb.toolbar) { type(statusBars = true) { padding() } }
        // Toolbar navigation goes through t1 and ends in the Interactor, unlike system back below,
        // which ends in activityViewModel.H().
        vb.toolbar.setNavigationOnClickListener { t1() }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() =
                    if (vb.webView.canGoBack()) vb.webView.goBack()
                    else activityViewModel.H()
            }
        )

        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A request still pending from an earlier chooser gets null, which WebView reads
                // as a cancel, so only one callback is ever pending.
                this@HDEFAQFragment.filePathCallback?.onReceiveValue(null)
                this@HDEFAQFragment.filePathCallback = filePathCallback

                val intent = fileChooserParams.createIntent()
                fileChooserLauncher.launch(intent)
                // Returning true means the callback will be answered later, by the launcher's
                // result.
                return true
            }
        }

        // Every navigation is routed through the view model, which decides how to open the link.
        vb.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let { chatViewModel.handleUrl(it.toString()) }
                // Returning true stops the WebView from loading anything itself, so a null request
                // or URL just cancels the navigation.
                return true
            }
        }

        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.allowFileAccess = true
        vb.webView.settings.allowContentAccess = true
        vb.webView.settings.loadsImagesAutomatically = true

        // LiveData gives a new observer the latest URL, so a recreated view reloads the current
        // page.
        chatViewModel.url.observe(viewLifecycleOwner, vb.webView::loadUrl)
        // The loader is visible only while the state equals LoadingState; any other state hides
        // it.
        chatViewModel.state.observe(viewLifecycleOwner) { vb.loader.isVisible = it == HDEFAQViewModel.FaqState.LoadingState }
        LifecycleFlowCollector.collectWhileStarted(chatViewModel.eventFlow, viewLifecycleOwner) { event ->
            when (event) {
                is HDEFAQViewModel.FaqAction.Dial -> startActivity(
                    Intent(Intent.ACTION_DIAL, event.url.toUri())
                )
                is HDEFAQViewModel.FaqAction.Email -> startActivity(
                    Intent(Intent.ACTION_SENDTO, event.url.toUri())
                )
                is HDEFAQViewModel.FaqAction.LoadUrlInWebView -> vb.webView.loadUrl(event.url)
                is HDEFAQViewModel.FaqAction.OpenInBrowser -> startActivity(
                    Intent(Intent.ACTION_VIEW, event.url.toUri())
                )
            }
        }
    }

    // Hands the files picked in the system chooser back to the pending web view callback.
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        filePathCallback?.onReceiveValue(
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK with a data Intent the picked URIs are parsed; with no data Intent
                // an empty array is sent. Any other result code, such as RESULT_CANCELED, sends
                // null.
                activityResult.data?.let { data ->
                    WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, data)
                } ?: arrayOf()
            } else {
                null
            }
        )
        // Cleared after delivery, since each callback is answered once and onShowFileChooser
        // checks it for a pending request.
        filePathCallback = null
    }

    /**
     * Set in onShowFileChooser and cleared when a chooser result arrives; null means no request is
     * pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
}
