/*
 * Hosts the gas-station chooser sheet inside a RentScreen fragment that implements its listener
 * and records what the sheet calls back. One test loads a geozone group's stations, opens the
 * sheet on a station of that group and checks the shown name and address. It then expects the
 * choice to report the refill-processing status. The other test opens the sheet on a station and
 * group that were never loaded and expects the sheet to call dismissSheet. Location permissions
 * are granted only in the first test.
 */
package eu.syvirel.app.ui.main.rent.refill

import android.Manifest
import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.RefillViewModels
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class ChooseGasStationFragmentTest {

    /** The rent screen that hosts the sheet and hears which refill state comes next. */
    class RentScreen : Fragment(), ChooseGasStationFragment.Listener {
        val states = mutableListOf<RentEntity.RentStatus>()
        var dismissed = false
        /**
         * Loading changes are ignored; only the states and dismissal are checked.
         */
        override fun setLoading3(isLoading: Boolean) = Unit
        override fun showRefillState(status: RentEntity.RentStatus) {
            states += status
        }
        override fun dismissSheet() {
            dismissed = true
        }
    }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun choosingTheStationStartsItsRefill() {
        signIn("+79995550811")
        // The map has loaded the geozone group's gas stations for the rent.
        runBlocking { RefillViewModels.gasStations.load("rent-1", "group-1") }
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val screen = RentScreen()
        startHost(screen)
        // commitNow adds the sheet at once, so its view exists on the next line.
        screen.childFragmentManager.beginTransaction().add(
            ChooseGasStationFragment().apply {
                arguments = bundleOf("gas_station_id" to "station-1", "rent_id" to "rent-1", "geozone_group_id" to "group-1")
            },
            "choose",
        ).commitNow()
        val view = screen.childFragmentManager.findFragmentByTag("choose")!!.requireView()
        // The title is filled in asynchronously; waiting for it confirms that the station's data
        // is bound.
        await(advance = true) { view.findViewById<TextView>(R.id.title)!!.text == "Fuel" }
        assertEquals("Tverskaya st. 2", view.findViewById<TextView>(R.id.address)!!.text.toString())

        view.findViewById<android.view.View>(R.id.choose_button)!!.performClick()
        await(advance = true) { screen.states.isNotEmpty() }
        // Exactly one state is reported, the refill-processing status.
        assertEquals(listOf(RentEntity.RentStatus.REFILL_PROCESSING), screen.states)
    }

    @Test
    fun aStationTheMapHasNotLoadedClosesTheSheet() {
        signIn("+79995550812")
        val screen = RentScreen()
        startHost(screen)
        screen.childFragmentManager.beginTransaction().add(
            ChooseGasStationFragment().apply {
                // Nothing was loaded for group-9, so the sheet has no station-9 to show.
                arguments = bundleOf("gas_station_id" to "station-9", "rent_id" to "rent-1", "geozone_group_id" to "group-9")
            },
            "choose",
        ).commitNow()

        // The sheet asks its listener to dismiss it rather than showing an empty sheet.
        await(advance = true) { screen.dismissed }
        assertEquals(true, screen.dismissed)
    }
}
