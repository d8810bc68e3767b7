/*
 * Tests the parking screen's view model as the app's dependency graph builds it, against
 * StandInServer. The parked helper signs in, posts a rent through the rent process repository and
 * steps it through prepare, driving and parking. It then builds the view model with the rent id in
 * its saved state. Each test subscribes to the model's events, calls one action, and waits on the
 * events or on the rent's status read back from the repository. Teardown switches file uploads
 * back on and clears the session token.
 */
package eu.syvirel.app.ui.main.rent.parking

import androidx.lifecycle.SavedStateHandle
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rents.RentDetails.RentKind

/** The parking screen's view model, as the app component builds it, on a rent parked at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RentParkingViewModelTest {

    /**
     * Lazy, so the use cases are built on first use; parked and every test share this one instance
     * for status changes.
     */
    private val rents by lazy { Rents() }

    @After
    fun signOut() {
        StandInServer.fileUploadDown = false
        ApiClient.token = null
    }

    /** The screen's events, as the screen hears them. */
    private fun heard(model: RentParkingViewModel) = java.util.concurrent.CopyOnWriteArrayList<RentParkingViewModel.ViewEvent>().also { events ->
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { model.eventFlow.collect { events += it } }
    }

    /**
     * Builds a fresh Rents on each call and blocks until the rent comes back, so each assertion
     * reads the status anew.
     */
    private fun status(rentId: String) = runBlocking { Rents().repository.getRent(rentId, true).status }

    /** A rent of [carId] driven and parked, and the parking screen's view model for it. */
    private fun parked(phone: String, carId: String): Pair<RentParkingViewModel, String> {
        signIn(phone)
        // Runs the whole setup blocking, so the rent is parked before the view model exists.
        val rentId = runBlocking {
            val id = RentProcessRepoImpl(
                ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
                PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
            ).postRent(PostRentParams(carId, "offer-$carId-minute", null)).rentId!!
            // Each status is its own change request, applied in order and ending with the rent
            // parked.
            for (status in listOf(RentStatus.PREPARE, RentStatus.DRIVING, RentStatus.PARKING)) rents.change.execute(ChangeRentRequest(id, status))
            id
        }
        // The saved state's rent_id entry is how the view model is given this rent.
        val component = appGraph.ViewModelBuilder().savedStateHandle(SavedStateHandle(mapOf("rent_id" to rentId))).build()
        // The model is taken from the component's provider map, keyed by the view model's class
        // name; !! throws if the graph has no entry for it.
        val model = (component as AppComponent.ViewModelComponentImpl).hiltViewModelMap[RentParkingViewModel::class.java.name]!!.get()
        return model as RentParkingViewModel to rentId
    }

    @Test
    fun aParkedRentIsDrivenAgainThenFinishedFromParking() {
        val (model, rentId) = parked("+79995550631", "car-1")
        // Both the parked rent and the user data must be loaded; the user's name is passed to
        // onFinishRentClicked later.
        await { model.rent.value?.state == RentKind.PARKING && model.userData.value != null }

        // Subscribed before the action, so its events are collected.
        val events = heard(model)
        model.onChangeToDrivingGearClicked()
        await { events.isNotEmpty() }
        assertEquals(RentStatus.DRIVING, status(rentId))
        // A successful switch gives exactly one event, a vibration with true.
        assertEquals(listOf(RentParkingViewModel.ViewEvent.Vibrate(true)), events)

        // The rent is parked again through the use case directly, so finishing is tried from
        // parking.
        runBlocking { rents.change.execute(ChangeRentRequest(rentId, RentStatus.PARKING)) }
        model.onFinishRentClicked(model.userData.value!!.name)
        await { status(rentId) == RentStatus.FINISHED }
    }

    @Test
    fun aRentFinishedElsewhereCannotBeDrivenAgain() {
        val (model, rentId) = parked("+79995550632", "car-1")
        // The rent is finished outside the model, so its later request to drive cannot succeed.
        runBlocking { rents.change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }

        val events = heard(model)
        model.onChangeToDrivingGearClicked()
        // The failure gives two events, a vibration with false and then an unknown error, and the
        // rent stays finished.
        await { events.size == 2 }
        assertEquals(listOf(RentParkingViewModel.ViewEvent.Vibrate(false), RentParkingViewModel.ViewEvent.UnknownError), events)
        assertEquals(RentStatus.FINISHED, status(rentId))
    }

    @Test
    fun aPhotoThatCannotBeUploadedShowsAnError() {
        val (model, rentId) = parked("+79995550633", "car-1")
        await { model.rent.value?.state == RentKind.PARKING && model.userData.value != null }
        // A small temporary jpg gives onPhotoTaken a real file path.
        val photo = java.io.File.createTempFile("defect", ".jpg").apply { writeBytes(ByteArray(16)) }
        // Switched off after the model has loaded, and back on in signOut.
        StandInServer.fileUploadDown = true

        val events = heard(model)
        model.onPhotoTaken(photo.path)
        await { events.isNotEmpty() }
        assertEquals(listOf(RentParkingViewModel.ViewEvent.UnknownError), events)
        // Finishes the rent so it does not stay open after the test.
        runBlocking { rents.change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }
}
