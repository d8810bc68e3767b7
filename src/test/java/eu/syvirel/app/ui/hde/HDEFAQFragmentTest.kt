/*
 * Checks that the FAQ screen loads its page from the backend and that back with no page history
 * hands control to the activity's interactor. HelpHostActivity implements both help interactors
 * and only counts their callbacks, so a test can assert how often a screen gave control back. The
 * first test reaches the FAQ from the menu as a user would, reads the web view's last loaded URL
 * and fetches it through pageAt, expecting 200 and HTML. The second builds the host activity
 * directly, navigates to the FAQ through the graph and checks the back count.
 */
package eu.syvirel.app.ui.hde

import android.content.Intent
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.testing.topScreen
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.app.ui.support.SupportDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The app's activity hands the help screens their interactor. */
class HelpHostActivity : HostActivity(), HDEFAQFragment.Interactor, SupportDialogFragment.Interactor {
    /**
     * Incremented on each onBackExhausted call; the second test expects exactly 1 after a single
     * back with no web history.
     */
    var backExhausted = 0
    /**
     * Incremented on each onSupportAction call from the support dialog.
     */
    var supportActions = 0
    override fun onBackExhausted() {
        backExhausted++
    }

    override fun onSupportAction() {
        supportActions++
    }
}

@RunWith(RobolectricTestRunner::class)
class HDEFAQFragmentTest {

    @Test
    fun theMenusFaqLoadsItsPageFromTheBackend() {
        val activity = launch(signIn("+79995550153"))
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_faq))
        val fragment = await { activity.topScreen as? HDEFAQFragment }
        val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)!!
        assertEquals(ApiClient.baseUrl() + "helpdesk/faq", await { shadowOf(webView).lastLoadedUrl })
        assertEquals(200 to "text/html", pageAt(shadowOf(webView).lastLoadedUrl))
        // Resets the static session token so the next test in the same JVM starts signed out.
        ApiClient.token = null
    }

    @Test
    fun theFaqOpensInTheWebViewAndBackLeavesIt() {
        // Starts the backend the FAQ page comes from; this test does not go through signIn.
        StandInServer.start()
        val intent = Intent(ApplicationProvider.getApplicationContext(), HelpHostActivity::class.java)
            .putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        // setup() takes the activity through create, start and resume, so its NavHostFragment
        // exists before navigate is called.
        val activity = Robolectric.buildActivity(HelpHostActivity::class.java, intent).setup().get()
        // As the menu's FAQ item opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.hdeFAQFragment)

        // await polls until the current fragment is the FAQ, since navigation does not finish
        // synchronously.
        val fragment = await { activity.currentFragment as? HDEFAQFragment }
        val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)!!
        assertEquals(ApiClient.baseUrl() + "helpdesk/faq", await { shadowOf(webView).lastLoadedUrl })

        // With no page to go back to, back (as the activity hands it to the screen) leaves the FAQ.
        fragment.t1()
        // Exactly one call: back, with no page to return to, went to the interactor once.
        assertEquals(1, activity.backExhausted)
    }
}
