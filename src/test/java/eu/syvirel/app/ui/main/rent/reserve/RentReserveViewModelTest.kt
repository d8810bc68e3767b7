/*
 * Builds RentReserveViewModel through the app's view-model component, with a SavedStateHandle
 * holding rent_id, for a rent posted the way the car screen posts it. One test loads the reserved
 * rent, sets a GPS fix and switches the rent to PREPARE, expecting the event Vibrate(true). The
 * other switches with no fix, expecting the rent to stay RESERVE and the events Vibrate(false)
 * then ShowRentError, and then finishes the rent from reserve. Statuses are read back from the
 * backend rather than from the model.
 */
package eu.syvirel.app.ui.main.rent.reserve

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AppComponent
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rents.RentDetails.RentKind

/** The reserve screen's view model, as the app component builds it, on a rent reserved at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RentReserveViewModelTest {

    /**
     * The application context is used to reach the LocationManager whose GPS fix the tests set.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /** Reserves [carId] as the car screen does, and builds the reserve screen's view model for the rent. */
    private fun reserved(phone: String, carId: String): Pair<RentReserveViewModel, String> {
        signIn(phone)
        // The offer id is built from the car id, so car-1 posts "offer-car-1-minute". The !! makes
        // the test fail if the post returns no rent id.
        val rentId = runBlocking {
            RentProcessRepoImpl(
                ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
                PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
            ).postRent(PostRentParams(carId, "offer-$carId-minute", null)).rentId!!
        }
        // The model reads the rent it works on from the SavedStateHandle under "rent_id".
        val component = appGraph.ViewModelBuilder().savedStateHandle(SavedStateHandle(mapOf("rent_id" to rentId))).build()
        // Hilt view models sit in the map under their class name; the !! fails the test if
        // RentReserveViewModel is not registered.
        val model = (component as AppComponent.ViewModelComponentImpl).hiltViewModelMap[RentReserveViewModel::class.java.name]!!.get()
        return model as RentReserveViewModel to rentId
    }

    /**
     * The status is fetched through Rents' repository, independent of anything the model holds.
     */
    private fun status(rentId: String) = runBlocking { Rents().repository.getRent(rentId, true).status }

    @Test
    fun theReservedRentLoadsAndSwitchesToPrepare() {
        val (model, rentId) = reserved("+79995550611", "car-1")
        // The model's rent loads after it is built, so the test waits until its state reads
        // RESERVE.
        await { model.rent.value?.state == RentKind.RESERVE }
        assertEquals("car-1", model.rent.value!!.car.rentCarId)

        // The device knows where the user stands, as switching to prepare asks.
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.61
        })
        // switchRentToPrepare finishes inside runBlocking before the next line runs, so the status
        // check reads the backend after the change.
        runBlocking { model.switchRentToPrepare() }
        assertEquals(RentStatus.PREPARE, status(rentId))
        // withTimeout bounds the wait for an event to 30 seconds, so a missing event fails the
        // test instead of blocking it.
        assertEquals(RentReserveViewModel.ViewEvent.Vibrate(true), runBlocking { withTimeout(30_000) { model.eventFlow.first() } })

        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun withoutAKnownPositionTheRentStaysReservedAndAnErrorShows() {
        val (model, rentId) = reserved("+79995550613", "car-1")
        runBlocking { model.switchRentToPrepare() }
        assertEquals(RentStatus.RESERVE, status(rentId))
        runBlocking {
            withTimeout(30_000) {
                // The order is part of the rule: Vibrate(false) must come before ShowRentError.
                assertEquals(RentReserveViewModel.ViewEvent.Vibrate(false), model.eventFlow.first())
                assertEquals(RentReserveViewModel.ViewEvent.ShowRentError, model.eventFlow.first())
            }
        }
        // The still-reserved rent is ended from the reserve step, and the backend must then read
        // FINISHED.
        runBlocking { model.finishRentFromReserve(null) }
        assertEquals(RentStatus.FINISHED, status(rentId))
    }
}
