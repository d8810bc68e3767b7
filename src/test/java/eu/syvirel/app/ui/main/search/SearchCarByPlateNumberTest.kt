package eu.syvirel.app.ui.main.search

import android.view.View
import eu.syvirel.app.databinding.FragmentSearchCarByPlateNumberBinding
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.map.MapMenuView
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.SearchCarByPlateNumberFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The plate search as the main screen opens it from its search button. */
@RunWith(RobolectricTestRunner::class)
class SearchCarByPlateNumberTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    private fun search(dialog: SearchCarByPlateNumberFragment, plate: String) {
        val vb = FragmentSearchCarByPlateNumberBinding.bind(dialog.requireView())
        vb.plateNumber.setText(plate)
        vb.findButton.performClick()
    }

    @Test
    fun aPlateNumberFindsItsCarAndAnUnknownOneSaysSo() {
        val main = openMain("+79995550411")

        // The user's features have the search: the bottom bar shows its item.
        val item = await(retry = true) {
            main.navigationFragment.binding.bottomNavigation.getChildAt(MapMenuView.MapMenuItem.SEARCH_A_CAR.ordinal).takeIf { it.isShown }
        }
        item.findViewById<View>(R.id.button)!!.performClick()
        val dialog = await(retry = true) { main.childFragmentManager.fragments.filterIsInstance<SearchCarByPlateNumberFragment>().firstOrNull()?.takeIf { it.view != null } }

        // An unknown plate: the dialog stays and shows the backend's message.
        search(dialog, "X000XX00")
        val error = await(retry = true) { FragmentSearchCarByPlateNumberBinding.bind(dialog.requireView()).error.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertTrue(error.text.toString(), error.text.contains("X000XX00"))

        // A known plate (typed with a space): the dialog closes and the main screen opens the car's card.
        // The find button takes one click a half second.
        Thread.sleep(600)
        search(dialog, "b456 cd77")
        val card = await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.takeIf { it.view != null } }
        assertEquals("car-2", card.requireArguments().getString("car_id"))
        await(retry = true) { dialog.takeIf { it.dialog == null } }
    }
}
