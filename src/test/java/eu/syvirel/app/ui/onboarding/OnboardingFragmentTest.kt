/*
 * Drives the onboarding screen that startHost opens. The first test presses Next through four
 * titles; Next on the last page emits on the flow of the activity's NavigateBackViewModel. The
 * second test checks that the title, the description and Next each lie wholly on screen without
 * overlapping, then sends a real down and up touch to Next's centre and expects the second title.
 * Between steps the main looper runs a second of its clock before the views are read.
 */
package eu.syvirel.app.ui.onboarding

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import eu.syvirel.app.testing.startHost
import io.appmetrica.analytics.impl.NavigateBackViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {

    @Test
    fun nextAdvancesThroughThePagesThenLeaves() {
        // The arguments PrimaryActivity.openOnboarding gives the onboarding destination.
        val activity = startHost()
        // The cast throws if the host shows any fragment other than the onboarding.
        val fragment = activity.currentFragment as OnboardingFragment
        val title = fragment.requireView().findViewById<TextView>(R.id.title)!!
        val next = fragment.requireView().findViewById<TextView>(R.id.next_button)!!
        // The four titles in page order; the loop checks one per page before pressing Next.
        val titles = listOf(R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3, R.string.onboarding_title_4)

        // The fourth click happens on the last page, which is the one that asks to go back.
        titles.forEachIndexed { index, expected ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("page ${index + 1}", activity.getString(expected), title.text.toString())
            next.performClick()
        }
        // Idling runs the work the last click posted.
        shadowOf(Looper.getMainLooper()).idle()

        // Next on the last page asks the activity to go back.
        val back = ViewModelProvider(activity)[NavigateBackViewModel::class.java].J
        // first suspends until one emission; the 1000 ms timeout makes a missing request fail
        // rather than hang.
        runBlocking { withTimeout(1000) { back.first() } }
    }

    @Test
    fun theTitleTextAndNextShowApartOnTheScreenAndATapOnNextTurnsThePage() {
        val activity = startHost()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        val view = (activity.currentFragment as OnboardingFragment).requireView()
        val screen = Rect(0, 0, root.width, root.height)
        // Each id becomes its rectangle in window coordinates, and each must be non-empty and
        // inside the window.
        val (title, text, next) = listOf(R.id.title, R.id.description, R.id.next_button).map { id ->
            val v = view.findViewById<View>(id)!!
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            Rect(at[0], at[1], at[0] + v.width, at[1] + v.height).also { assertTrue("$it", !it.isEmpty && screen.contains(it)) }
        }
        // All three pairs are checked, so any overlap fails.
        assertFalse(Rect.intersects(title, text) || Rect.intersects(text, next) || Rect.intersects(title, next))

        // A finger on the middle of Next.
        val t = SystemClock.uptimeMillis()
        // Down and up share the same time t at Next's centre, so the pair makes a tap rather than
        // a long press.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, it, next.exactCenterX(), next.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The title is looked up again through the view; after one page turn it must be the second
        // title.
        assertEquals(activity.getString(R.string.onboarding_title_2), view.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
