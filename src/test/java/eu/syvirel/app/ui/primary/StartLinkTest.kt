package eu.syvirel.app.ui.primary

import android.app.Application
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

/** A map link that starts the app (the launcher given the link) shows the main screen on the link's area. */
@RunWith(RobolectricTestRunner::class)
class StartLinkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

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
