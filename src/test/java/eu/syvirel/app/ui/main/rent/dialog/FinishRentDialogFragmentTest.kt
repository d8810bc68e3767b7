/*
 * Shows FinishRentDialogFragment on a bare host fragment and clicks its finish button. It checks
 * two things: exactly one result with true under RESPONSE_KEY_FINISH_RENT_ACTION reached the
 * listener registered for REQUEST_KEY_FINISH_RENT_ACTION, and the dialog has left the fragment
 * manager.
 */
package eu.syvirel.app.ui.main.rent.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FinishRentDialogFragmentTest {

    @Test
    fun finishTellsTheRentScreenAndCloses() {
        // The rent screen listens on its child fragment manager before showing the dialog.
        val screen = Fragment()
        startHost(screen)
        // A list rather than a flag, so a duplicate delivery would show up as [true, true] and
        // fail the check.
        val finish = mutableListOf<Boolean>()
        // The listener is tied to the started host's lifecycle, so a result set by the dialog is
        // delivered as soon as the looper runs.
        screen.childFragmentManager.setFragmentResultListener("REQUEST_KEY_FINISH_RENT_ACTION", screen) { _, bundle ->
            finish += bundle.getBoolean("RESPONSE_KEY_FINISH_RENT_ACTION")
        }
        // The argument to newInstance is passed in as it stands; nothing here checks it.
        FinishRentDialogFragment.newInstance("rent_res_pan_finish_dialog_cxl_btn_clk").show(screen.childFragmentManager, "finish")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        screen.childFragmentManager.findFragmentByTag("finish")!!.requireView()
            .findViewById<View>(R.id.finish_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Exactly one true value means the click sent one positive answer.
        assertEquals(listOf(true), finish)
        assertNull(screen.childFragmentManager.findFragmentByTag("finish"))
    }
}
