/*
 * Drives the whole app. It signs in, creates a rent through the test helpers and puts the rent's
 * id in StandInServer.forbiddenZone. Then it opens the rent screen and presses finish on the
 * panel, then finish on the confirmation dialog. It expects the navigation host's primary fragment
 * to become an InfoFragment showing the geozone's not-permitted title, and the rent's status to
 * stay at the last of the given steps. The two tests differ only in which panel they finish from.
 */
package eu.syvirel.app.ui.main.rent.dialog

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.status
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** Finishing a rent where the geozone forbids it, from the driving or the parking panel: the backend refuses, and the app shows why. */
@RunWith(RobolectricTestRunner::class)
class FinishInForbiddenZoneTest {

    private var rentId: String? = null

    @After
    fun signOut() {
        // The id leaves the forbidden set before finish(it) is called, because a forbidden rent is
        // refused. The whole step is skipped when no rent was created.
        rentId?.let { StandInServer.forbiddenZone -= it; finish(it) }
        // Clearing the client's token signs this session out before the next test.
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /** Finishes a rent on its panel of [status] where the geozone forbids it: the geozone's info is shown, the rent goes on. */
    private fun finishInForbiddenZone(phone: String, car: String, vararg steps: RentStatus) {
        val session = signIn(phone)
        val rentId = rent(car, *steps)
        // Stored before the zone is marked, so cleanup still covers the rent if anything after
        // this line throws.
        this.rentId = rentId
        // From here on, the backend refuses to finish this rent.
        StandInServer.forbiddenZone += rentId
        // The app's activity hosts the rent screen and shows the info screens that the rent's panels ask for.
        val activity = launch(session)
        // Navigation waits until MainFragment is attached under its tag.
        await(advance = true) { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG) != null }
        activity.navigateToDestination(R.id.rentFragment, bundleOf("rent_id" to rentId))
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment
        // A lambda rather than a value, so each poll re-reads the current primary fragment. Panels
        // are tagged with a status name, so the last step picks the panel: DRIVING or PARKING.
        val panel = { (host.childFragmentManager.primaryNavigationFragment as? RentScreenFragment)?.childFragmentManager?.findFragmentByTag(steps.last().name) }
        await(advance = true) { panel()?.view != null }

        panel()!!.requireView().findViewById<View>(R.id.finish_collapsed)!!.performClick()
        // The finish dialog lives on the panel's own child fragment manager and is found by its
        // type.
        val dialog = { panel()?.childFragmentManager?.fragments?.filterIsInstance<FinishRentDialogFragment>()?.firstOrNull() }
        await(advance = true) { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.finish_button)!!.performClick()

        val info = { host.childFragmentManager.primaryNavigationFragment as? InfoFragment }
        val title = activity.getString(R.string.rent_status_not_permitted_in_geozone_to_finish_error_title)
        // The info screen is recognised by a content TextView holding the geozone error title. The
        // title is read from resources, so the check follows the app's strings.
        await(advance = true) { info()?.view != null && info()!!.binding.content.children.any { (it as? TextView)?.text?.toString() == title } }
        // A refused finish leaves the status where the steps left it. For the second test, that is
        // PARKING.
        assertEquals(steps.last(), status(rentId))
    }

    /**
     * Both tests use car-3 but sign in with different phones, each getting its own session.
     */
    @Test
    fun finishingADrivenRentThereShowsTheGeozonesInfo() =
        finishInForbiddenZone("+79995550813", "car-3", RentStatus.PREPARE, RentStatus.DRIVING)

    @Test
    fun finishingAParkedRentThereShowsTheGeozonesInfo() =
        finishInForbiddenZone("+79995550814", "car-3", RentStatus.PREPARE, RentStatus.DRIVING, RentStatus.PARKING)
}
