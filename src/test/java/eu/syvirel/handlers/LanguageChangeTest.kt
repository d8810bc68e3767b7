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

    private fun languageOfRequestsAfter(mark: Int) = await(advance = true) {
        StandInServer.received.drop(mark).firstOrNull()?.headers?.get("-X-Belkacar-Language")
    }

    @Test
    fun afterALocaleChangeTheNextRequestCarriesTheNewLanguage() {
        var mark = StandInServer.received.size
        val main = openMain("+79995550921")
        assertEquals("en", languageOfRequestsAfter(mark))

        // The system changes the language and tells the app's receiver.
        RuntimeEnvironment.setQualifiers("ru")
        main.requireContext().sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        await { true }
        // The user opens the menu, which loads the user.
        mark = StandInServer.received.size
        main.requireView().findViewById<View>(R.id.menu_button)!!.performClick()
        await { main.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view) }
        assertEquals("ru", languageOfRequestsAfter(mark))
    }
}
