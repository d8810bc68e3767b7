/*
 * Opens the survey screen through the navigation graph with a rent id and tests it in two ways.
 * First, ticking an answer does not navigate back, and submitting does. Second, submitting sends
 * the ticked and unticked answers and the comment as one RENT_PREPARE_SURVEY event to
 * AnalyticsReporterStandIn. Both tests advance the main looper two seconds before the submit
 * click.
 */
package eu.syvirel.app.ui.main.rent.prepare.survey

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.standin.AnalyticsReporterStandIn
import android.widget.EditText
import io.appmetrica.analytics.impl.NavigateBackViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

/** The survey of a parked rent, opened through the app's navigation graph as the launcher activity opens it. */
@RunWith(RobolectricTestRunner::class)
class SurveyFragmentTest {

    @Test
    fun answersAreTickedAndSubmittingGoesBack() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.surveyFragment, bundleOf("rent_id" to "rent-1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is SurveyFragment)
        // Confirms that the id from the navigation arguments reaches the view model.
        assertEquals("rent-1", ViewModelProvider(activity.currentFragment!!)[SurveyViewModel::class.java].rentId.id)

        var wentBack = false
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { ViewModelProvider(activity)[NavigateBackViewModel::class.java].J.first(); wentBack = true }

        val smoke = activity.findViewById<CheckBox>(R.id.smoke_check)!!
        smoke.performClick()
        assertTrue(smoke.isChecked)
        // Ticking an answer on its own does not navigate back.
        assertFalse(wentBack)

        // Two seconds of main-looper time pass before submit, as the other test also does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.submit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wentBack)
    }

    @Test
    fun submittingSendsTheAnswersAndTheComment() {
        val activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.surveyFragment, bundleOf("rent_id" to "rent-2"))
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<CheckBox>(R.id.low_fuel_check)!!.performClick()
        activity.findViewById<EditText>(R.id.comment_field)!!.setText("Wipers worn")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.submit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // last takes the latest event with that name, so events recorded by earlier tests in the
        // same process are not read.
        val sent = AnalyticsReporterStandIn.events.last { it.first == "RENT_PREPARE_SURVEY" }.second
        // The ticked low-fuel box gives true, the untouched smoke box false, and the typed comment
        // comes through unchanged.
        assertEquals(listOf("rent-2", true, false, "Wipers worn"), listOf(sent["rent_id"], sent["low_fuel"], sent["smoke"], sent["comment"]))
    }
}
