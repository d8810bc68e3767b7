package eu.syvirel.app.ui.main.rent.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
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

/** The dialog the rent screen shows when the car stands in a special parking zone. */
@RunWith(RobolectricTestRunner::class)
class ParkingZoneDialogFragmentTest {

    private fun show(paid: GeozoneEntity.Zone.PaidFinishing?): Pair<Fragment, View> {
        val screen = Fragment()
        startHost(screen)
        ParkingZoneDialogFragment.newInstance("Airport", "Finishing here is not allowed", paid)
            .show(screen.childFragmentManager, "zone")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen to screen.childFragmentManager.findFragmentByTag("zone")!!.requireView()
    }

    @Test
    fun showsThePaidZoneAndCloses() {
        val (screen, view) = show(GeozoneEntity.Zone.PaidFinishing("Paid finish", "http://127.0.0.1:9/icon.png", "300 RUB"))

        assertEquals("Airport", view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Finishing here is not allowed", view.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals("300 RUB", view.findViewById<TextView>(R.id.paid_text)!!.text.toString())
        assertTrue(view.findViewById<View>(R.id.paid_title)!!.visibility == View.VISIBLE)
        view.findViewById<View>(R.id.close_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(screen.childFragmentManager.findFragmentByTag("zone"))
    }

    @Test
    fun aFreeZoneHidesThePaidPart() {
        val (_, view) = show(null)

        assertFalse(view.findViewById<View>(R.id.paid_title)!!.visibility == View.VISIBLE)
        assertFalse(view.findViewById<View>(R.id.paid_icon)!!.visibility == View.VISIBLE)
    }
}
