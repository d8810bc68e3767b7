package eu.syvirel.app.ui.rideshistory.details

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import eu.syvirel.app.testing.apart
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.layOut
import eu.syvirel.app.testing.menu
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.testing.tapToolbarBack
import eu.syvirel.app.testing.topScreen
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.ui.rideshistory.HistoryFragment
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.snap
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R

/** A past ride's details, reached from the launcher through the menu's ride history: its tabs show the ride, its fine, toll road drive and receipt. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * As a user reaches a fined ride's details: the app started from its launcher, the main screen's menu, its
     * ride history, the ride. Returns the launcher activity and the details screen.
     */
    private fun openFinedRide(phone: String, byTrafficPolice: Boolean = false): Pair<PrimaryActivity, HistoryDetailsFragment> {
        val session = signIn(phone)
        val rentId = runBlocking {
            val car = ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.first()
            val rentApi = ApiClient.create(RentApi::class.java)
            rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!!.also {
                rentApi.putRentAsync(it, PutRentAsyncRequest("finished"))
            }
        }
        StandInServer.fineRide(rentId, byTrafficPolice)
        val activity = launch(session)
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_rides_history))
        val rides = await { (activity.topScreen as? HistoryFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 1 } }
        val row = await { layOut(rides); rides.findViewHolderForAdapterPosition(0) }.itemView
        // The row shows its date, model and amount apart.
        val (date, model, amount) = listOf(R.id.date, R.id.car_model, R.id.amount).map { rect(row.findViewById(it)!!) }
        assertFalse("$date $model $amount", Rect.intersects(date, model) || Rect.intersects(model, amount) || Rect.intersects(date, amount))
        row.performClick()
        return activity to await { activity.topScreen as? HistoryDetailsFragment }
    }

    /** Shows the tab at [index] and returns its laid-out view. */
    private fun HistoryDetailsFragment.tab(index: Int): View {
        requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = index
        val tab = await { childFragmentManager.fragments.getOrNull(index)?.view }
        layOut(tab, 1920)
        return tab
    }

    private fun HistoryDetailsFragment.page(index: Int) = tab(index) as RecyclerView

    /** Where [view] lies in its window. */
    private fun rect(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    fun aFinedRideShowsItsTabsAndItsTollDriveOpens() {
        val (activity, details) = openFinedRide("+79995550141")
        val tabs = await { details.view?.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == 4 } }
        val titles = (0 until 4).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf(R.string.history_ride_details_invoice, R.string.history_ride_details_fines,
            R.string.history_ride_details_toll_roads_drivings, R.string.history_ride_details_receipts).map { activity.getString(it) }, titles)
        // Loaded: the load-error block is gone, and the first tab shows the ride and its invoice.
        assertFalse(details.requireView().findViewById<View>(R.id.load_error)!!.isShown)
        // The tabs, then the pager under them, lie inside the window.
        val window = activity.window.decorView.let { Rect(0, 0, it.width, it.height) }
        val (tabRect, pagerRect) = listOf(R.id.tab_layout, R.id.view_pager).map { rect(details.requireView().findViewById(it)!!) }
        assertTrue("$tabRect $pagerRect", !tabRect.isEmpty && !pagerRect.isEmpty && window.contains(tabRect) && window.contains(pagerRect)
            && pagerRect.top >= tabRect.bottom)
        val overview = details.tab(0)
        await { layOut(overview, 1920); texts(overview).takeIf { it.containsAll(listOf("Kia Rio", "Tverskaya st. 1", "Minutes")) } }
        // Its cost lines each as high as their words: all of them show.
        val costs = overview.findViewById<RecyclerView>(R.id.list)!!
        assertTrue(costs.adapter!!.itemCount > 1 && costs.childCount == costs.adapter!!.itemCount)
        assertTrue((0 until costs.childCount).all { costs.getChildAt(it).height in 1 until costs.height })

        assertEquals(setOf("Smoking in the car", "5000 RUB"), texts(details.page(1)).toSet())
        assertEquals(setOf("Receipt", "0 RUB"), texts(details.page(3)).toSet())
        val tolls = details.page(2)
        assertEquals(setOf("M-11", "350 RUB"), texts(tolls).toSet())
        tolls.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val toll = await { activity.topScreen as? TollDetailsFragment }
        await { toll.view }
        assertEquals("M-11 Moscow - St. Petersburg", toll.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("350 RUB", toll.requireView().findViewById<TextView>(R.id.amount)!!.text.toString())

        // Back leaves the screens one by one, back to the menu they were opened from; then Back closes the menu.
        activity.onBackPressed()
        await { activity.topScreen is HistoryDetailsFragment }
        activity.onBackPressed()
        await { activity.topScreen is HistoryFragment }
        activity.onBackPressed()
        await { activity.topScreen == null }
        assertTrue(activity.menu != null)
        activity.onBackPressed()
        await { activity.menu == null }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFineOpensWithItsDetails() {
        val (activity, details) = openFinedRide("+79995550142")
        await { details.view?.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == 4 } }
        details.page(1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val fine = await { activity.topScreen as? FineFragment }
        val view = await { fine.view }
        assertEquals("Fine", view.findViewById<TextView>(R.id.fine_title)!!.text.toString())
        assertEquals("Smoking in the car", view.findViewById<TextView>(R.id.fine_title_addition)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.attach)!!.visibility)
        // The service's own fine shows its amount, under its badge.
        assertEquals(listOf("5000 RUB"), texts(view.findViewById(R.id.top_row)!!))
        assertEquals(listOf("Fine"), texts(view.findViewById(R.id.bottom_row)!!))
        // The toolbar's back arrow leaves the fine for the ride's details, as the back key does.
        view.tapToolbarBack()
        await { activity.topScreen is HistoryDetailsFragment }
    }

    @Test
    fun aTrafficPoliceFineShowsItsAmountsAndDocumentAndCopiesItsResolution() {
        val (activity, details) = openFinedRide("+79995550143", byTrafficPolice = true)
        await { details.view?.findViewById<TabLayout>(R.id.tab_layout)?.takeIf { it.tabCount == 4 } }
        val fines = details.page(1)
        assertEquals(setOf("Traffic police", "500 RUB"), texts(fines).toSet())
        fines.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val view = await { (activity.topScreen as? FineFragment)?.view }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fine_date)!!.visibility)
        val top = view.findViewById<ViewGroup>(R.id.top_row)!!
        assertEquals(listOf("500 RUB", "250 RUB"), texts(top))
        // The two amounts stand apart: a gap between the first one's words and the second.
        val first = top.getChildAt(0) as TextView
        assertTrue(top.getChildAt(1).left - (first.left + first.totalPaddingLeft + first.layout.getLineWidth(0)) > 4 * first.resources.displayMetrics.density)
        snap(activity.window.decorView, "fine")
        // The document's link shows apart from the amounts; a tap opens the document.
        val attach = view.findViewById<View>(R.id.attach)!!
        assertTrue(attach.isShown && apart(attach, view.findViewById(R.id.amounts_table)!!))
        attach.performClick()
        val opened = await { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!, opened.dataString!!.matches(Regex(".*/fines/.+\\.pdf")))
        assertEquals(listOf("Fine", "With discount"), texts(view.findViewById(R.id.bottom_row)!!))
        val resolution = view.findViewById<TextView>(R.id.fine_description)!!
        assertEquals("18810177000000000001", resolution.text.toString())
        resolution.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        await { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == "18810177000000000001" } }
    }
}
