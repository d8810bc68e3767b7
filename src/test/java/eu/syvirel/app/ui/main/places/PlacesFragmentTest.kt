package eu.syvirel.app.ui.main.places

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.dialog.ParkingZoneDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.BR
import io.appmetrica.analytics.impl.PlacesViewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import io.appmetrica.analytics.impl.CitiesListDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class PlacesFragmentTest {

    /** The main screen, as it holds the places screen and hands on the map's special zones. */
    class Main : Fragment(), PlacesFragment.ParkingZoneListener {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.fragment_container }
        override fun onParkingZoneSelected(zoneId: String) {}
    }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /** Opens the places screen as the main screen does when the places button is pressed. */
    private fun open(): PlacesFragment {
        val main = Main()
        startHost(main)
        val places = PlacesFragment.newInstance(null, true, true)
        main.childFragmentManager.beginTransaction().replace(R.id.fragment_container, places, PlacesFragment.TAG).commitNow()
        return places
    }

    @Test
    fun theGuideShowsOnceAndASpecialZoneOnTheMapOpensItsDescription() {
        signIn("+79995550461")
        val places = open()
        await { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        await { places.vb.geozoneProgress.takeIf { !it.isVisible } }

        // The map tells the main screen of a special zone in view; the main screen hands it on.
        places.onSpecialParkingZoneAppeared("parking-1")
        await { places.vb.specialZoneTitle.text.toString().takeIf { it == "Garage 7" } }
        assertTrue(places.vb.specialZoneButton.isVisible)
        places.vb.specialZoneButton.performClick()
        val dialog = await { places.childFragmentManager.fragments.filterIsInstance<ParkingZoneDialogFragment>().firstOrNull()?.view }
        assertEquals("Garage 7", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Underground, level -1", dialog.findViewById<TextView>(R.id.description)!!.text.toString())

        places.onSpecialParkingZoneDisappeared()
        await { places.vb.specialZoneButton.takeIf { !it.isVisible } }

        // The close button hides the sheet, and the main screen hears that the places screen closed.
        val heard = mutableListOf<BR>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { PlacesViewModels.childBottomSheetStateProvider.events.collect { heard += it } }
        places.vb.closeButton.performClick()
        await { heard.takeIf { BR.b(PlacesFragment.TAG) in it } }
        listening.cancel()

        // The guide was seen: the places screen opened again shows none.
        ShadowDialog.reset()
        open()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun theGeozoneSelectorListsTheCitiesAndThePickedOneIsThePlacesGroup() {
        signIn("+79995550462")
        val places = open()
        await { places.vb.geozoneProgress.takeIf { !it.isVisible } }
        places.vb.geozoneSelector.performClick()
        val list = await {
            places.childFragmentManager.fragments.filterIsInstance<CitiesListDialogFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.cities_list)?.takeIf { it.childCount == 1 }
        }
        // The stand-in's one city, the user's, checked.
        val city = list.getChildAt(0) as MaterialButton
        assertEquals("Moscow" to true, city.text.toString() to city.isChecked)
        places.vb.geozoneName.text = ""
        city.performClick()
        // The group picked is the places' group, its city named.
        await { places.vb.geozoneName.text.toString() == "Moscow" }
        assertEquals("msk", places.viewModel.geozoneGroup.value?.m())
        assertTrue(places.childFragmentManager.fragments.none { it is CitiesListDialogFragment })
    }
}
