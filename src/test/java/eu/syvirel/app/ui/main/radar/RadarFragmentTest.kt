/*
 * Robolectric tests that drive the radar screen inside a small host fragment against
 * StandInServer: each test signs a user in, opens RadarFragment with or without a radar id, and
 * uses await to wait for its panels to become visible. The host, Main, implements
 * RadarFragment.Callbacks. It reports a map camera resting at 55.75, 37.61 and records a resetMap
 * call in closed, which the tests read to see whether the radar dismissed itself. The choices made
 * in the options panel are checked by reading the radar back through UserApi and RadarApi and by
 * reading the request that StandInServer recorded. The @After step clears both the token and
 * radarForbidden, so that one test's sign-in or refusal does not carry into the next.
 */
package eu.syvirel.app.ui.main.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import eu.syvirel.app.ui.main.radar.model.ModelPickerDialogFragment
import eu.syvirel.standin.AnalyticsReporterStandIn
import eu.syvirel.standin.StandInServer
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import io.appmetrica.analytics.impl.DateTimePickerBottomSheet
import io.appmetrica.analytics.impl.MapCameraState
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import io.appmetrica.analytics.impl.LatLng
import io.appmetrica.analytics.impl.MapViewModels
import io.appmetrica.analytics.impl.RadarApi
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.UpdateMapStateUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class RadarFragmentTest {

    /** The main screen as it holds the radar: its map reports where the camera rests. */
    class Main : Fragment(), RadarFragment.Callbacks {
        /**
         * Only resetMap sets this, and nothing sets it back, so each test builds a fresh Main.
         */
        var closed = false
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            FrameLayout(inflater.context).apply { id = R.id.fragment_container }
        /**
         * runBlocking makes the callback return only after the use case's suspend call c has
         * finished. The camera state is built from the same point the tests post radars around.
         */
        override fun reportMapState() = runBlocking {
            val center = LatLng(55.75, 37.61)
            MapViewModels.mapStateUseCase.c(UpdateMapStateUseCase.a(MapCameraState(center, center, 14.0, 0.0, null)))
        }
        /**
         * commit rather than commitNow: the removal is queued and runs when the main looper is
         * next idled.
         */
        override fun closeFragment(fragment: Fragment) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        override fun resetMap() { closed = true }
    }

    @After
    fun signOut() {
        ApiClient.token = null
        StandInServer.radarForbidden = false
    }

    /**
     * commitNow attaches the fragment and creates its view before returning, so the binding can be
     * read straight away. The radar_id argument is null when no radar is running.
     */
    private fun open(main: Main, radarId: String?): RadarFragment {
        main.childFragmentManager.beginTransaction().replace(
            R.id.fragment_container, RadarFragment().apply { arguments = Bundle().apply { putString("radar_id", radarId) } }, RadarFragment.TAG,
        ).commitNow()
        return main.childFragmentManager.findFragmentByTag(RadarFragment.TAG) as RadarFragment
    }

    @Test
    fun aRunningRadarOpensOnItsPanelAndAnUnknownOneClosesTheRadar() {
        signIn("+79995550442")
        val main = Main()
        startHost(main)
        // A radar is posted directly through RadarApi before the screen opens, so the screen is
        // handed the id of a radar that is already running. Its square is centred on the point the
        // host reports.
        val radarId = runBlocking {
            ApiClient.create(RadarApi::class.java).postRadar(
                PostRadarJsonRequest(true, null, StandInServer.square(55.75, 37.61), null, emptyList(), 55.75, 37.61, 30)
            ).id
        }

        // The events already recorded are counted first, so the await below passes only on a new
        // radar_search_opn event from this opening.
        val reported = AnalyticsReporterStandIn.events.count { it.first == "radar_search_opn" }
        val running = open(main, radarId)
        await { running.binding.active.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(false, main.closed)
        // The running radar's panel is reported as opened.
        await { AnalyticsReporterStandIn.events.count { it.first == "radar_search_opn" }.takeIf { it > reported } }

        // StandInServer does not know this id; the await can only pass through resetMap.
        open(main, "radar-unknown")
        await { main.closed.takeIf { it } }
    }

    @Test
    fun whereTheGeozoneForbidsTheRadarItSaysWhyAndHides() {
        signIn("+79995550443")
        // This is set before the fragment opens, so the screen's first load already meets the
        // refusal.
        StandInServer.radarForbidden = true
        val main = Main()
        startHost(main)
        val vb = open(main, null).binding
        await { vb.unavailable.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, vb.options.root.visibility)
        assertEquals("Radar is off", vb.unavailable.title.text.toString())
        assertEquals("No radar at night", vb.unavailable.description.text.toString())
        assertEquals(View.GONE, vb.find.visibility)
        // No await is needed here: the click sets closed synchronously through resetMap.
        vb.unavailable.hideButton.performClick()
        assertEquals(true, main.closed)
    }

    @Test
    fun aRadarIsSetWithTheChosenAreaDurationAndModelsAndThenCancelled() {
        val session = signIn("+79995550441")
        val main = Main()
        startHost(main)
        // As MainFragment.showRadar opens it, with no radar running.
        main.childFragmentManager.beginTransaction().replace(
            R.id.fragment_container, RadarFragment().apply { arguments = Bundle().apply { putString("radar_id", null) } }, RadarFragment.TAG,
        ).commitNow()
        val radar = main.childFragmentManager.findFragmentByTag(RadarFragment.TAG) as RadarFragment
        val vb = radar.binding
        // The await needs both the default "30 min" and the options panel shown, so the steps
        // below act on a loaded panel.
        await { vb.options.duration.text.toString().takeIf { it == "30 min" && vb.options.root.visibility == View.VISIBLE } }

        // The polygon assertion at the end checks against this slider value.
        vb.options.slider.value = 2f
        vb.options.durationClickable.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 2 is the third row of the list; the next await expects it to read "60 min".
        dialog.listView.performItemClick(null, 2, 2)
        await { vb.options.duration.text.toString().takeIf { it == "60 min" } }
        // Of the user's own cars, only the first model.
        vb.options.criteriaClickable.performClick()
        val picker = await { radar.childFragmentManager.findFragmentByTag(ModelPickerDialogFragment.TAG)?.view }
        // A ViewPager2's only child is its internal RecyclerView, and child 0 of that is the first
        // page, itself a list of models.
        val pages = (picker.findViewById<ViewPager2>(R.id.models_pager)!!.getChildAt(0) as RecyclerView)
        val models = await { (pages.getChildAt(0) as? RecyclerView)?.takeIf { it.adapter?.itemCount == 2 } }
        models.scrollToPosition(1)
        // The holder for position 1 may not be laid out right after scrollToPosition, hence the
        // await.
        await { models.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        picker.findViewById<View>(R.id.choose_button)!!.performClick()
        // Only the start of the summary is matched: the group name, a line break, then a count of
        // 1.
        await { vb.options.criteria.text.toString().takeIf { it.startsWith("Personal,\n1 ") } }
        vb.find.performClick()
        await { vb.active.root.takeIf { it.visibility == View.VISIBLE } }

        val radarApi = ApiClient.create(RadarApi::class.java)
        // The radar id is taken from the user record; the !! fails the test if the user has no
        // radar.
        val radarId = runBlocking { ApiClient.create(UserApi::class.java).getUserSuspended(session.id).radarId }!!
        val set = runBlocking { radarApi.getRadarSuspended(radarId) }
        assertEquals("active", set.status)
        // getValue throws if StandInServer recorded no request under this id.
        val request = StandInServer.radarRequests.getValue(radarId)
        assertEquals(listOf("kia-rio"), request.carModelIdListValue)
        assertEquals(60, request.searchDurationValue)
        // 15 minutes' walk: the stand-in's square reaches 0.015 degrees from the pin.
        assertEquals(37.61 + 0.015, set.polygon.coordinates[0].maxOf { it.longitude }, 1e-9)

        // Cancelling brings back the options panel, and the server then reports the status
        // cancelled.
        vb.active.cancelButton.performClick()
        await { vb.options.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("cancelled", runBlocking { radarApi.getRadarSuspended(radarId) }.status)
    }

    @Test
    fun aStartTimePickedInThePickerIsTheRadarsStartAndNowDropsIt() {
        val session = signIn("+79995550444")
        val main = Main()
        startHost(main)
        val vb = open(main, null).binding
        await { vb.options.root.takeIf { it.visibility == View.VISIBLE && vb.options.duration.text.toString() == "30 min" } }

        // "Now" in the picker keeps the radar starting now.
        vb.options.startTimeClickable.performClick()
        // sheet is a var so that the second await can ask for a different dialog (it != sheet),
        // because getLatestDialog still returns the first sheet until a new one is shown.
        var sheet = await { (ShadowDialog.getLatestDialog() as? DateTimePickerBottomSheet)?.takeIf { it.isShowing } }
        sheet.findViewById<View>(R.id.now_button)!!.performClick()
        await { vb.options.startTime.text.toString().takeIf { it == "Now" } }

        // Two hours on, picked and confirmed: the radar is set from then.
        vb.options.startTimeClickable.performClick()
        sheet = await { (ShadowDialog.getLatestDialog() as? DateTimePickerBottomSheet)?.takeIf { it.isShowing && it != sheet } }
        val picker = sheet.findViewById<SingleDateAndTimePicker>(R.id.picker)!!
        // The expected start is the picker's current date plus two hours, both in the system zone.
        // For example, 14:05 becomes 16:05 on the same day.
        val start = picker.getDate()!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().plusHours(2)
        picker.selectDate(Calendar.getInstance().apply { time = Date.from(start.atZone(ZoneId.systemDefault()).toInstant()) })
        sheet.findViewById<View>(R.id.done_button)!!.performClick()
        await { vb.options.startTime.text.toString().takeIf { it != "Now" } }
        vb.find.performClick()
        await { vb.active.root.takeIf { it.visibility == View.VISIBLE } }

        val radarId = runBlocking { ApiClient.create(UserApi::class.java).getUserSuspended(session.id).radarId }!!
        val at = StandInServer.radarRequests.getValue(radarId).searchStartAtValue!!
        // Only the day of the month, the hour and the minute are compared; seconds, month and year
        // are not.
        assertEquals(listOf(start.dayOfMonth, start.hour, start.minute), listOf(at.dayOfMonth, at.hour, at.minute))
    }
}
