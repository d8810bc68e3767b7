/*
 * Checks that tapping retry closes the after-rent defects upload error dialog. A bare fragment
 * hosted in the activity stands in for the review screen, and the dialog is shown on its child
 * fragment manager under the tag "error". The test looks the dialog up, taps retry, and then
 * expects the tag to be gone.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.AfterRentDefectsUploadErrorDialogFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AfterRentDefectsUploadErrorDialogTest {

    @Test
    fun retryClosesTheErrorOverTheReviewScreen() {
        val screen = Fragment()
        startHost(screen)
        // Shown the way the after-rent review screen shows it.
        AfterRentDefectsUploadErrorDialogFragment().show(screen.childFragmentManager, "error")
        // Showing the dialog only commits a transaction. A second of main-looper time lets it
        // attach and build its view before the lookup below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = screen.childFragmentManager.findFragmentByTag("error")
        assertNotNull(dialog)

        dialog!!.requireView().findViewById<View>(R.id.retry_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(screen.childFragmentManager.findFragmentByTag("error"))
    }
}
