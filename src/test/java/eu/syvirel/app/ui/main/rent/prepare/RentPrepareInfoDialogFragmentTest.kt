/*
 * Shows the preparation info dialog with a title and a subtitle on a bare fragment's child
 * fragment manager. It checks both texts, and checks that the close button removes the dialog so
 * its tag no longer finds it.
 */
package eu.syvirel.app.ui.main.rent.prepare

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

/**
 * Needs no setup or teardown: the dialog uses only its arguments and a host.
 */
@RunWith(RobolectricTestRunner::class)
class RentPrepareInfoDialogFragmentTest {

    @Test
    fun showsItsArgumentsAndCloses() {
        // The preparation screen shows it with a title and a subtitle in its child fragment manager.
        val screen = Fragment()
        startHost(screen)
        // The arguments are set before show, so they are in place when the dialog is created.
        RentPrepareInfoDialogFragment().apply { arguments = bundleOf("title" to "Inspect the car", "subtitle" to "Photograph any damage") }
            .show(screen.childFragmentManager, RentPrepareInfoDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found back by its tag rather than kept from the apply block.
        val view = screen.childFragmentManager.findFragmentByTag(RentPrepareInfoDialogFragment.TAG)!!.requireView()

        assertEquals("Inspect the car", view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Photograph any damage", view.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        view.findViewById<android.view.View>(R.id.close_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tag finds nothing once the dismissal has run on the idled looper.
        assertNull(screen.childFragmentManager.findFragmentByTag(RentPrepareInfoDialogFragment.TAG))
    }
}
