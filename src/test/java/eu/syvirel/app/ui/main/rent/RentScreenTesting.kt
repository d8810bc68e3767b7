package eu.syvirel.app.ui.main.rent

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

/** Waits, with the main looper running (its clock too, for the rent screen's polling), until [condition] holds. */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Finishes [rentId] at the stand-in, unless it is finished. */
fun finish(rentId: String) {
    if (status(rentId) != RentStatus.FINISHED) runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
}

/** The status of [rentId] at the backend stand-in. */
fun status(rentId: String) = runBlocking { Rents().repository.getRent(rentId, true).status }

/** Reserves [car] for the signed-in user at the stand-in and takes the rent through [steps]. */
fun rent(car: String, vararg steps: RentStatus): String = runBlocking {
    val id = RentProcessRepoImpl(
        ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
        PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
    ).postRent(PostRentParams(car, "offer-$car-minute", null)).rentId!!
    steps.forEach { Rents().change.execute(ChangeRentRequest(id, it)) }
    id
}

/** Opens the rent screen of the navigation graph on [rentId] and answers it once it shows the panel of [status]. */
fun openRent(rentId: String, status: RentStatus): Pair<HostActivity, Fragment> {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
    val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        .navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
    return activity to panel(activity, status)
}

/** The rent screen's panel of [status], once it shows. */
fun panel(activity: HostActivity, status: RentStatus): Fragment {
    val panel = { (activity.currentFragment as? bn1)?.childFragmentManager?.findFragmentByTag(status.name) }
    await { panel()?.view != null }
    return panel()!!
}
