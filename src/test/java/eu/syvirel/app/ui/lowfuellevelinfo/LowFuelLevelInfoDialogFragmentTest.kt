/*
 * Checks the low fuel dialog opened through the navigation graph with title, text and how_to_url
 * arguments. After navigating it idles the main looper, finds the single
 * LowFuelLevelInfoDialogFragment among the nav host's child fragments and checks its title and
 * text. The how-to button must start an activity whose data is the given URL, read from the
 * application's shadow, and OK must remove the dialog fragment.
 */
package eu.syvirel.app.ui.lowfuellevelinfo

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

/** The low fuel level info, opened through the navigation graph, shows its text, opens its how-to and closes. */
@RunWith(RobolectricTestRunner::class)
class LowFuelLevelInfoDialogFragmentTest {

    @Test
    fun theInfoOpensItsHowToAndCloses() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = startHost()
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        navHost.navController.navigate(
            R.id.lowFuelLevelInfoDialogFragment,
            bundleOf("title" to "Low fuel", "text" to "Refuel **soon**", "how_to_url" to "https://example.org/refuel"),
        )
        // Idling a simulated second lets the dialog's transaction and posted work run before its
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() fails on zero or more than one dialog, so this also proves it opened once.
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<LowFuelLevelInfoDialogFragment>().single()
        val view = dialog.requireView()
        assertEquals("Low fuel", view.findViewById<TextView>(R.id.title)!!.text.toString())
        // "Refuel **soon**" shows as "Refuel soon": the asterisks are not displayed.
        assertEquals("Refuel soon", view.findViewById<TextView>(R.id.text)!!.text.toString())

        view.findViewById<View>(R.id.how_to_refuel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The started activity's data is exactly the how_to_url argument.
        assertEquals("https://example.org/refuel", shadowOf(app).nextStartedActivity.dataString)

        view.findViewById<View>(R.id.ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After OK no dialog fragment remains under the nav host.
        assertNull(navHost.childFragmentManager.fragments.filterIsInstance<LowFuelLevelInfoDialogFragment>().firstOrNull())
    }
}
