package eu.syvirel.app.ui.main.search

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import eu.syvirel.app.databinding.FragmentSearchCarByPlateNumberBinding
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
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
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class SearchCarByPlateNumberTest {

    /** The main screen's side of the plate search: it opens the dialog and hears its result. */
    class Opener : Fragment() {
        var found: Bundle? = null

        fun openSearch(): Fu1 {
            childFragmentManager.setFragmentResultListener("EXTRA_SEARCH_BY_PLATE_LISTENER", this) { _, bundle -> found = bundle }
            return Fu1().also { it.show(childFragmentManager, null) }
        }
    }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun search(dialog: Fu1, plate: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val vb = FragmentSearchCarByPlateNumberBinding.bind(dialog.requireView())
        vb.plateNumber.setText(plate)
        vb.findButton.performClick()
    }

    @Test
    fun aPlateNumberFindsItsCarAndAnUnknownOneSaysSo() {
        signIn("+79995550411")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val opener = Opener()
        activity.supportFragmentManager.beginTransaction().add(R.id.navigation_host_container, opener).commitNow()

        // An unknown plate: the dialog stays and shows the backend's message.
        val first = opener.openSearch()
        search(first, "X000XX00")
        val error = await { FragmentSearchCarByPlateNumberBinding.bind(first.requireView()).error.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertTrue(error.text.toString(), error.text.contains("X000XX00"))
        assertEquals(null, opener.found)

        // A known plate (typed with a space): the car goes back to the main screen and the dialog closes.
        // The find button takes one click a half second.
        Thread.sleep(600)
        search(first, "b456 cd77")
        val found = await { opener.found }
        assertEquals("car-2", found.getString("EXTRA_FOUND_CAR"))
        assertTrue(found.getString("EXTRA_FOUND_CAR_GEOZONE_ID")!!.isNotEmpty())
        await { first.takeIf { it.dialog == null } }
    }
}
