/*
 * Checks that InfoFragment shows the texts of an Info and answers each pressed button through the
 * fragment result API. The listener is registered on the nav host's child fragment manager before
 * navigating, as the launcher does, so no answer is missed. The Info travels in the "info"
 * argument; after the main looper is idled the fragment is read from primaryNavigationFragment.
 * The first button, built not to close, must answer and leave the screen open; the second must
 * answer and close it, so both results arrive in click order.
 */
package eu.syvirel.app.ui.info

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import io.appmetrica.analytics.impl.InfoButtonAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {

    @Test
    fun theInfoShowsItsTextsAndAnswersThePressedButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val answers = mutableListOf<InfoFragment.Result>()
        // As the launcher activity asks for an info: it listens for the answer, then opens the screen.
        host.childFragmentManager.setFragmentResultListener(InfoFragment.REQUEST_KEY, activity) { _, result ->
            answers += result.getSerializable(InfoFragment.RESPONSE_KEY) as InfoFragment.Result
        }
        // Content texts go into binding.content and floating controls into buttonContainer in the
        // order added: index 0 is the outlined support button, index 1 the logout button.
        val info = Info()
            .addContentH1Text(textResId = R.string.decline_title)
            .addContentBodyText(textResId = R.string.decline_description)
            .addFloatingControlMaterialOutlinedButton(action = InfoButtonAction.CallSupportPhone, textResId = R.string.info_user_rejected_after_liveness_support_button, autoCloseable = false)
            .addFloatingControlButton(action = InfoButtonAction.LogOut, textResId = R.string.decline_button_logout)
        host.navController.navigate(R.id.infoFragment, bundleOf("info" to info))
        // Runs the pending navigation transaction, so primaryNavigationFragment below already
        // holds the InfoFragment.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = host.childFragmentManager.primaryNavigationFragment as InfoFragment
        // mapNotNull skips any child that is not a TextView, so only the texts are compared.
        fun texts(container: android.view.ViewGroup) = (0 until container.childCount).mapNotNull { (container.getChildAt(it) as? TextView)?.text?.toString() }
        assertEquals(listOf(app.getString(R.string.decline_title), app.getString(R.string.decline_description)), texts(fragment.binding.content))
        val buttons = fragment.binding.buttonContainer

        // A button that does not close answers and leaves the info open; the other answers and closes it.
        buttons.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // autoCloseable = false kept the destination on infoFragment after answering.
        assertEquals(R.id.infoFragment, host.navController.currentDestination?.id)
        buttons.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both answers arrived, in the order the buttons were pressed.
        assertEquals(listOf(InfoFragment.Result(InfoButtonAction.CallSupportPhone), InfoFragment.Result(InfoButtonAction.LogOut)), answers)
        // Closing popped the info, leaving onboardingFragment as the current destination.
        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
    }
}
