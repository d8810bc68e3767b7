package eu.syvirel.app.ui.primary

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A map link with an area (bbox=south,west,north,east, read by BboxDeeplinkParser) moves the map there, given at start or later. */
@RunWith(RobolectricTestRunner::class)
class MapLinkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun aMapLinkWithAnAreaCentersTheMapOnIt() {
        appGraph.prefs.b.setToken(signIn("+79995550161").token)
        val controller = Robolectric.buildActivity(PrimaryActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The main screen's map fragment and its map come up as the screen starts.
        val map = await(retry = true) {
            (controller.get().supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment).mapFragment
                .takeIf { it.radarComponent != null }
        }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mobility://map?bbox=59.90,30.20,59.98,30.40")))
        val center = await { map.x0.cameraState.center.takeIf { it.latitude() > 59.0 } }
        assertEquals(59.94, center.latitude(), 0.01)
        assertEquals(30.30, center.longitude(), 0.01)
    }

    /** A map link that starts the app (the launcher given the link) shows the main screen on the link's area. */
    @Test
    fun aMapLinkGivenAtStartShowsTheMainScreenOnItsArea() {
        appGraph.prefs.b.setToken(signIn("+79995559501").token)
        val link = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setData(Uri.parse("mobility://map?bbox=59.90,30.20,59.98,30.40"))
        val activity = Robolectric.buildActivity(PrimaryActivity::class.java, link).setup().get()

        val main = await(retry = true) { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
        val center = await(retry = true) { main.mapFragment.x0.cameraState.center.takeIf { it.latitude() > 59.0 } }
        assertEquals(59.94, center.latitude(), 0.01)
        assertEquals(30.30, center.longitude(), 0.01)
    }
}
