/*
 * Adds RefillGuideFragment to a host activity for one car with no rent and waits for the guide's
 * button. It then checks the guide's texts, clicks the button and expects the car's id to reach
 * the host. RefillHost implements RefillGuideFragment.RefillInteractor and records each car id it
 * receives, so the click is checked through that list.
 */
package eu.syvirel.app.ui.refillguide

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class RefillGuideFragmentTest {

    /** A host that, as the app's launcher activity does, takes the guide's refill clicks. */
    class RefillHost : HostActivity(), RefillGuideFragment.RefillInteractor {
        /**
         * Car ids in the order the guide reported them.
         */
        val refills = mutableListOf<String>()
        override fun onRefillClicked(carId: String) {
            refills += carId
        }
    }

    @After
    fun signOut() {
        // Clears the client's static token so the next test signs in afresh.
        ApiClient.token = null
    }

    @Test
    fun theGuideShowsTheCarsRefillAndItsButtonStartsIt() {
        signIn("+79995550145")
        // No navigation graph is involved; the fragment is added by hand under the content root
        // below.
        val activity = Robolectric.buildActivity(RefillHost::class.java).setup().get()
        // As the map screen shows it for a car, with no rent.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RefillGuideFragment().apply { arguments = bundleOf("car_id" to "car-1", "rent_id" to null) }, RefillGuideFragment.TAG)
            .commitNow()

        // Waits until the button exists and is visible before any text is read.
        val button = await { activity.findViewById<TextView>(R.id.show_guide_button)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Refill", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Go", button.text.toString())
        assertEquals("Refill the car", activity.findViewById<TextView>(R.id.secondary_description)!!.text.toString())
        button.performClick()
        // Exactly one refill, for the car id passed in the arguments.
        assertEquals(listOf("car-1"), activity.refills)
    }
}
