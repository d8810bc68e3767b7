/*
 * Exercises the car card fragment in a HostActivity against the server. It opens the card of the
 * first car near a fixed point, waits for its three offers, picks one and confirms in the dialog.
 * confirmAndReturnRent finds the new rent through the user API and finishes it so the car is free
 * again. Tests that add ids to the server's offersChanged or locationCorrection sets remove them
 * in finally for the same reason. One test switches ApiClient.token to a second user who takes the
 * car meanwhile. Scroll reports are checked through Timber output or the analytics reporter's
 * recorded events.
 */
package eu.syvirel.app.ui.main.car

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import eu.syvirel.app.ui.main.rent.dialog.OfferCouldHaveChangedDialogFragment
import timber.log.Timber
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.standin.AnalyticsReporterStandIn
import eu.syvirel.standin.StandInServer
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowToast
import io.appmetrica.analytics.impl.CarApi
import io.appmetrica.analytics.impl.RentApi
import io.appmetrica.analytics.impl.UserApi
import kotlinx.coroutines.runBlocking
import io.appmetrica.analytics.impl.BR
import io.appmetrica.analytics.impl.PlacesViewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R
import android.view.View
import eu.syvirel.app.databinding.FragmentSearchCarByPlateNumberBinding
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.main.map.MapMenuView
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment
import eu.syvirel.app.ui.main.rent.snap
import io.appmetrica.analytics.impl.SearchCarByPlateNumberFragment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /** Opens the card of the first free car, as the main screen opens the card of a tapped car; its offers once shown. */
    private fun openCard(): Pair<HostActivity, RecyclerView> {
        // The first car listed around 55.75, 37.61. aCarTakenMeanwhileIsRefusedWithAMessage asks
        // again and expects that same car first.
        val car = runBlocking { ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.first() }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CarFragment().apply {
                arguments = bundleOf("car_id" to car.idValue, "auto_reserve" to false, "geozone_group_id" to null)
            }, CarFragment.TAG)
            .commitNow()
        val offers = activity.findViewById<RecyclerView>(R.id.offers)!!
        // Three offers must be present before anything is clicked, since offer() scrolls to
        // positions within the adapter.
        await { offers.adapter?.itemCount == 3 }
        return activity to offers
    }

    /** Confirms the rent in the dialog; the user's rent once the backend has it (then given back). */
    private fun confirmAndReturnRent(userId: String): String {
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_button)!!.performClick()
        val userApi = ApiClient.create(UserApi::class.java)
        var rentId: String? = null
        // The rent appears on the user asynchronously, so the user is fetched repeatedly. The
        // block returns true only once a rentId has been stored.
        await { runBlocking { userApi.getUserSuspended(userId).rentId }?.also { rentId = it } != null }
        val rentApi = ApiClient.create(RentApi::class.java)
        // The car goes back for the tests that follow.
        runBlocking { rentApi.putRentAsync(rentId!!, PutRentAsyncRequest("finished")) }
        return rentId!!
    }

    @Test
    fun aCarsOffersAreShownAndTheChosenOneIsReserved() {
        val session = signIn("+79995550711")
        val heard = mutableListOf<BR>()
        // Dispatchers.Unconfined starts the collector at once on this thread, so it is listening
        // before the card opens and catches its first event.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { PlacesViewModels.childBottomSheetStateProvider.events.collect { heard += it } }
        val (activity, offers) = openCard()
        // Shown, the card gives the map its height as the bottom indent.
        val card = activity.supportFragmentManager.findFragmentByTag(CarFragment.TAG) as CarFragment
        val sheet = card.requireView().findViewById<android.view.View>(card.d2())!!
        // Only events of type BR.a are compared, and the one sent must carry the sheet's measured
        // height.
        assertEquals(BR.a(CarFragment.TAG!!, sheet.height, false), await { heard.firstOrNull { it is BR.a } })
        // Cancelling stops the collector on the shared provider so it does not outlive this test.
        listening.cancel()
        // The first two offer titles are checked; the third is not.
        assertEquals(listOf("Per minute", "Calculator"), (0 until 2).map { offer(offers, it).findViewById<TextView>(R.id.title)!!.text.toString() })

        offer(offers, 0).findViewById<android.view.View>(R.id.card)!!.performClick()
        confirmAndReturnRent(session.id)
    }

    @Test
    fun theCalculatorPricesTheChosenDistanceAndReservesIt() {
        val session = signIn("+79995550712")
        val (activity, offers) = openCard()

        offer(offers, 1).findViewById<android.view.View>(R.id.card)!!.performClick()
        val price = { activity.findViewById<TextView>(R.id.offer_title)?.text?.toString() }
        // Picking the calculator offer shows 600 RUB. Choosing the second distance below raises it
        // to 900 RUB.
        await { price() == "600 RUB" }
        val distances = activity.findViewById<RecyclerView>(R.id.distance_selector_list)!!
        await { distances.adapter?.itemCount == 2 }
        offer(distances, 1).findViewById<android.view.View>(R.id.card)!!.performClick()
        await { price() == "900 RUB" }
        // A drag of either list that comes to rest is reported.
        val reported = mutableListOf<String>()
        // A Timber tree records every logged message. uprootAll removes it again so it does not
        // keep catching other logs.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { reported += message }
        })
        drag(activity.findViewById(R.id.time_selector_list)!!)
        drag(distances)
        Timber.uprootAll()
        // Messages starting with ofcap_ are kept and cut at the first space. The order then shows
        // the time list was reported before the distance list.
        assertEquals(listOf("ofcap_time_scrl", "ofcap_distance_scrl"), reported.filter { it.startsWith("ofcap_") }.map { it.substringBefore(" ") })

        activity.findViewById<TextView>(R.id.rent_button)!!.performClick()
        confirmAndReturnRent(session.id)
    }

    @Test
    fun anOfferThatChangedIsRefusedWithTheDialogThatItCouldHaveChanged() {
        signIn("+79995550715")
        val (activity, offers) = openCard()
        val card = activity.supportFragmentManager.findFragmentByTag(CarFragment.TAG) as CarFragment
        // The id is built from the shown car's id with a minute suffix. While it sits in
        // offersChanged, the confirmed reserve ends in the offer-could-have-changed dialog.
        val offerId = "offer-${card.viewModel.car.value!!.id}-minute"
        StandInServer.offersChanged += offerId
        // finally removes the id even when an await fails, so later tests find the set without it.
        try {
            offer(offers, 0).findViewById<android.view.View>(R.id.card)!!.performClick()
            await { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_button)!!.performClick()
            await { card.childFragmentManager.fragments.any { it is OfferCouldHaveChangedDialogFragment } }
        } finally {
            StandInServer.offersChanged -= offerId
        }
    }

    @Test
    fun aCarTakenMeanwhileIsRefusedWithAMessage() {
        signIn("+79995550713")
        val (_, offers) = openCard()
        val car = runBlocking { ApiClient.create(CarApi::class.java).getCarsSuspended(55.75, 37.61).list.first() }
        offer(offers, 0).findViewById<android.view.View>(R.id.card)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }

        // Another user reserves the car while the dialog is open.
        val userToken = ApiClient.token
        ApiClient.token = StandInServer.signIn("+79995550714")
        val rentApi = ApiClient.create(RentApi::class.java)
        // The second user's rent id is kept so that rent can be finished at the end, freeing the
        // car.
        val other = runBlocking { rentApi.postRentAsync(PostRentAsyncRequest(car.idValue, "offer-1", null)).rent_id!! }
        ApiClient.token = userToken

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_button)!!.performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Confirming a reserve of the taken car ends in the generic something-went-wrong toast,
        // matched by text against the app string.
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString() == app.getString(R.string.error_toast_something_went_wrong) }

        // The rent is finished in the second user's session. The After hook then clears the token.
        ApiClient.token = StandInServer.signIn("+79995550714")
        runBlocking { rentApi.putRentAsync(other, PutRentAsyncRequest("finished")) }
    }

    @Test
    fun theOffersStripReportsItsScrollOnceItComesToRest() {
        signIn("+79995550711")
        val (activity, _) = openCard()
        val strip = activity.findViewById<OffersScrollView>(R.id.offers_container)!!
        val t = SystemClock.uptimeMillis()
        // Down, move and up share one time and position. The strip must still report once its
        // scroll settles.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
            .forEach { strip.dispatchTouchEvent(MotionEvent.obtain(t, t, it, 100f, 10f, 0)) }
        // Passes once the analytics reporter has recorded the scroll event under that name.
        await(advance = true) { AnalyticsReporterStandIn.events.any { it.first == "rc_pan_expanded_offers_scroll" } }
    }

    /** A finger drags [list] sideways and lets go at rest. */
    @Test
    fun theLocationBannersCorrectLeadsToTheCorrectionAsTheCardsButtonDoes() {
        // car-2 is put in the location-correction set for this test only; finally takes it out.
        StandInServer.locationCorrection += "car-2"
        try {
            // From the launcher: the plate search finds car-2, which stands elsewhere; its card tells so.
            val main = openMain("+79995550715")
            // The bar shows the search once the user's features have loaded.
            await(retry = true) { main.navigationFragment.binding.bottomNavigation.getChildAt(MapMenuView.MapMenuItem.SEARCH_A_CAR.ordinal).takeIf { it.isShown } }
                .findViewById<View>(R.id.button)!!.performClick()
            val search = await(retry = true) { main.childFragmentManager.fragments.filterIsInstance<SearchCarByPlateNumberFragment>().firstOrNull()?.view }
            FragmentSearchCarByPlateNumberBinding.bind(search).apply { plateNumber.setText("b456 cd77"); findButton.performClick() }
            val card = await(retry = true) { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.view?.findViewById<View>(R.id.location_correction_card)?.takeIf { it.isShown } }
            await(retry = true) { card.rootView.findViewById<RecyclerView>(R.id.offers)?.takeIf { it.adapter?.itemCount == 3 } }
            // snap takes a picture of the card with its correction banner under the name
            // car-card-correction.
            snap(card.rootView, "car-card-correction")
            card.performClick()
            // Tapping the correction card opens a dialog. Its confirm button must read Correct and
            // leads on to the correction fragment.
            val banner = await(retry = true) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.confirm_button) }
            assertEquals("Correct", banner.text.toString())
            banner.performClick()
            await(retry = true) { main.childFragmentManager.findFragmentByTag(LocationCorrectionFragment.TAG)?.view }
        } finally {
            StandInServer.locationCorrection -= "car-2"
        }
    }

    private fun drag(list: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        // Offsets are in ms after t. Down is at x 200, then moves at 10 and 500 and up at 510 are
        // all at x 100. That makes a 100 px sideways drag that pauses before release.
        listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_MOVE to 10L, MotionEvent.ACTION_MOVE to 500L, MotionEvent.ACTION_UP to 510L)
            .forEachIndexed { i, (action, at) ->
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, if (i == 0) 200f else 100f, 10f, 0))
            }
        // The drag is only reported once the list comes to rest, so the wait is for
        // SCROLL_STATE_IDLE.
        await { list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
    }

    /** The item at [position] of a list, scrolled to. */
    private fun offer(list: RecyclerView, position: Int): android.view.View {
        // Scrolling first lays the item out, since findViewHolderForAdapterPosition returns null
        // for a position without a view.
        list.scrollToPosition(position)
        var view: android.view.View? = null
        // The view is captured inside the block because the block itself yields a Boolean.
        await { list.findViewHolderForAdapterPosition(position)?.itemView?.also { view = it } != null }
        return view!!
    }
}
