/*
 * Builds the FAQ view model from the account view-model providers and waits for its URL, the base
 * URL plus "helpdesk/faq", and for the ready state. It then feeds handleUrl several links and
 * reads the action each one produces from the view model's channel.
 */
package eu.syvirel.app.ui.account

import eu.syvirel.app.ui.hde.HDEFAQViewModel
import eu.syvirel.app.ui.hde.HDEFAQViewModel.FaqAction
import eu.syvirel.app.ui.hde.handleUrl
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AccountViewModels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun faqOpensAndItsLinksGoWhereTheyBelong() {
        val viewModel = AccountViewModels.providers().getValue(HDEFAQViewModel::class.java.name).get()
            as HDEFAQViewModel
        val faq = await { viewModel.url.value }
        assertEquals(ApiClient.baseUrl() + "helpdesk/faq", faq)
        assertEquals(HDEFAQViewModel.FaqState.ReadyState, viewModel.state.value)

        // tryReceive polls the channel without suspending, so await keeps looping until
        // handleUrl's action has arrived.
        fun actionFor(url: String): FaqAction {
            viewModel.handleUrl(url)
            return await { viewModel.channel.tryReceive().getOrNull() }
        }
        assertEquals(FaqAction.Dial("tel:+70000000000"), actionFor("tel:+70000000000"))
        assertEquals(FaqAction.LoadUrlInWebView(faq + "/page"), actionFor(faq + "/page"))
        assertEquals(FaqAction.OpenInBrowser("https://example.org/a"), actionFor("https://example.org/a"))
        val file = faq + "/knowledge_base/download/1/file/a.pdf"
        // A file download under the FAQ's own address opens in the browser, unlike the plain
        // subpage above, which stays in the web view.
        assertEquals(FaqAction.OpenInBrowser(file), actionFor(file))
    }
}
