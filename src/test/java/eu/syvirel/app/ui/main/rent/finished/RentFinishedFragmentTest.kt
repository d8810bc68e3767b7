package eu.syvirel.app.ui.main.rent.finished

import android.content.Intent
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
import java.time.Duration

/** The rent screen on a driven rent that finishes shows the rent's receipt from the backend. */
@RunWith(RobolectricTestRunner::class)
class RentFinishedFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aDrivenRentThatFinishesShowsItsReceipt() {
        signIn("+79995550781")
        val change = Rents().change
        val rentId = runBlocking {
            val id = RentProcessRepoImpl(
                ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
                PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
            ).postRent(PostRentParams("car-1", "offer-car-1-minute", null)).rentId!!
            change.execute(ChangeRentRequest(id, RentStatus.PREPARE))
            change.execute(ChangeRentRequest(id, RentStatus.DRIVING))
            id
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
        // The rent screen has heard the driven rent before it finishes.
        await { (activity.currentFragment as? bn1)?.childFragmentManager?.findFragmentByTag("DRIVING") }
        runBlocking { change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }

        val panel = await {
            (activity.currentFragment as? bn1)?.childFragmentManager?.findFragmentByTag("FINISHED")?.takeIf { it.view != null }
        }
        val list = panel.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.receipt_items)!!
        val rows = await {
            (0 until list.childCount).map { i -> list.getChildAt(i) }
                .map { row -> row.findViewById<TextView>(R.id.name)!!.text.toString() to row.findViewById<TextView>(R.id.value)!!.text.toString() }
                .takeIf { it.isNotEmpty() }
        }
        assertEquals("Minutes" to "10 RUB", rows.first())
        // After the receipt's items, the duration of the ride.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("10 RUB", panel.requireView().findViewById<TextView>(R.id.price)!!.text.toString())
        // A ride by minutes asks how its offers were: fine, too expensive, or in the user's words.
        val poll = panel.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ride_poll_buttons)!!
        await { poll.adapter!!.itemCount.takeIf { it == 3 } }
    }
}
