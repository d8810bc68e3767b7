package eu.syvirel.app.ui.main.rent.finished

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finger
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.hosted
import eu.syvirel.app.ui.main.rent.offerfeedback.OfferFeedbackFragment
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.panel
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.rentId
import eu.syvirel.app.ui.main.rent.reserveFromMap
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.app.ui.main.rent.surveyAsLeft
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.Rents
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wordsAskedForAndTakenBackAreNotAskedAgainAndLeaveNoAnswer() {
        // From the launcher: a car reserved on the map, driven, finished; its receipt asks how the offers were.
        val (main, screen) = reserveFromMap("+79995550782")
        val activity = main.requireActivity() as PrimaryActivity
        runBlocking { listOf(RentStatus.PREPARE, RentStatus.DRIVING).forEach { Rents().change.execute(ChangeRentRequest(screen.rentId, it)) } }
        screen.panel(RentStatus.DRIVING.name)
        finish(screen.rentId)
        val receipt = screen.panel(RentStatus.FINISHED.name)
        val poll = receipt.requireView().findViewById<RecyclerView>(R.id.ride_poll_buttons)!!
        val letMeExplain = { await(advance = true) { poll.findViewHolderForAdapterPosition(2) }.itemView }

        // "I have something to say" ticked asks for the words; the back key leaves them unsaid.
        finger(letMeExplain())
        await(advance = true) { (activity.hosted as? OfferFeedbackFragment)?.view }
        activity.onBackPressedDispatcher.onBackPressed()
        await(advance = true) { activity.hosted == null }
        // Tapped again, it is unticked: no words asked, the receipt stays.
        finger(letMeExplain())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(activity.hosted)
        assertTrue(receipt.requireView().isShown)
        snap(activity.window.decorView, "receipt-words-taken-back")

        // Left with no answer ticked, the receipt reports none.
        val survey = surveyAsLeft(receipt) { activity.onBackPressedDispatcher.onBackPressed() }
        assertEquals("successful_by_minutes_offer" to "no_answer", survey["answers_set"] to survey["answer"])
    }
}
