/*
 * Opens the promo code screen in a test host as a signed-in user and submits three codes in turn
 * through the field and the apply button. Each answer is read from the latest toast: an empty
 * code, an expired one and a valid one. The local submit helper keeps the order each round needs.
 * It clears old toasts, lets time pass so the button accepts the tap, types the code and clicks.
 * It then waits for a toast and for the button to be enabled again. The last step follows the free
 * rides button to its screen.
 */
package eu.syvirel.app.ui.promocode

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.freerides.FreeRideFragment
import android.widget.TextView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.app.testing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class PromoCodeFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun anEmptyCodeAndAnExpiredOneAreRefusedAndAValidOneShowsItsBonus() {
        val phone = "+79995550109"
        val session = signIn(phone)
        val app = ApplicationProvider.getApplicationContext<Application>()

        val activity = startHost()
        // As the menu's promo code item opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.promoCodeFragment)
        // Idles so the navigated screen's views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val field = activity.findViewById<TextView>(R.id.promo_field)!!
        val apply = activity.findViewById<TextView>(R.id.apply_button)!!

        fun submit(code: String): String {
            // After the reset getLatestToast is null, so the wait below sees only this
            // submission's toast.
            ShadowToast.reset()
            // a user takes a while between two taps (the button lets one tap a second through)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            field.text = code
            apply.performClick()
            await { ShadowToast.getLatestToast() != null }
            // the button is enabled again once the answer is handled
            await { apply.isEnabled }
            // The toast carries its own view, so the text is read from the message view inside it.
            return ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)!!.text.toString()
        }

        assertEquals(app.getString(R.string.dialog_empty_promocode_description), submit(""))
        // For EXPIRED the answer is the expired description formatted with 31.01.2026.
        assertEquals(app.getString(R.string.promocode_error_description_expired, "31.01.2026"), submit("EXPIRED"))
        assertEquals(app.getString(R.string.promocode_description_valid, 500), submit("WELCOME"))
        // A valid code clears the field.
        assertEquals("", field.text.toString())

        activity.findViewById<TextView>(R.id.free_rides_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is FreeRideFragment)
    }
}
