package eu.syvirel.handlers

import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.BelkaCarApplication
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker.AppReadyState
import eu.syvirel.standin.AnalyticsReporterStandIn
import io.appmetrica.analytics.impl.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    private val tracker by lazy {
        (ApplicationProvider.getApplicationContext<BelkaCarApplication>().generatedComponent() as AppComponent)
            .customAnalyticsTracker
    }

    @Before
    fun clear() = AnalyticsReporterStandIn.events.clear()

    @Test
    fun appLaunchAndReadyReachTheReporterAsOnePair() {
        tracker.sendAppLaunch("belka://map")
        tracker.trackAppReady(AppReadyState.MAIN_SCREEN)

        val (launch, ready) = AnalyticsReporterStandIn.events
        assertEquals("APP_LAUNCH", launch.first)
        assertEquals("belka://map", launch.second["deeplink"])
        assertEquals("APP_READY", ready.first)
        assertEquals(launch.second["action_id"], ready.second["action_id"])
        assertEquals("main_screen", ready.second["state"])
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
        val (numeric, other) = AnalyticsReporterStandIn.events.map { it.second }
        assertEquals(123L, numeric["rent_id"])
        assertEquals(false, other.containsKey("rent_id"))
        assertEquals("comment", other["comment"])
    }
}
