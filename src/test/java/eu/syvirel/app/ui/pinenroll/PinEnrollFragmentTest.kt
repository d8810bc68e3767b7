/*
 * Enters PINs on PinEnrollFragment's own digit buttons in a HostActivity, which is navigated to
 * the fragment with task ENROLL_NEW. A first entry leads to a screen whose task argument is
 * CONFIRM_NEW. A matching second entry stores the PIN in AuthPrefsImpl and closes the flow, while
 * a different one shows the error text and stores nothing.
 */
package eu.syvirel.app.ui.pinenroll

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import io.appmetrica.analytics.impl.AuthPrefsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class PinEnrollFragmentTest {
    private lateinit var activity: HostActivity

    @Before
    fun setUp() {
        activity = startHost()
        // As the account screen's PIN switch opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.pinEnrollNewFragment, bundleOf("task" to PinScreenTask.ENROLL_NEW))
        // Each test begins only once the fragment is shown.
        await { activity.currentFragment as? PinEnrollFragment }
    }

    /**
     * Indexed by digit, from button_0 at 0 to button_9 at 9, so digits[it - '0'] maps a character
     * to its button.
     */
    private val digits = listOf(R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
        R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9)

    /**
     * A getter, so it follows navigation to the confirm screen and gives null once the top
     * fragment is no longer PinEnrollFragment.
     */
    private val screen get() = activity.currentFragment as? PinEnrollFragment

    /** Types [pin] on the screen's keyboard. */
    private fun type(pin: String) =
        pin.forEach { screen!!.requireView().findViewById<View>(digits[it - '0'])!!.performClick() }

    /**
     * Polls until the shown PinEnrollFragment carries the task CONFIRM_NEW.
     */
    private fun awaitConfirmScreen() = await { screen?.takeIf { it.arguments?.get("task") == PinScreenTask.CONFIRM_NEW } }

    @Test
    fun aPinIsSetOnceConfirmed() {
        type("1234")
        awaitConfirmScreen()
        // Nothing is stored after the first entry alone.
        assertNull(AuthPrefsImpl(activity).getAuthPin())

        type("1234")
        // Storing may lag the last tap, so await keeps polling while getAuthPin returns null.
        assertEquals("1234", await { AuthPrefsImpl(activity).getAuthPin() })
        // The whole enrol flow closes.
        await { screen == null }
    }

    @Test
    fun aDifferentConfirmationShowsItsError() {
        type("1234")
        awaitConfirmScreen()
        type("4321")
        val error = activity.getString(R.string.pin_auth_confirm_new_error_text)
        // Polls the description until it holds the mismatch error text.
        await { screen!!.requireView().findViewById<TextView>(R.id.description)!!.text.takeIf { it == error } }
        assertNull(AuthPrefsImpl(activity).getAuthPin())
    }
}
