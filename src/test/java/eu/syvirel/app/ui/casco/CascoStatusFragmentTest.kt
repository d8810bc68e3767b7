/*
 * Walks the casco screen through one round trip against the server, opened by navigating the
 * host's NavHostFragment to cascoFragment. At first only enabling is offered. Enabling shows a
 * toast and swaps the buttons, and disabling must be confirmed in CascoDisableDialogFragment
 * before its own toast appears. Each change is checked by the toast's text and then by which
 * button is visible, so the toast must be reset between the two actions.
 */
package eu.syvirel.app.ui.casco

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class CascoStatusFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun cascoIsEnabledThenDisabled() {
        signIn("+79995550143")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        // As the menu's casco item opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.cascoFragment)
        // Reads the text of the latest toast's message view; it is null while there is no toast or
        // no such view, which keeps await polling.
        fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

        // The enable button is awaited because the screen's view comes after navigation; the
        // disable button is then read at once from the same view.
        val enable = await { activity.findViewById<View>(R.id.enable_casco_button) }
        val disable = activity.findViewById<View>(R.id.disable_casco_button)!!
        // Casco is off: only enabling is offered.
        await { disable.takeIf { it.visibility == View.GONE && enable.visibility == View.VISIBLE } }
        enable.performClick()
        // 15 minutes of activation are reported as one hour.
        val hours = app.resources.getQuantityString(R.plurals.hours, 1)
        // The expected text is built with count 1 and the plural for 1, since 15 minutes of
        // activation are reported as one hour.
        assertEquals(app.getString(R.string.casco_success_enabling_text, 1, hours), await { toast() })
        await { disable.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, enable.visibility)

        // Without the reset, the enabling toast would still be the latest one and await would
        // return it at once.
        ShadowToast.reset()
        disable.performClick()
        // Disabling is confirmed in its dialog.
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        // The dialog lives in the casco screen's child manager, the screen being the nav host's
        // primary fragment; awaiting its view waits for it to be shown.
        val dialog = await { screen.childFragmentManager.fragments.firstNotNullOfOrNull { it as? CascoDisableDialogFragment }?.view }
        dialog.findViewById<View>(R.id.disable_button)!!.performClick()
        assertEquals(app.getString(R.string.casco_success_disabling_text), await { toast() })
        // After disabling, the enable button shows again, ending where the test began.
        await { enable.takeIf { it.visibility == View.VISIBLE } }
    }
}
