/*
 * Opens the free rides screen from the menu, checks the referral code and description that the
 * server gives, and shares them. The code is FRIEND- followed by the session id. The share goes
 * out as an ACTION_CHOOSER intent wrapping a text/plain intent, whose text holds the code, the
 * friend's 500 and the invite link ending in the session id.
 */
package eu.syvirel.app.ui.freerides

import android.content.Intent
import android.widget.TextView
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.testing.topScreen
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.tap
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.app.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeRideFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun theUsersReferralCodeIsShownThenShared() {
        val session = signIn("+79995550107")
        val activity = launch(session)
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_label_free_rides))
        val screen = await { (activity.topScreen as? FreeRideFragment)?.view }
        val code = screen.findViewById<TextView>(R.id.promocode)!!
        // Waits for the code to load, since until then the field holds other text.
        await { code.text.toString() == "FRIEND-" + session.id }
        // The stand-in's code: 300 (its amount) to its owner, 500 (its referral bonus) to the friend, as the shared words say too.
        assertEquals("You get 300 RUB, your friend gets 500 RUB for rides", screen.findViewById<TextView>(R.id.description)!!.text.toString())
        snap(activity.window.decorView, "free-rides")

        tap(screen.findViewById<TextView>(R.id.share_button)!!)
        // Started activities are polled, and any that is not a chooser is skipped.
        val chooser = await { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        // The chooser carries the actual share intent as its EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        // code.text is read after loading, so it already equals the FRIEND- code.
        assertEquals("My promo code ${code.text} gives you 500 RUB for rides: https://invite.example/" + session.id, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
