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
import io.appmetrica.analytics.impl.RentApi3
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentMapper
import io.appmetrica.analytics.impl.RentPollerRepo
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRemoteRepository
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.UnknownRentProcessException
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import io.appmetrica.analytics.impl.WiFiNetworksDataRepository
import io.appmetrica.analytics.impl.WifiNetworkEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A rent changed through its use case against the backend stand-in, from reserve to finish. */
@RunWith(RobolectricTestRunner::class)
class RentChangeTest {

    @Test
    fun rentRunsFromReserveToFinishAndRefusesAWrongChange() = runBlocking {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn("+79995550601")
        val rentRepo = RentRemoteRepository(ApiClient.create(RentApi3::class.java), RentMapper())
        val processRepo = RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        )
        val wifi = object : WiFiNetworksDataRepository {
            override suspend fun getWiFiNetworks() = listOf(WifiNetworkEntity("00:11:22:33:44:55", -40, 10L))
        }
        val locations = object : LocationRepository {
            override suspend fun getLocations() = listOf(GeoLocation(55.75, 37.61, 150.0, 5.0, "gps", 0L))
        }
        val changeRent = ChangeRentUseCaseImpl(rentRepo, processRepo, RentPollerRepo(rentRepo, 1000), wifi, locations)

        val rentId = processRepo.postRent(PostRentParams("car-2", "offer-car-2-minute", null)).rentId!!
        assertEquals(RentStatus.RESERVE, rentRepo.getRent(rentId, false).status)
        assertEquals("car-2", rentRepo.getRent(rentId, false).car.id)

        for (status in listOf(RentStatus.PREPARE, RentStatus.DRIVING, RentStatus.PARKING, RentStatus.DRIVING)) {
            assertEquals(status, changeRent(ChangeRentRequest(rentId, status)).status)
        }
        assertThrows(UnknownRentProcessException::class.java) {
            runBlocking { changeRent(ChangeRentRequest(rentId, RentStatus.PREPARE)) }
        }
        assertEquals(RentStatus.DRIVING, rentRepo.getRent(rentId, true).status)

        assertEquals(RentStatus.FINISHED, changeRent(ChangeRentRequest(rentId, RentStatus.FINISHED)).status)
    }
}
