package eu.syvirel.app.ui.main.rent

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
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
import ru.belkacar.belkacar.R

/** Finishes [rentId] at the stand-in, unless it is finished. */
fun finish(rentId: String) {
    if (status(rentId) != RentStatus.FINISHED) runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
}

/** The status of [rentId] at the backend stand-in. */
fun status(rentId: String) = runBlocking { Rents().repository.getRent(rentId, true).status }

/**
 * Reserves [car] for the signed-in user at the stand-in (without one, whichever car is free: the tests
 * of one run share them) and takes the rent through [steps].
 */
fun rent(car: String?, vararg steps: RentStatus): String = runBlocking {
    val process = RentProcessRepoImpl(
        ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
        PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
    )
    val id = if (car != null) process.postRent(PostRentParams(car, "offer-$car-minute", null)).rentId!!
    else listOf("car-1", "car-2", "car-3").firstNotNullOf { runCatching { process.postRent(PostRentParams(it, "offer-$it-minute", null)).rentId }.getOrNull() }
    steps.forEach { Rents().change.execute(ChangeRentRequest(id, it)) }
    id
}

/** Opens the rent screen of the navigation graph on [rentId] and answers it once it shows the panel of [status]. */
fun openRent(rentId: String, status: RentStatus): Pair<HostActivity, Fragment> {
    val activity = startHost()
    (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        .navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
    return activity to panel(activity, status)
}

/** The rent screen's panel of [status], once it shows. */
fun panel(activity: HostActivity, status: RentStatus): Fragment = await(advance = true) {
    (activity.currentFragment as? bn1)?.childFragmentManager?.findFragmentByTag(status.name)?.takeIf { it.view != null }
}
