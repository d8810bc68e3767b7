package eu.syvirel.app.ui.main.rent.refill

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.PostRentParams
import io.appmetrica.analytics.impl.PutRentAsyncRequestMapper
import io.appmetrica.analytics.impl.RefillApi
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentProcessRepoImpl
import io.appmetrica.analytics.impl.RentProcessResultMapper
import io.appmetrica.analytics.impl.RentRequestMapper
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.UserLocationRequestMapper
import io.appmetrica.analytics.impl.bn1
import io.appmetrica.analytics.impl.iZ
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** A refill on its way to the station, on the rent screen as the choose sheet hands it over: started (the card at the station follows), or ended through the cancel dialog. */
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
        val process = RentProcessRepoImpl(
            ApiClient.create(RentApi::class.java), RentProcessResultMapper(), RentRequestMapper(),
            PutRentAsyncRequestMapper(), UserLocationRequestMapper(),
        )
        // The stand-in's cars are shared by the tests of one run: reserve whichever is free.
        val rentId = listOf("car-1", "car-2", "car-3").firstNotNullOf { car ->
            runCatching { runBlocking { process.postRent(PostRentParams(car, "offer-$car-minute", null)).rentId } }.getOrNull()
        }!!
        val refill = runBlocking {
            listOf(RentStatus.PREPARE, RentStatus.DRIVING).forEach { Rents().change.execute(ChangeRentRequest(rentId, it)) }
            iZ(ApiClient.create(RefillApi::class.java)).c(iZ.a(rentId, "station-1"))
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.rentFragment, bundleOf("rent_id" to rentId))
        val screen = await(advance = true) { (activity.currentFragment as? bn1)?.takeIf { it.view != null } }
        // As the choose sheet's refill hands over to the rent screen.
        screen.moveToStep(RentStatus.DRIVING, RentStatus.REFILL_PROCESSING)
        val panel = await(advance = true) {
            screen.childFragmentManager.findFragmentByTag("REFILL_PROCESSING")?.takeIf { it.view != null } as RefillProcessingFragment?
        }
        await(advance = true) { panel.binding.addressBlock.address.text.takeIf { it.toString() == "Tverskaya st. 2" } }
        return Triple(panel, rentId, refill.id)
    }

    @Test
    fun theRefillIsStartedAtTheStation() {
        val (panel, rentId, refillId) = openRefill("+79995550791")
        assertEquals("Fuel", panel.binding.title.text.toString())

        val screen = panel.requireParentFragment()
        panel.binding.continueExpanded.performClick()
        await(advance = true) { refillStatus(refillId).takeIf { it == "refilling" } }
        // The rent screen goes on to the refill's card at the station, with its PIN.
        await(advance = true) { screen.childFragmentManager.findFragmentByTag("REFILL_IN_GAS_STATION")?.view?.findViewById<TextView>(R.id.pin)?.text?.takeIf { it == "1234" } }
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }

    @Test
    fun aCancelledRefillGoesBackToDriving() {
        val (panel, rentId, refillId) = openRefill("+79995550792")

        // Cancel asks first; the dialog's finish ends the refill.
        panel.binding.cancelExpanded.performClick()
        await(advance = true) { panel.childFragmentManager.fragments.filterIsInstance<CancelRefillDialogFragment>().firstOrNull()?.view }
            .findViewById<android.view.View>(R.id.finish_button)!!.performClick()
        await(advance = true) { refillStatus(refillId).takeIf { it == "checking" } }
        // The rent screen is told that the rent is driven again: the refill's panel goes.
        await(advance = true) { !panel.isAdded }
        runBlocking { Rents().change.execute(ChangeRentRequest(rentId, RentStatus.FINISHED)) }
    }
}
