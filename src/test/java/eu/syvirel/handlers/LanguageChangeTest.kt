package eu.syvirel.handlers

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.belkacar.belkacar.R

/** The app's requests carry its language; when the system changes it, the next request carries the new one. */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    private fun requestAfter(last: StandInServer.Received?) = await(advance = true) { StandInServer.receivedAfter(last).firstOrNull() }

    @Test
    fun afterALocaleChangeTheNextRequestCarriesTheNewLanguage() {
        var last = StandInServer.received.lastOrNull()
        val main = openMain("+79995550921")
        val first = requestAfter(last)
        assertEquals("en", first.headers["-X-Belkacar-Language"])
        assertTrue(first.headers["User-Agent"]!!, first.headers["User-Agent"]!!.startsWith("RideClient/1.0 "))

        // The system changes the language and tells the app's receiver.
        RuntimeEnvironment.setQualifiers("ru")
        main.requireContext().sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        await { true }
        // The user opens the menu, which loads the user.
        last = StandInServer.received.lastOrNull()
        main.requireView().findViewById<View>(R.id.menu_button)!!.performClick()
        await { main.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view) }
        assertEquals("ru", requestAfter(last).headers["-X-Belkacar-Language"])
    }
}
