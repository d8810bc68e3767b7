/*
 * Checks the delete-recent-address confirmation dialog under Robolectric. A plain host fragment
 * listens on its child fragment manager for the dialog's result key, and then two dialogs are
 * shown in turn. The cancel button must dismiss its dialog without posting a result. The delete
 * button must dismiss its dialog and post exactly one RESPONSE_DELETE under the response key.
 */
package eu.syvirel.app.ui.main.fixpackage

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.main.fixpackage.dialog.DeleteFixRecentAddressDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeleteFixRecentAddressDialogFragmentTest {

    @Test
    fun deleteConfirmsAndCancelDoesNot() {
        val screen = Fragment()
        startHost(screen)
        // Collects each posted response string. The list stays empty after cancel, which proves
        // nothing was posted, and holds one entry after delete, which proves a single delivery.
        val confirmed = mutableListOf<String>()
        screen.childFragmentManager.setFragmentResultListener("REQUEST_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION", screen) { _, result ->
            confirmed += result.getString("RESPONSE_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION")!!
        }

        DeleteFixRecentAddressDialogFragment().show(screen.childFragmentManager, "cancel")
        // show() commits its transaction asynchronously, so the looper is idled to let the dialog
        // attach and inflate before requireView reads it. The same is done after each click so
        // that dismissal and result delivery run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.childFragmentManager.findFragmentByTag("cancel")!!.requireView()
            .findViewById<View>(R.id.cancel_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(screen.childFragmentManager.findFragmentByTag("cancel"))
        assertEquals(emptyList<String>(), confirmed)

        DeleteFixRecentAddressDialogFragment().show(screen.childFragmentManager, "delete")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.childFragmentManager.findFragmentByTag("delete")!!.requireView()
            .findViewById<View>(R.id.delete_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(screen.childFragmentManager.findFragmentByTag("delete"))
        assertEquals(listOf("RESPONSE_DELETE"), confirmed)
    }
}
