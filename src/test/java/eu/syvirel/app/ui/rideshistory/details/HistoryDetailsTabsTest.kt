package eu.syvirel.app.ui.rideshistory.details

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.rideshistory.fines.FineFragment
import eu.syvirel.app.ui.rideshistory.tollroads.TollDetailsFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.RentApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** A past ride's details, opened as the history list opens them: its tabs list its fine, toll road drive and receipt. */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailsTabsTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Opens a fined ride's details as the history list does; returns the host and the details screen. */
    private fun openFinedRide(phone: String, byTrafficPolice: Boolean = false): Pair<HostActivity, HistoryDetailsFragment> {
        StandInServer.start()
        ApiClient.token = StandInServer.signIn(phone)
        val rentId = runBlocking {
            val car = ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.first()
            val rentApi = ApiClient.create(RentApi::class.java)
            rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!!.also {
                rentApi.putRentAsync(it, PutRentAsyncRequest("finished"))
            }
        }
        StandInServer.fineRide(rentId, byTrafficPolice)
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.historyDetailsFragment, bundleOf("rideId" to rentId))
        return activity to await { activity.currentFragment as? HistoryDetailsFragment }
    }

    /** Shows the tab at [index] and returns its laid-out list. */
    private fun HistoryDetailsFragment.page(index: Int): RecyclerView {
        requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = index
        val list = await { childFragmentManager.fragments.getOrNull(index)?.view as? RecyclerView }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun aFinedRideShowsItsTabsAndItsTollDriveOpens() {
        val (activity, details) = openFinedRide("+79995550141")
        val tabs = await { details.view?.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == 4 } }
        val titles = (0 until 4).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf(R.string.history_ride_details_invoice, R.string.history_ride_details_fines,
            R.string.history_ride_details_toll_roads_drivings, R.string.history_ride_details_receipts).map { activity.getString(it) }, titles)

        assertEquals(setOf("Smoking in the car", "5000 RUB"), texts(details.page(1)).toSet())
        assertEquals(setOf("Receipt", "0 RUB"), texts(details.page(3)).toSet())
        val tolls = details.page(2)
        assertEquals(setOf("M-11", "350 RUB"), texts(tolls).toSet())
        tolls.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val toll = await { activity.currentFragment as? TollDetailsFragment }
        await { toll.view }
        assertEquals("M-11 Moscow - St. Petersburg", toll.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("350 RUB", toll.requireView().findViewById<TextView>(R.id.amount)!!.text.toString())
    }

    @Test
    fun aFineOpensWithItsDetails() {
        val (activity, details) = openFinedRide("+79995550142")
        await { details.view?.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == 4 } }
        details.page(1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val fine = await { activity.currentFragment as? FineFragment }
        val view = await { fine.view }
        assertEquals("Fine", view.findViewById<TextView>(R.id.fine_title)!!.text.toString())
        assertEquals("Smoking in the car", view.findViewById<TextView>(R.id.fine_title_addition)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.attach)!!.visibility)
    }

    @Test
    fun aTrafficPoliceFineShowsItsAmountsAndDocumentAndCopiesItsResolution() {
        val (activity, details) = openFinedRide("+79995550143", byTrafficPolice = true)
        await { details.view?.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == 4 } }
        val fines = details.page(1)
        assertEquals(setOf("Traffic police", "500 RUB"), texts(fines).toSet())
        fines.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val view = await { (activity.currentFragment as? FineFragment)?.view }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.attach)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fine_date)!!.visibility)
        assertEquals(listOf("500 RUB", "250 RUB"), texts(view.findViewById(R.id.top_row)!!))
        assertEquals(listOf("Fine", "With discount"), texts(view.findViewById(R.id.bottom_row)!!))
        val resolution = view.findViewById<TextView>(R.id.fine_description)!!
        assertEquals("18810177000000000001", resolution.text.toString())
        resolution.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        await { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == "18810177000000000001" } }
    }
}
