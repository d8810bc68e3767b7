package eu.syvirel.app.ui.main.rent.act

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class RentActTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theActOfAReservedRentIsShown() {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550701")
        val rentId = rent(null)

        // Opened through the navigation graph, as the launcher activity opens it (openRentAct); the screen gets its
        // view model from the app component's view-model map, through its Hilt base.
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.rentActFragment, bundleOf("rentId" to rentId))

        await { activity.findViewById<View>(R.id.progress)?.visibility == View.GONE }
        assertEquals("Act of rent $rentId", activity.findViewById<TextView>(R.id.description)!!.text.toString())
        // The car goes back to the tests that follow.
        runBlocking { ApiClient.create(RentApi::class.java).putRentAsync(rentId, PutRentAsyncRequest("finished")) }
    }
}
