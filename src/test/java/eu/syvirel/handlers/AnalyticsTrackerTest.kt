/*
 * Checks the analytics tracker from the application's component by reading
 * AnalyticsReporterStandIn.events, a list of name and parameter-map pairs in the order they were
 * sent. The list is cleared before each test so that destructuring and single() see only that
 * test's events. One test signs in through openMain, so the token and appGraph.prefs.b are cleared
 * after each test. Three tests call the tracker directly; the fourth opens the menu and looks for
 * the event in the reporter and in FirebaseAnalytics' recorded events.
 */
package eu.syvirel.handlers

import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.BelkaCarApplication
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker.AppReadyState
import eu.syvirel.app.testing.appGraph
import eu.syvirel.standin.AnalyticsReporterStandIn
import io.appmetrica.analytics.impl.AppComponent
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import eu.syvirel.app.testing.menu
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    /**
     * Read from the component on first use, once Robolectric has created the application.
     */
    private val tracker by lazy {
        (ApplicationProvider.getApplicationContext<BelkaCarApplication>().generatedComponent() as AppComponent)
            .customAnalyticsTracker
    }

    @Before
    fun clear() = AnalyticsReporterStandIn.events.clear()

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun appLaunchAndReadyReachTheReporterAsOnePair() {
        tracker.sendAppLaunch("belka://map")
        tracker.trackAppReady(AppReadyState.MAIN_SCREEN)

        // Destructuring takes the first two events, so the launch must be recorded before the
        // ready event.
        val (launch, ready) = AnalyticsReporterStandIn.events
        assertEquals("APP_LAUNCH", launch.first)
        assertEquals("belka://map", launch.second["deeplink"])
        assertEquals("APP_READY", ready.first)
        // The shared action_id is what ties the ready event to the launch before it.
        assertEquals(launch.second["action_id"], ready.second["action_id"])
        assertEquals("main_screen", ready.second["state"])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScreenEventReachesTheReporterAndFirebase() {
        FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).events.clear()
        val activity = openMain("+79995550951").requireActivity() as PrimaryActivity
        activity.findViewById<View>(R.id.menu_button)!!.performClick()
        await(advance = true) { activity.menu?.view }

        // await returns the latest menu_opn event once it appears, as a pair split into name and
        // params.
        val (name, params) = await { AnalyticsReporterStandIn.events.lastOrNull { it.first == "menu_opn" } }
        assertEquals(false, params.isEmpty())
        assertTrue(FirebaseAnalytics.getInstance(activity).events.any { it.first == name })
        snap(activity.window.decorView, "menu-opened")
    }

    @Test
    fun readyWithoutLaunchHasNoActionId() {
        tracker.trackAppReady(AppReadyState.PHONE_SCREEN)
        assertEquals("", AnalyticsReporterStandIn.events.single().second["action_id"])
    }

    @Test
    fun surveyRentIdIsSentOnlyWhenNumeric() {
        tracker.sendRentCompletionSurvey("set", "good", "123", null)
        tracker.sendRentCompletionSurvey("set", "good", "abc", "comment")
        // The first call has a numeric rent id and no comment, the second a non-numeric one with a
        // comment; the mapped parameter maps keep that order, so 123 arrives as the Long 123 while
        // abc leaves rent_id out.
        val (numeric, other) = AnalyticsReporterStandIn.events.map { it.second }
        assertEquals(123L, numeric["rent_id"])
        assertEquals(false, other.containsKey("rent_id"))
        assertEquals("comment", other["comment"])
    }
}
