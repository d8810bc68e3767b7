/*
 * Checks the two ways out of FinishRefillDialogFragment on a plain host fragment. Finish posts a
 * result under REQUEST_KEY_FINISH_REFILL_ACTION carrying true and closes the dialog. Back closes
 * it and posts no result. Each test registers the listener on the host's child fragment manager,
 * shows the dialog under the tag "finish" and idles the main looper once before the click and once
 * after it.
 */
package eu.syvirel.app.ui.main.rent.refill

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.main.rent.refill.ingasstation.FinishRefillDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FinishRefillDialogFragmentTest {

    @Test
    fun finishTellsTheGasStationScreenAndCloses() {
        // The gas-station screen listens on its child fragment manager before showing the dialog.
        val screen = Fragment()
        startHost(screen)
        val finish = mutableListOf<Boolean>()
        // The listener is registered before the dialog is shown so that a result posted on the
        // click has somewhere to go. It is bound to the screen's lifecycle, so it receives results
        // only while that host is started.
        screen.childFragmentManager.setFragmentResultListener("REQUEST_KEY_FINISH_REFILL_ACTION", screen) { _, bundle ->
            finish += bundle.getBoolean("RESPONSE_KEY_FINISH_REFILL_ACTION")
        }
        FinishRefillDialogFragment().show(screen.childFragmentManager, "finish")
        // Idling lets the show transaction commit and the dialog build its view; requireView on
        // the next line would throw otherwise.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        screen.childFragmentManager.findFragmentByTag("finish")!!.requireView()
            .findViewById<View>(R.id.finish)!!.performClick()
        // Both the dismissal and the result delivery are posted to the main looper, so both have
        // run by the time the asserts look.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The result is collected in a list rather than a flag, so a second delivery would show up
        // as [true, true] and fail.
        assertEquals(listOf(true), finish)
        assertNull(screen.childFragmentManager.findFragmentByTag("finish"))
    }

    @Test
    fun backClosesWithoutFinishing() {
        val screen = Fragment()
        startHost(screen)
        val finish = mutableListOf<Boolean>()
        screen.childFragmentManager.setFragmentResultListener("REQUEST_KEY_FINISH_REFILL_ACTION", screen) { _, bundle ->
            finish += bundle.getBoolean("RESPONSE_KEY_FINISH_REFILL_ACTION")
        }
        FinishRefillDialogFragment().show(screen.childFragmentManager, "finish")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        screen.childFragmentManager.findFragmentByTag("finish")!!.requireView()
            .findViewById<View>(R.id.back)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The list must stay empty: back may not post any result at all, not even a false one.
        assertEquals(emptyList<Boolean>(), finish)
        assertNull(screen.childFragmentManager.findFragmentByTag("finish"))
    }
}
