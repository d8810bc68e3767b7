/*
 * Decides how a link from the FAQ page should be opened and sends that choice through the view
 * model's channel.
 */
package eu.syvirel.app.ui.hde

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.net.URI

fun HDEFAQViewModel.handleUrl(url: String) {
    viewModelScope.launch {
        // A string that URI.create rejects yields a null host, which never equals a non-empty
        // faqHost, so it goes to the browser.
        val urlHost = runCatching { URI.create(url).host }.getOrNull()
        val faqAction: HDEFAQViewModel.FaqAction = when {
            url.startsWith("tel:") -> HDEFAQViewModel.FaqAction.Dial(url)
            url.startsWith("mailto:") -> HDEFAQViewModel.FaqAction.Email(url)
            faqHost.isNotEmpty() && urlHost != faqHost -> HDEFAQViewModel.FaqAction.OpenInBrowser(
                url
            )

            // Same-host file links, such as a path containing /knowledge_base/download/x/file/y,
            // also leave the WebView.
            faqHost.isNotEmpty() && urlHost == faqHost && url.matches(Regex(".*/knowledge_base/(preview|download)/.*/file/.*")) -> HDEFAQViewModel.FaqAction.OpenInBrowser(
                url
            )

            else -> HDEFAQViewModel.FaqAction.LoadUrlInWebView(url)
        }
        channel.send(faqAction)
    }
}
