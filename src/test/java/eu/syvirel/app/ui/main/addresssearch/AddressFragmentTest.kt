/*
 * Drives the address search fragment inside a host fragment that implements its callbacks, as the
 * trip screen would. The host's view is a bare FrameLayout carrying the container id the search is
 * added into. The only callback that does anything stores the picked address. The test reads the
 * names in the places list and expects the recent address first. It then types a query, waits for
 * the matching row, taps it, and checks what the host received.
 */
package eu.syvirel.app.ui.main.addresssearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AddressSuggestions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class AddressFragmentTest {

    /** The fixed-price trip's screen, as it holds the address search: it hears the address picked. */
    class Trip : Fragment(), AddressFragment.HostCallbacks {
        /**
         * Stays null until the fragment reports a pick; the final assertion reads it.
         */
        var picked: AddressSuggestions.a? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.address_search_container }
        override fun onBackRequested() {}
        override fun onSheetCollapsed() {}
        override fun onMapClicked() {}
        override fun onQueryAccepted(query: String) = true
        override fun onAddressSelected(address: AddressSuggestions.a) { picked = address }
    }

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theRecentAddressShowsAQueryFindsAPlaceAndATapPicksIt() {
        signIn("+79995550331")
        val trip = Trip()
        // startHost shows the trip, so its child fragment manager can take the search. commitNow
        // makes the fragment's views exist before the lookups below.
        val activity = startHost(trip)
        // As the fixed-price trip opens it.
        trip.childFragmentManager.beginTransaction().add(
            R.id.address_search_container,
            AddressFragment().apply { arguments = Bundle().apply { putString("car_id", "car-2"); putBoolean("firstly_open", true) } },
            AddressFragment.TAG,
        ).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.places_list)!!
        // rows reads only the children the RecyclerView has laid out, giving the visible names top
        // to bottom.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }

        await { rows().takeIf { it == listOf("Home") } }
        // Setting the search field's text is how the query reaches the fragment here.
        activity.findViewById<TextView>(R.id.search)!!.text = "tver"
        await { rows().takeIf { it == listOf("Tverskaya 7") } }
        list.getChildAt(0).performClick()
        // The tapped row read "Tverskaya 7", yet the host's address is compared with "Tverskaya
        // st. 7" through k(), so the row text and this value differ.
        assertEquals("Tverskaya st. 7", trip.picked?.k())
    }
}
