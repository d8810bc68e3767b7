package eu.syvirel.app.ui.hde

import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.menu
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.testing.topScreen
import eu.syvirel.app.ui.support.SupportDialogFragment
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AppInternalPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The answer's code and type for [url], fetched as a web view does: no header of the app's API. */
fun pageAt(url: String) = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).let { it.responseCode to it.contentType }

@RunWith(RobolectricTestRunner::class)
class HDEChatFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theChatOpensFromTheMenusSupportPageAndClearsTheUnreadBadge() {
        val session = signIn("+79995550151")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppInternalPreferences(app).m0(true)
        // As a user reaches it: the launcher, the main screen's menu, its support entry, the support page's chat.
        val activity = launch(session)
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_support_service))
        val support = await { activity.menu?.childFragmentManager?.findFragmentByTag(SupportDialogFragment.TAG) as SupportDialogFragment? }
        await { support.view }.findViewById<View>(R.id.chat_button)!!.performClick()

        val fragment = await { activity.topScreen as? HDEChatFragment }
        val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)!!
        assertEquals(ApiClient.baseUrl() + "helpdesk/chat", await { shadowOf(webView).lastLoadedUrl })
        // The page comes from the backend as a web view asks for it, without the API's session.
        assertEquals(200 to "text/html", pageAt(shadowOf(webView).lastLoadedUrl))
        await { webView.takeIf { it.visibility == View.VISIBLE } }
        // The page loads: no error shows, its label neither.
        assertFalse(fragment.requireView().findViewById<View>(R.id.error_label)!!.isShown)

        // The page finished loading: the chat's messages count as read.
        shadowOf(webView).webViewClient.onPageFinished(webView, ApiClient.baseUrl() + "helpdesk/chat")
        await { AppInternalPreferences(app).t0().takeIf { !it } }
    }
}
