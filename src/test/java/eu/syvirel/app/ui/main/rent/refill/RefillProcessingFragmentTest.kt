package eu.syvirel.app.ui.main.rent.refill

import android.widget.TextView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.RefillApi
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.iZ
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** A refill on its way to the station, on the rent screen of its driven rent: started (the card at the station follows), or ended through the cancel dialog. */
@RunWith(RobolectricTestRunner::class)
class RefillProcessingFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    private fun refillStatus(refillId: String) = runBlocking { ApiClient.create(RefillApi::class.java).getRefill(refillId) }.refill.status

    /** A driven rent with a refill just chosen, its panel on the rent screen. */
    private fun openRefill(phone: String): Triple<RefillProcessingFragment, String, String> {
        signIn(phone)
        val rentId = rent(null, RentStatus.PREPARE, RentStatus.DRIVING)
        val refill = runBlocking { iZ(ApiClient.create(RefillApi::class.java)).c(iZ.a(rentId, "station-1")) }
        // The rent screen shows a driven rent's refill on its way to the station.
        val panel = openRent(rentId, RentStatus.REFILL_PROCESSING).second as RefillProcessingFragment
        await(advance = true) { panel.binding.addressBlock.address.text.takeIf { it.toString() == "Tverskaya st. 2" } }
        return Triple(panel, rentId, refill.id)
    }

    @Test
    fun theRefillIsStartedAtTheStation() {
        val (panel, rentId, refillId) = openRefill("+79995550791")
        assertEquals("Fuel", panel.binding.title.text.toString())

        val screen = panel.requireParentFragment()
        panel.binding.continueCollapsed.performClick()
        await(advance = true) { refillStatus(refillId).takeIf { it == "refilling" } }
        // The rent screen goes on to the refill's card at the station, with its PIN.
        await(advance = true) { screen.childFragmentManager.findFragmentByTag("REFILL_IN_GAS_STATION")?.view?.findViewById<TextView>(R.id.pin)?.text?.takeIf { it == "1234" } }
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun aCancelledRefillGoesBackToDriving() {
        val (panel, rentId, refillId) = openRefill("+79995550792")

        // Cancel asks first; the dialog's finish ends the refill.
        panel.binding.cancelCollapsed.performClick()
        await(advance = true) { panel.childFragmentManager.fragments.filterIsInstance<CancelRefillDialogFragment>().firstOrNull()?.view }
            .findViewById<android.view.View>(R.id.finish_button)!!.performClick()
        await(advance = true) { refillStatus(refillId).takeIf { it == "checking" } }
        // The rent screen is told that the rent is driven again: the refill's panel goes.
        await(advance = true) { Unit.takeIf { !panel.isAdded } }
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }
}
