/*
 * Drives PrimaryActivity under Robolectric, starting it from either the launcher intent or a view
 * link, and checks which screen its navigation host ends on. Tests that need a signed-in start
 * first sign in against StandInServer. They then store the session token through appGraph.prefs
 * before the activity is built. The @After step clears both ApiClient.token and that store, so a
 * later launch starts signed out. Waits either idle the main looper once or poll with the await
 * helper until a condition holds.
 */
package eu.syvirel.app.ui.primary

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.networkerror.NetworkErrorFragment
import eu.syvirel.standin.StandInServer
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The launcher activity as the phone starts it. */
@RunWith(RobolectricTestRunner::class)
class PrimaryActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun signOut() {
        // Both the static client token and the stored token are cleared; leaving either could
        // carry a session into a test that launches without signing in.
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /**
     * setup() runs the activity through create, start and resume, so its views and fragments exist
     * when it is returned.
     */
    private fun start(intent: Intent): PrimaryActivity =
        Robolectric.buildActivity(PrimaryActivity::class.java, intent).setup().get()

    /**
     * A null result from findFragmentById also fails this cast, so the helper only works once the
     * activity has set up its navigation host.
     */
    private fun PrimaryActivity.host() =
        supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment

    @Test
    fun aNewUserStartsOnTheOnboarding() {
        val activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Lets queued start-up work and navigation run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.host()
        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
        // The child manager's primary navigation fragment is the one shown for the current
        // destination; its title view holds the first onboarding page's text.
        val title = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.title)!!
        assertEquals(activity.getString(R.string.onboarding_title_1), title.text.toString())
    }

    @Test
    fun aServerOutOfReachShowsTheNetworkErrorAndRetryLoadsAgain() {
        // start() returns the server's base URL; its port is kept so the later restarts listen on
        // the same address.
        val port = Uri.parse(StandInServer.start()).port
        val session = signIn("+79995550142")
        appGraph.prefs.b.setToken(session.token)
        // Stopping after sign-in leaves a stored token but nothing listening, so the start-up load
        // cannot reach the server.
        StandInServer.stop()
        try {
            val activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // The error fragment counts as shown once it has a view.
            await(advance = true) { activity.supportFragmentManager.findFragmentByTag(NetworkErrorFragment.TAG)?.view != null }

            // The server is back before the retry tap, so the second load can succeed.
            StandInServer.start(port)
            activity.supportFragmentManager.findFragmentByTag(NetworkErrorFragment.TAG)!!
                .requireView().findViewById<View>(R.id.retry_button)!!.performClick()
            // The error fragment is removed after the retried load, and only then is the main
            // fragment checked.
            await(advance = true) { activity.supportFragmentManager.findFragmentByTag(NetworkErrorFragment.TAG) == null }
            assertTrue(activity.mainFragmentAdded)
        } finally {
            // Keeps the server running for later tests even when a step above throws.
            StandInServer.start(port)
        }
    }

    @Test
    fun theNoConnectionNoticeGoesWhenTheConnectionIsBack() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // The current network info is kept so the connection can be given back later.
        val online = manager.activeNetworkInfo
        val phone = Robolectric.buildActivity(PrimaryActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        val content = phone.get().findViewById<ViewGroup>(android.R.id.content)!!
        shadowOf(Looper.getMainLooper()).idle()
        // The content root's child count before any notice is the baseline both waits compare
        // against.
        val views = content.childCount

        // The user comes back to the app without a connection: the notice lies over the screen.
        connectivity.setActiveNetworkInfo(null)
        // The pause and resume cycle stands for the user leaving and coming back; the notice is
        // awaited only after it.
        phone.pause().resume()
        // The notice is one extra child of the content root, so the count rises by exactly one.
        await { content.childCount == views + 1 }

        // Back with a connection, the notice is gone.
        connectivity.setActiveNetworkInfo(online)
        phone.pause().resume()
        await { content.childCount == views }
    }

    @Test
    fun aLinkGivenAtStartOpensItsScreen() {
        val session = signIn("+79995550141")
        appGraph.prefs.b.setToken(session.token)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mobility://promocode?promocode=SPRING"))
        // The link reaches the activity that the manifest names for it.
        assertEquals(PrimaryActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // setClass pins the intent to PrimaryActivity so Robolectric builds it directly, after the
        // check above showed the manifest routes the link there.
        val activity = start(link.setClass(app, PrimaryActivity::class.java))

        // Navigation to the promo code screen happens after the load, so it is polled for.
        await(advance = true) { activity.host().navController.currentDestination?.id == R.id.promoCodeFragment }
        // The screen's field holds the link's code.
        val field = await(advance = true) { activity.host().childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.promo_field) }
        assertEquals("SPRING", field.text.toString())
    }
}
