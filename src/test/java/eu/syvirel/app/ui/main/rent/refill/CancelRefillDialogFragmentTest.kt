/*
 * Shows the cancel-refill dialog on a bare fragment's child fragment manager under the tag cancel
 * and checks that it is showing. It then clicks the finish button and checks that the tag no
 * longer finds the dialog.
 */
package eu.syvirel.app.ui.main.rent.refill

import android.os.Looper
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CancelRefillDialogFragmentTest {

    @Test
    fun finishButtonClosesTheDialog() {
        // The gas-station screen shows the dialog in its own child fragment manager.
        val screen = Fragment()
        startHost(screen)
        CancelRefillDialogFragment().show(screen.childFragmentManager, "cancel")
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the tag finds no dialog or a fragment of another type.
        val dialog = screen.childFragmentManager.findFragmentByTag("cancel") as CancelRefillDialogFragment
        assertTrue(dialog.requireDialog().isShowing)

        // The looper is advanced one second before the click and again after it, rather than only
        // idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<android.view.View>(R.id.finish_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(screen.childFragmentManager.findFragmentByTag("cancel"))
    }
}
