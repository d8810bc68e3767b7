package eu.syvirel.app.ui.main.rent.finished

import android.widget.TextView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The rent screen on a driven rent that finishes shows the rent's receipt from the backend. */
@RunWith(RobolectricTestRunner::class)
class RentFinishedFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun aDrivenRentThatFinishesShowsItsReceipt() {
        signIn("+79995550781")
        val rentId = rent("car-1", RentStatus.PREPARE, RentStatus.DRIVING)
        // The rent screen has heard the driven rent before it finishes.
        val (activity) = openRent(rentId, RentStatus.DRIVING)
        finish(rentId)

        val panel = panel(activity, RentStatus.FINISHED)
        val list = panel.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.receipt_items)!!
        val rows = await(advance = true) {
            (0 until list.childCount).map { i -> list.getChildAt(i) }
                .map { row -> row.findViewById<TextView>(R.id.name)!!.text.toString() to row.findViewById<TextView>(R.id.value)!!.text.toString() }
                .takeIf { it.isNotEmpty() }
        }
        assertEquals("Minutes" to "10 RUB", rows.first())
        // After the receipt's items, the duration of the ride.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("10 RUB", panel.requireView().findViewById<TextView>(R.id.price)!!.text.toString())
        // A ride by minutes asks how its offers were: fine, too expensive, or in the user's words.
        val poll = panel.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ride_poll_buttons)!!
        await(advance = true) { poll.adapter!!.itemCount.takeIf { it == 3 } }
    }
}
