package eu.syvirel.app.ui.main.rent.dialog

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.status
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogResult
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.RentChangeConfirmEntity.Button.ButtonStyle
import io.appmetrica.analytics.impl.RentChangeConfirmEntity.Button.ClientAction
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

/** The change-rent confirmation sheet, shown on a rent screen's child fragment manager as the rent screens show it. */
@RunWith(RobolectricTestRunner::class)
class RentStatusChangeConfirmationDialogTest {

    @Test
    fun showsTheServersDialogAndAnswersThePressedButtonsAction() {
        val screen = Fragment()
        startHost(screen)
        val heard = mutableListOf<String?>()
        screen.childFragmentManager.setFragmentResultListener("RentStatusChangeConfirmationDialog", screen) { _, result ->
            heard += result.getString(RentStatusChangeConfirmationDialogResult.ACTION_ID)
        }

        val confirm = RentChangeConfirmEntity.Confirm(
            "Finish here?", "Parking here is paid", null, listOf(
                RentChangeConfirmEntity.Button("finish_paid", "Finish", ClientAction.CONFIRM, ButtonStyle.PRIMARY),
                RentChangeConfirmEntity.Button("cancel", "Go on driving", ClientAction.CANCEL, ButtonStyle.SECONDARY),
            )
        )
        val dialog = RentStatusChangeConfirmationDialog.create(confirm)
        dialog.show(screen.childFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = dialog.requireView()

        assertEquals("Finish here?", view.findViewById<TextView>(R.id.title)!!.text.toString())
        // No icon was sent, so its place is not kept.
        assertEquals(View.GONE, view.findViewById<View>(R.id.emoji)!!.visibility)
        val buttons = view.findViewById<LinearLayout>(R.id.buttons)!!
        assertEquals(listOf("Finish", "Go on driving"), (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })

        buttons.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("finish_paid"), heard)
    }

    private var rentId: String? = null

    @After
    fun signOut() {
        rentId?.let(::finish)
        ApiClient.token = null
    }

    @Test
    fun theDrivingPanelsFinishAsksTheServersConfirmationAndItsConfirmFinishes() {
        signIn("+79995550816")
        val rentId = rent("car-1", RentStatus.PREPARE, RentStatus.DRIVING)
        this.rentId = rentId
        StandInServer.finishConfirm += rentId
        val (_, driving) = openRent(rentId, RentStatus.DRIVING)

        driving.requireView().findViewById<View>(R.id.finish_collapsed)!!.performClick()
        val dialog = { driving.childFragmentManager.fragments.filterIsInstance<RentStatusChangeConfirmationDialog>().firstOrNull() }
        await(advance = true) { dialog()?.view != null }
        assertEquals("Finish here?", dialog()!!.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        dialog()!!.requireView().findViewById<LinearLayout>(R.id.buttons)!!.getChildAt(0).performClick()
        await(advance = true) { status(rentId) == RentStatus.FINISHED }
    }
}
