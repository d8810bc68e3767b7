package eu.syvirel.app.ui.hde

import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.mx
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class HDEChatFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theChatPageOpensAndClearsTheUnreadBadge() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550151")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        mx(app).m0(true)
        val activity = startHost()
        // As PrimaryActivity.openHdeChat opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.hdeChatFragment)

        val fragment = await { activity.currentFragment as? HDEChatFragment }
        val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)!!
        assertEquals(ApiClient.baseUrl() + "helpdesk/chat", await { shadowOf(webView).lastLoadedUrl })
        await { webView.takeIf { it.visibility == View.VISIBLE } }

        // The page finished loading: the chat's messages count as read.
        shadowOf(webView).webViewClient.onPageFinished(webView, ApiClient.baseUrl() + "helpdesk/chat")
        await { mx(app).t0().takeIf { !it } }
    }
}
