/*
 * Builds RentDrivingViewModel through the app graph's ViewModelBuilder, with a SavedStateHandle
 * holding rent_id. Before that, it posts a rent with RentProcessRepoImpl and moves it through
 * PREPARE to DRIVING. It checks that the model loads the rent and the signed-in user, and that
 * parkingRent sets the backend status to PARKING and emits Command.Vibrate(true). It also checks
 * that finishRent finishes the rent once it is driven again. The local status() reads each result
 * back from the repository, independently of the model's state.
 */
package eu.syvirel.app.ui.main.rent.driving

import androidx.lifecycle.SavedStateHandle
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
import io.sentry.Sentry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The driving screen's view model, as the app component builds it, on a rent driven at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RentDrivingViewModelTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /**
     * Builds a new Rents for each call and reads the rent through its repository.
     */
    private fun status(rentId: String) = runBlocking { Rents().repository.getRent(rentId, true).status }

    @Test
    fun aDrivenRentShowsItsUserParksAndFinishes() {
        val session = signIn("+79995550621")
        val rents = Rents()
        val rentId = runBlocking {
            // The rent is posted directly with offer-car-1-minute. rentId!! fails the test if the
            // response carries no id.
            val id = RentProcessRepoImpl(
                ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
                PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
            ).postRent(PostRentParams("car-1", "offer-car-1-minute", null)).rentId!!
            // Moves the rent to PREPARE and then DRIVING, in the same order the other rent tests
            // use.
            rents.change.execute(ChangeRentRequest(id, RentStatus.PREPARE))
            rents.change.execute(ChangeRentRequest(id, RentStatus.DRIVING))
            id
        }
        // rent_id in the SavedStateHandle tells the model which rent to load.
        val component = appGraph.ViewModelBuilder().savedStateHandle(SavedStateHandle(mapOf("rent_id" to rentId))).build()
        // The model is looked up by class name in hiltViewModelMap. The cast exposes that map on
        // the component's implementation.
        val model = (component as AppComponent.ViewModelComponentImpl).hiltViewModelMap[RentDrivingViewModel::class.java.name]!!.get() as RentDrivingViewModel

        // Both live data values fill asynchronously, so await polls until the rent id matches and
        // a user is present.
        await { model.rentLiveData.value?.id == rentId && model.userLiveData.value != null }
        // The user's phone is compared in its formatted form, with country code, brackets and
        // dashes.
        assertEquals("+7 (999) 555-06-21", model.userLiveData.value!!.phone)
        // userId must equal the id of the session returned by signIn.
        assertEquals(session.id, model.userId)

        runBlocking { model.parkingRent(Sentry.startTransaction("rent", "parking")) }
        assertEquals(RentStatus.PARKING, status(rentId))
        // first() suspends until the model emits a command. The 30_000 ms timeout turns a missing
        // Vibrate into a failure instead of a hang.
        assertEquals(RentDrivingViewModel.Command.Vibrate(true), runBlocking { withTimeout(30_000) { model.commandFlow.first() } })

        // finishRent is exercised from DRIVING, so the rent is first driven again through the use
        // case.
        runBlocking { rents.change.execute(ChangeRentRequest(rentId, RentStatus.DRIVING)) }
        runBlocking { model.finishRent(rentId, Sentry.startTransaction("rent", "finish")) }
        assertEquals(RentStatus.FINISHED, status(rentId))
    }
}
