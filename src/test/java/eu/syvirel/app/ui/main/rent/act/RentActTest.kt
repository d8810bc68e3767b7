package eu.syvirel.app.ui.main.rent.act

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.ui.main.rent.await
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.PutRentAsyncRequestMapper
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val process = RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        )
        // The stand-in's cars are shared by the tests of one run: reserve whichever is free.
        val rentId = listOf("car-1", "car-2", "car-3").firstNotNullOf { car ->
            runCatching { runBlocking { process.postRent(PostRentParams(car, "offer-$car-minute", null)).rentId } }.getOrNull()
        }

        // Opened through the navigation graph, as the launcher activity opens it (openRentAct); the screen gets its
        // view model from the app component's view-model map, through its Hilt base.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.rentActFragment, bundleOf("rentId" to rentId))

        await { activity.findViewById<View>(R.id.progress)?.visibility == View.GONE }
        assertEquals("Act of rent $rentId", activity.findViewById<TextView>(R.id.description)!!.text.toString())
        // The car goes back to the tests that follow.
        runBlocking { ApiClient.create(RentApi::class.java).putRentAsync(rentId, PutRentAsyncRequest("finished")) }
    }
}
