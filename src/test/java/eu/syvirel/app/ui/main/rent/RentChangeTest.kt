/*
 * Tests that drive ChangeRentUseCaseImpl against StandInServer through real API clients. Each test
 * stores a server token in ApiClient.token, wires the repositories by hand, creates a rent with
 * postRent and then asks the use case for status changes. The first test walks one rent from
 * reserve to finish and checks that asking for PREPARE after DRIVING throws
 * UnknownRentProcessException without changing the rent. The second checks that a poller reading
 * only once an hour still emits the new state straight after a change. Both tests share fixed
 * single-entry wifi and location readings, which are passed to the use case.
 */
package eu.syvirel.app.ui.main.rent

import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.ChangeRentUseCaseImpl
import io.appmetrica.analytics.impl.GeoLocation
import io.appmetrica.analytics.impl.LocationRepository
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.PutRentAsyncRequestMapper
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentMobileApi
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentMapper
import io.appmetrica.analytics.impl.RentPoller
import io.appmetrica.analytics.impl.RentPollerRepo
import io.appmetrica.analytics.impl.RentPollerRepository
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRemoteRepository
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.UnknownRentProcessException
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import io.appmetrica.analytics.impl.WiFiNetworksDataRepository
import io.appmetrica.analytics.impl.WifiNetworkEntity
import io.appmetrica.analytics.impl.RentEntity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A rent changed through its use case against the backend stand-in, from reserve to finish. */
@RunWith(RobolectricTestRunner::class)
class RentChangeTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /**
     * Only the token is set: the app's code-and-confirm flow and the stored user id are skipped.
     */
    private fun signIn(phone: String) {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn(phone)
    }

    /**
     * A single fixed network reading and, below, a single fixed location, the same on every call.
     */
    private val wifi = object : WiFiNetworksDataRepository {
        override suspend fun getWiFiNetworks() = listOf(WifiNetworkEntity("00:11:22:33:44:55", -40, 10L))
    }
    private val locations = object : LocationRepository {
        override suspend fun getLocations() = listOf(GeoLocation(55.75, 37.61, 150.0, 5.0, "gps", 0L))
    }

    @Test
    fun rentRunsFromReserveToFinishAndRefusesAWrongChange() = runBlocking {
        signIn("+79995550601")
        val rentRepo = RentRemoteRepository(ApiClient.create(RentMobileApi::class.java), RentMapper())
        val processRepo = RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        )
        // Given the once-an-hour reading of 3_600_000 below, 1000 here is one read per second.
        val changeRent = ChangeRentUseCaseImpl(rentRepo, processRepo, RentPollerRepo(rentRepo, 1000), wifi, locations)

        // The !! fails the test if postRent returns no rent id.
        val rentId = processRepo.postRent(PostRentParams("car-2", "offer-car-2-minute", null)).rentId!!
        assertEquals(RentStatus.RESERVE, rentRepo.getRent(rentId, false).status)
        assertEquals("car-2", rentRepo.getRent(rentId, false).car.id)

        // Each change must return exactly the requested status; the last step, PARKING back to
        // DRIVING, checks that the rent can return to driving.
        for (status in listOf(RentStatus.PREPARE, RentStatus.DRIVING, RentStatus.PARKING, RentStatus.DRIVING)) {
            assertEquals(status, changeRent(ChangeRentRequest(rentId, status)).status)
        }
        // assertThrows takes a plain lambda, so the suspend call is wrapped in its own
        // runBlocking.
        assertThrows(UnknownRentProcessException::class.java) {
            runBlocking { changeRent(ChangeRentRequest(rentId, RentStatus.PREPARE)) }
        }
        // Reading the rent again after the refusal shows it is still DRIVING.
        assertEquals(RentStatus.DRIVING, rentRepo.getRent(rentId, true).status)

        assertEquals(RentStatus.FINISHED, changeRent(ChangeRentRequest(rentId, RentStatus.FINISHED)).status)
    }

    @Test
    fun anObservedRentShowsASettledChangeAtOnce() = runBlocking {
        signIn("+79995550602")
        val rentRepo = RentRemoteRepository(ApiClient.create(RentMobileApi::class.java), RentMapper())
        val processRepo = RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        )
        // Read once an hour: only the change itself can bring the new state in time.
        val poller = RentPollerRepo(rentRepo, 3_600_000)
        val changeRent = ChangeRentUseCaseImpl(rentRepo, processRepo, poller, wifi, locations)
        val rentId = processRepo.postRent(PostRentParams("car-3", "offer-car-3-minute", null)).rentId!!
        val states = RentPollerRepository(poller).poll(RentPoller.Params(rentId))
        // With an unlimited buffer, send never suspends, so the collector keeps up with every
        // state the flow emits.
        val seen = Channel<RentEntity>(Channel.UNLIMITED)
        // This is a child of the test's runBlocking, which does not return until its children end;
        // hence the cancel below.
        val watching = launch { states.collect { seen.send(it) } }

        // The first read has arrived, so the watch is listening when the change is made.
        assertEquals(RentStatus.RESERVE, withTimeout(30_000) { seen.receive() }.status)
        changeRent(ChangeRentRequest(rentId, RentStatus.PREPARE))
        assertEquals(RentStatus.PREPARE, withTimeout(30_000) { seen.receive() }.status)
        // The watch is cancelled before the last change, so runBlocking can complete once the rent
        // is finished.
        watching.cancel()
        changeRent(ChangeRentRequest(rentId, RentStatus.FINISHED))
        // The block ends with Unit so that runBlocking, and therefore the test method, returns
        // Unit, as JUnit requires.
        Unit
    }
}
