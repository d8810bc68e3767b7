/*
 * Shows NetworkErrorFragment for NetworkError.ServerIsDown in a HostActivity and checks that its
 * title and text come from the server-is-down strings. It then checks that the retry button sets a
 * fragment result under RETRY_REQUEST_KEY, which reaches a listener the activity registered.
 */
package eu.syvirel.app.ui.networkerror

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.ui.primary.NetworkError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetworkErrorFragmentTest {

    @Test
    fun showsTheErrorAndRetryAsksToLoadAgain() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var retried = false
        // The listener is registered on the activity's own manager, with the activity as lifecycle
        // owner, before the fragment exists, so no result can go by unheard.
        activity.supportFragmentManager.setFragmentResultListener(NetworkErrorFragment.RETRY_REQUEST_KEY, activity) { _, _ ->
            retried = true
        }
        // The error travels in the arguments under the "network_error" key.
        val fragment = NetworkErrorFragment().apply { arguments = bundleOf("network_error" to NetworkError.ServerIsDown) }
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.navigation_host_container, fragment, NetworkErrorFragment.TAG)
            .commitNow()

        val view = fragment.requireView()
        assertEquals(activity.getString(R.string.init_error_server_is_down_title), view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(activity.getString(R.string.init_error_server_is_down_text), view.findViewById<TextView>(R.id.text)!!.text.toString())

        // A second of main looper time runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.findViewById<TextView>(R.id.retry_button)!!.performClick()
        // Idling the main looper delivers the result to the listener before retried is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(retried)
    }
}
