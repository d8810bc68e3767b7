/*
 * Shows ParkingZoneDialogFragment directly with a title, a description and an optional
 * PaidFinishing part. It checks which views carry the texts and when the paid views are visible. A
 * third test reaches the same dialog through the map, during a rent reserved by reserveFromMap.
 * show() builds a fresh host for each call, so the dialog tests do not share fragment state.
 */
package eu.syvirel.app.ui.main.rent.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.reserveFromMap
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.GeozoneEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

/** The dialog the rent screen shows of a special parking zone tapped on the map. */
@RunWith(RobolectricTestRunner::class)
class ParkingZoneDialogFragmentTest {

    /**
     * A null paid part means the zone has no paid finishing, and the dialog is expected to hide
     * the paid views.
     */
    private fun show(paid: GeozoneEntity.Zone.PaidFinishing?): Pair<Fragment, View> {
        val screen = Fragment()
        startHost(screen)
        ParkingZoneDialogFragment.newInstance("Airport", "Finishing here is not allowed", paid)
            .show(screen.childFragmentManager, "zone")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Returns both the host and the view: the view for asserting, and the host to check later
        // that the dialog under the tag "zone" is gone.
        return screen to screen.childFragmentManager.findFragmentByTag("zone")!!.requireView()
    }

    @Test
    fun showsThePaidZoneAndCloses() {
        // The third PaidFinishing value, "300 RUB", is the one paid_text must show.
        val (screen, view) = show(GeozoneEntity.Zone.PaidFinishing("Paid finish", "http://127.0.0.1:9/icon.png", "300 RUB"))

        assertEquals("Airport", view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Finishing here is not allowed", view.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals("300 RUB", view.findViewById<TextView>(R.id.paid_text)!!.text.toString())
        // With a paid part present, paid_title is visible.
        assertTrue(view.findViewById<View>(R.id.paid_title)!!.visibility == View.VISIBLE)
        view.findViewById<View>(R.id.close_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The close button dismisses the dialog, so the tag lookup returns null after the looper
        // runs.
        assertNull(screen.childFragmentManager.findFragmentByTag("zone"))
    }

    @Test
    fun aFreeZoneHidesThePaidPart() {
        // Only the visibility of the paid title and icon is checked for the free zone.
        val (_, view) = show(null)

        assertFalse(view.findViewById<View>(R.id.paid_title)!!.visibility == View.VISIBLE)
        assertFalse(view.findViewById<View>(R.id.paid_icon)!!.visibility == View.VISIBLE)
    }

    @Test
    fun aSpecialZoneTappedOnTheMapDuringARentIsDescribed() {
        val (main, screen) = reserveFromMap("+79995550816")
        // As the map's special parking zones report a tap.
        main.onSpecialParkingZoneClick("parking-1")
        // await returns the lambda's first non-null value: the dialog's view, once the dialog is
        // on the rent screen's child fragment manager.
        val view = await(advance = true) { screen.childFragmentManager.fragments.filterIsInstance<ParkingZoneDialogFragment>().firstOrNull()?.view }
        assertEquals("Garage 7", view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Underground, level -1", view.findViewById<TextView>(R.id.description)!!.text.toString())
        // Ends the rent that reserveFromMap opened, then signs out.
        StandInServer.finishOpenRents()
        ApiClient.token = null
    }
}
