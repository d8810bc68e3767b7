package eu.syvirel.app.ui.main.rent.reserve

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.rent.finish
import eu.syvirel.app.ui.main.rent.openRent
import eu.syvirel.app.ui.main.rent.rent
import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.WaitingForApproveDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import sdkserver.ApplicantServerStandIn

/**
 * The rent's selfie step opens the identity-check SDK, which loads its strings and config from its
 * server, confirms the phone (a wrong code shows its error), takes the selfie and the document,
 * sends them, shows the status and hands its result back to the rent screen.
 */
@RunWith(RobolectricTestRunner::class)
class SelfieStepSdkTest {

    private val sdkServer = ApplicantServerStandIn()

    @After
    fun tearDown() {
        StandInServer.livenessStatus = null
        ApiClient.token = null
        sdkServer.shutdown()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun Activity.shows(text: String) = texts(window.decorView).contains(text)

    private fun <T : View> Activity.first(type: Class<T>): T =
        (window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance(type).first() }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Opens the picker that the SDK started, takes the picture and hands it back. */
    private fun takePicture(sdk: Activity, instruction: String, byButton: Boolean) {
        val request = shadowOf(sdk).nextStartedActivityForResult
        val picker = start(request.intent)
        await(advance = true) { picker.shows(instruction) }
        if (byButton) picker.findViewById<View>(R.id.sns_primary_button)!!.performClick()
        await(advance = true) { picker.isFinishing }
        shadowOf(sdk).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun selfieStepOpensTheSdkAndTakesItsResult() {
        signIn("+79995550931")
        sdkServer.requiresPhoneConfirmation = true
        sdkServer.start()
        StandInServer.livenessStatus = "required"
        val rentId = rent("car-1")
        val (activity, panel) = openRent(rentId, RentStatus.RESERVE)
        val sheet = { panel.childFragmentManager.fragments.filterIsInstance<MakeSelfieDialogFragment>().firstOrNull()?.view }
        await(advance = true) { sheet() != null }
        sheet()!!.findViewById<View>(R.id.open_camera_button)!!.performClick()

        var opened: Intent? = null
        await(advance = true) { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        val sdk = start(opened!!)
        await(advance = true) { sdk.shows("Enter your phone number") }
        sdk.first(EditText::class.java).setText("79001234567")
        sdk.first(Button::class.java).performClick()
        await(advance = true) { sdk.shows("Enter the code from the SMS") }
        sdk.first(EditText::class.java).setText("000000")
        sdk.first(Button::class.java).performClick()
        await(advance = true) { sdk.shows("The code is not valid") }
        sdk.first(EditText::class.java).setText(sdkServer.confirmationCode)
        sdk.first(Button::class.java).performClick()

        await(advance = true) { sdk.shows("Verify your identity") }
        sdk.first(Button::class.java).performClick()
        takePicture(sdk, "Hold your document next to your face", byButton = true)
        takePicture(sdk, "Put the document in the frame", byButton = false)
        await(advance = true) { sdk.shows("Check the photo") }
        sdk.first(Button::class.java).performClick()
        await(advance = true) { sdk.shows("Documents submitted") }
        assertEquals(listOf("SELFIE", "IDENTITY"), sdkServer.uploaded.toList())

        // The backend hears of the check; closing the SDK hands its result to the rent screen,
        // which looks at the rent again and waits for the approval.
        StandInServer.livenessStatus = "verifying"
        sdk.first(Button::class.java).performClick()
        await(advance = true) { panel.childFragmentManager.fragments.any { it is WaitingForApproveDialogFragment } }
        finish(rentId)
    }
}
