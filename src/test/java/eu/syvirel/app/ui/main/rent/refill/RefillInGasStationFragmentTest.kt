/*
 * Runs RefillInGasStationFragment against StandInServer. Each test signs in under its own phone
 * number, creates a rent with a refill at a station and opens the card inside RentScreen, which
 * records every moveToStep call. The tests cover several behaviours: the PIN and fuel type shown;
 * the finish dialog moving the refill to "checking" and reporting the next step; the doors button
 * label; a code-paid station; and the rent screen choosing the station card over the driving
 * panel, including after one refused refill load. Each test ends its rent itself, and @After
 * resets refillDown and the token.
 */
package eu.syvirel.app.ui.main.rent.refill

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.rentId
import eu.syvirel.app.ui.main.rent.reserveFromMap
import eu.syvirel.standin.StandInServer
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import io.appmetrica.analytics.impl.RefillApi
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.RentSheetHost
import io.appmetrica.analytics.impl.iZ
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class RefillInGasStationFragmentTest {

    /** The rent screen that holds the refill card and hears which step comes next. */
    class RentScreen : Fragment(), RefillInGasStationFragment.Interactor, RentSheetHost {
        /**
         * Each moveToStep call is kept as a (current, next) pair; the finish test expects exactly
         * one pair, with REFILL_IN_GAS_STATION as current.
         */
        val steps = mutableListOf<Pair<RentEntity.RentStatus?, RentEntity.RentStatus>>()
        override fun moveToStep(currentStatus: RentEntity.RentStatus?, nextStatus: RentEntity.RentStatus) {
            steps += currentStatus to nextStatus
        }
        /**
         * The loading and button callbacks are ignored here; only the step change is checked.
         */
        override fun setLoading(loading: Boolean) = Unit
        override fun setButtonsEnabled(enabled: Boolean) = Unit
    }

    @After
    fun signOut() {
        // This runs even when a test fails, so a test that set refillDown cannot leave later tests
        // facing refused refill loads.
        StandInServer.refillDown = false
        ApiClient.token = null
    }

    /**
     * Signs in, creates a rent with no car chosen, then creates a refill for it at the given
     * station through iZ. It returns the pair (rentId, refillId).
     */
    private fun reserveWithRefill(phone: String, station: String = "station-1"): Pair<String, String> {
        signIn(phone)
        val rentId = rent(null)
        val refill = runBlocking { iZ(ApiClient.create(RefillApi::class.java)).c(iZ.a(rentId, station)) }
        return rentId to refill.id
    }

    /**
     * The card gets the rent id under "rent_id" in its arguments. It is added under the tag
     * "card", and commitNow makes it findable by that tag on the return line.
     */
    private fun openCard(rentId: String): Pair<RentScreen, Fragment> {
        val screen = RentScreen()
        startHost(screen)
        screen.childFragmentManager.beginTransaction()
            .add(RefillInGasStationFragment().apply { arguments = bundleOf("rent_id" to rentId) }, "card")
            .commitNow()
        return screen to screen.childFragmentManager.findFragmentByTag("card")!!
    }

    @Test
    fun theCardShowsThePinAndFinishesTheRefill() {
        val (rentId, refillId) = reserveWithRefill("+79995550821")
        val (screen, card) = openCard(rentId)
        // The card loads the refill after it is attached, so the check waits for the PIN "1234" to
        // arrive before reading the fuel type.
        await(advance = true) { card.requireView().findViewById<TextView>(R.id.pin)!!.text == "1234" }
        assertEquals("AI-95", card.requireView().findViewById<TextView>(R.id.type)!!.text.toString())

        card.requireView().findViewById<View>(R.id.button)!!.performClick()
        // The finish dialog opens on the card's own child fragment manager, not on the screen's.
        await(advance = true) { card.childFragmentManager.fragments.isNotEmpty() }
        card.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.finish)!!.performClick()
        await(advance = true) { screen.steps.isNotEmpty() }
        // single() also fails if moveToStep was called more than once.
        assertEquals(RentEntity.RentStatus.REFILL_IN_GAS_STATION, screen.steps.single().first)
        // The backend itself is asked for the refill's state: after finish it reads "checking".
        assertEquals("checking", runBlocking { ApiClient.create(RefillApi::class.java).getRefill(refillId) }.refill.status)
        // The car goes back to the tests that follow.
        runBlocking { ApiClient.create(RentApi::class.java).putRentAsync(rentId, PutRentAsyncRequest("finished")) }
    }

    @Test
    fun theDoorsButtonLocksADrivenCar() {
        val (rentId, _) = reserveWithRefill("+79995550822")
        val rents = ApiClient.create(RentApi::class.java)
        // The rent is moved to prepare and then to driving, in that order, before the card opens,
        // so the doors button starts with the driving label.
        runBlocking { listOf("prepare", "driving").forEach { rents.putRentAsync(rentId, PutRentAsyncRequest(it)) } }
        val (_, card) = openCard(rentId)
        val doors = card.requireView().findViewById<TextView>(R.id.doors_button)!!
        // For a driven car the doors button reads refill_driving_button; a click locks the car and
        // switches it to refill_parking_button.
        await(advance = true) { doors.text == card.getString(R.string.refill_driving_button) }

        doors.performClick()
        await(advance = true) { doors.text == card.getString(R.string.refill_parking_button) }
        assertEquals(card.getString(R.string.refill_parking_button), doors.text.toString())
        runBlocking { rents.putRentAsync(rentId, PutRentAsyncRequest("finished")) }
    }

    @Test
    fun aStationPaidByCodeGetsTheCodeFirst() {
        // station-2 is paid by code: its main button reads "Get code", and the code "fuelpay"
        // shows in code_data only after the click.
        val (rentId, _) = reserveWithRefill("+79995550823", "station-2")
        val (_, card) = openCard(rentId)
        val button = card.requireView().findViewById<TextView>(R.id.button)!!
        await(advance = true) { button.text == "Get code" }

        button.performClick()
        await(advance = true) { card.requireView().findViewById<TextView>(R.id.code_data)!!.text == "fuelpay" }
        assertEquals("fuelpay", card.requireView().findViewById<TextView>(R.id.code_data)!!.text.toString())
        runBlocking { ApiClient.create(RentApi::class.java).putRentAsync(rentId, PutRentAsyncRequest("finished")) }
    }

    @Test
    fun aRentWhoseRefillIsAtTheStationShowsItsCard() {
        // reserveFromMap returns the rent screen in second place; its rentId identifies the rent
        // that is driven below.
        val (_, screen) = reserveFromMap("+79995550824")
        val rents = ApiClient.create(RentApi::class.java)
        runBlocking {
            // The rent is driven first; then its refill is created and put to "refilling" inside
            // the same blocking call.
            listOf("prepare", "driving").forEach { rents.putRentAsync(screen.rentId, PutRentAsyncRequest(it)) }
            val refill = iZ(ApiClient.create(RefillApi::class.java)).c(iZ.a(screen.rentId, "station-1"))
            ApiClient.create(RefillApi::class.java).putRefill(refill.id, "refilling")
        }
        // The rent screen hears of the driven rent with its refill going: the card at the station, not the driving panel.
        val card = screen.panel(RentEntity.RentStatus.REFILL_IN_GAS_STATION.name)
        await(advance = true) { card.requireView().findViewById<TextView>(R.id.pin)!!.text == "1234" }
        // No DRIVING panel may be left on the rent screen next to the station card.
        assertEquals(null, screen.childFragmentManager.findFragmentByTag(RentEntity.RentStatus.DRIVING.name))
        // Ends every rent still open, so the next test can reserve again.
        StandInServer.finishOpenRents()
    }

    @Test
    fun aRefillThatFailedToLoadShowsItsCardOnTheNextPoll() {
        val (_, screen) = reserveFromMap("+79995550825")
        // The refill goes at the station before the rent is driven; its load is refused once.
        runBlocking {
            val refill = iZ(ApiClient.create(RefillApi::class.java)).c(iZ.a(screen.rentId, "station-1"))
            // refillDown is set after the refill exists, so the refill itself is created; the rent
            // screen's later load of it is the one that is refused.
            StandInServer.refillDown = true
            ApiClient.create(RefillApi::class.java).putRefill(refill.id, "refilling")
            listOf("prepare", "driving").forEach { ApiClient.create(RentApi::class.java).putRentAsync(screen.rentId, PutRentAsyncRequest(it)) }
        }
        // The rent screen hears of the driven rent but not of its refill: the driving panel, until the refill loads.
        screen.panel(RentEntity.RentStatus.DRIVING.name)
        // Cleared only after the driving panel has shown, so the card below can come only from a
        // poll made after the refused load.
        StandInServer.refillDown = false
        // The next poll (the rent's status unchanged) loads the refill: the card at the station.
        val card = screen.panel(RentEntity.RentStatus.REFILL_IN_GAS_STATION.name)
        await(advance = true) { card.requireView().findViewById<TextView>(R.id.pin)!!.text == "1234" }
        StandInServer.finishOpenRents()
    }
}
