/*
 * Shows the three selfie-step sheets on a plain host fragment and records which fragment-result
 * keys their buttons post. A separate test runs against StandInServer and checks that the reserve
 * screen picks its sheet from the rent's liveness status. "required" shows
 * MakeSelfieDialogFragment and "verifying" shows WaitingForApproveDialogFragment. Going back to
 * "required" after "verifying" shows LivenessRecognitionErrorDialogFragment. @After resets
 * livenessStatus and finishes a rent only when a test stored one in rentId.
 */
package eu.syvirel.app.ui.main.rent.reserve

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import eu.syvirel.app.ui.main.rent.reserve.dialog.LivenessRecognitionErrorDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.WaitingForApproveDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.newInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

/** The reserve screen's selfie-step sheets, shown on a screen's child fragment manager as the reserve screen shows them. */
@RunWith(RobolectricTestRunner::class)
class SelfieStepDialogsTest {

    /**
     * JUnit creates a new instance of the class for each test method, so screen and heard start
     * fresh in every test.
     */
    private val screen = Fragment()
    private val heard = mutableListOf<String>()

    /**
     * Starts the host and registers one listener per given key, each appending its key to heard.
     * It then shows the dialog under the tag "sheet" and idles, so requireView finds the built
     * view.
     */
    private fun show(dialog: DialogFragment, vararg keys: String): View {
        startHost(screen)
        // Only the listed keys are heard, so an empty list means no result was posted under those
        // keys.
        keys.forEach { key -> screen.childFragmentManager.setFragmentResultListener(key, screen) { k, _ -> heard += k } }
        dialog.show(screen.childFragmentManager, "sheet")
        idle()
        return dialog.requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Idling after the click lets the dismissal and the result delivery run before the test
     * asserts.
     */
    private fun View.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun openCameraAnswersTheReserveScreen() {
        val view = show(MakeSelfieDialogFragment(), "REQUEST_KEY_MAKE_SELFIE_ACTION")
        // "Do it later" must post nothing under the make-selfie key; only opening the camera
        // answers the reserve screen.
        view.click(R.id.do_it_later_button)
        assertEquals(emptyList<String>(), heard)
        view.click(R.id.open_camera_button)
        assertEquals(listOf("REQUEST_KEY_MAKE_SELFIE_ACTION"), heard)
    }

    @Test
    fun recognitionErrorOffersSupportOnlyWhenAskedAndRetries() {
        val view = show(LivenessRecognitionErrorDialogFragment.newInstance(true), "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_ACTION")
        assertTrue(view.findViewById<View>(R.id.contact_support_button)!!.visibility == View.VISIBLE)
        // Cancel posts nothing and try again posts once, so the list ends with the key exactly
        // once.
        view.click(R.id.cancel_button)
        view.click(R.id.try_again_button)
        assertEquals(listOf("REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_ACTION"), heard)

        // Created with false, the sheet hides the support button; it is shown on the same host,
        // which was started above.
        val plain = LivenessRecognitionErrorDialogFragment.newInstance(false)
        plain.show(screen.childFragmentManager, "plain")
        idle()
        assertFalse(plain.requireView().findViewById<View>(R.id.contact_support_button)!!.visibility == View.VISIBLE)
    }

    @Test
    fun waitingForApprovalAnswersUnderTheFinishKey() {
        val view = show(WaitingForApproveDialogFragment(), "REQUEST_KEY_FINISH_RENT_ACTION")
        view.click(R.id.ok_waiting_button)
        assertEquals(listOf("REQUEST_KEY_FINISH_RENT_ACTION"), heard)
    }

    /**
     * Set only by the reserve-screen test; it stays null in the dialog-only tests, so signOut
     * skips finish there.
     */
    private var rentId: String? = null

    @After
    fun signOut() {
        StandInServer.livenessStatus = null
        rentId?.let(::finish)
        ApiClient.token = null
    }

    @Test
    fun theReserveScreenShowsEachSheetAsTheRentsIdentityCheckGoes() {
        signIn("+79995550818")
        val rentId = rent("car-2")
        this.rentId = rentId
        StandInServer.livenessStatus = "required"
        val (_, reserve) = openRent(rentId, RentStatus.RESERVE)
        // Yields the first dialog on the reserve panel whose view exists, or null while none is
        // built, so the waits below match only a shown sheet.
        val sheet = { reserve.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        await(advance = true) { sheet() is MakeSelfieDialogFragment }

        StandInServer.livenessStatus = "verifying"
        // Switching the status on the StandInServer side is enough; the reserve screen picks the
        // change up and swaps the sheet.
        await(advance = true) { sheet() is WaitingForApproveDialogFragment }
        // Back to required from verifying: the selfie was not recognised.
        StandInServer.livenessStatus = "required"
        await(advance = true) { sheet() is LivenessRecognitionErrorDialogFragment }
    }
}
