package eu.syvirel.app.ui.main.rent.reserve

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.PutRentAsyncRequestMapper
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import io.appmetrica.analytics.impl.bn1
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/** The rent screen of the navigation graph on a reserved rent shows the reserve panel, whose hold button prepares the rent. */
@RunWith(RobolectricTestRunner::class)
class RentReserveFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun status(rentId: String) = runBlocking { Rents().repository.getRent(rentId, true).status }

    @Test
    fun theReservePanelShowsTheCarAndPreparesTheRent() {
        signIn("+79995550711")
        val rentId = runBlocking {
            RentProcessRepoImpl(
                ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
                PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
            ).postRent(PostRentParams("car-1", "offer-car-1-minute", null)).rentId!!
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
        await { (activity.currentFragment as? bn1)?.childFragmentManager?.findFragmentByTag("RESERVE")?.view != null }
        val panel = (activity.currentFragment as bn1).childFragmentManager.findFragmentByTag("RESERVE") as RentReserveFragment
        await { panel.vb.modelText.text.isNotEmpty() }

        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.61
        })
        panel.vb.prepareButton.onDoneListener()
        await { status(rentId) == RentStatus.PREPARE }

        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }
}
