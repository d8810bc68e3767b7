package eu.syvirel.app.ui.main.search

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.databinding.FragmentSearchCarByPlateNumberBinding
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.Fu1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plate search as the main screen opens it from its search button. */
@RunWith(RobolectricTestRunner::class)
class SearchCarByPlateNumberTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(what).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun search(dialog: Fu1, plate: String) {
        val vb = FragmentSearchCarByPlateNumberBinding.bind(dialog.requireView())
        vb.plateNumber.setText(plate)
        vb.findButton.performClick()
    }

    @Test
    fun aPlateNumberFindsItsCarAndAnUnknownOneSaysSo() {
        val session = signIn("+79995550411")
        appGraph.prefs.b.setToken(session.token)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(
            PrimaryActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName),
        ).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
        await { main.mapFragment }

        main.onCarSearchClicked()
        val dialog = await { main.childFragmentManager.fragments.filterIsInstance<Fu1>().firstOrNull()?.takeIf { it.view != null } }

        // An unknown plate: the dialog stays and shows the backend's message.
        search(dialog, "X000XX00")
        val error = await { FragmentSearchCarByPlateNumberBinding.bind(dialog.requireView()).error.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertTrue(error.text.toString(), error.text.contains("X000XX00"))

        // A known plate (typed with a space): the dialog closes and the main screen opens the car's card.
        // The find button takes one click a half second.
        Thread.sleep(600)
        search(dialog, "b456 cd77")
        val card = await { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.takeIf { it.view != null } }
        assertEquals("car-2", card.requireArguments().getString("car_id"))
        await { dialog.takeIf { it.dialog == null } }
    }
}
