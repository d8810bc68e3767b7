package eu.syvirel.app.ui.onboarding

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import eu.syvirel.app.testing.startHost
import io.appmetrica.analytics.impl.Nj0
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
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
        val fragment = activity.currentFragment as OnboardingFragment
        val title = fragment.requireView().findViewById<TextView>(R.id.title)!!
        val next = fragment.requireView().findViewById<TextView>(R.id.next_button)!!
        val titles = listOf(R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3, R.string.onboarding_title_4)

        titles.forEachIndexed { index, expected ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("page ${index + 1}", activity.getString(expected), title.text.toString())
            next.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Next on the last page asks the activity to go back.
        val back = ViewModelProvider(activity)[Nj0::class.java].J
        runBlocking { withTimeout(1000) { back.first() } }
    }
}
