package eu.syvirel.app.ui.incorrectdocuments

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.launch
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse.IncorrectDocument
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The incorrect documents screen: the launcher opens it for a user whose documents were found incorrect. */
@RunWith(RobolectricTestRunner::class)
class IncorrectDocumentsTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun theFirstIncorrectDocumentIsShownAfterTheSecurityServiceInfo() {
        val phone = "+79995550913"
        val session = signIn(phone)
        val field = IncorrectDocument.IncorrectField("passport_first_page_id", "Main page")
        val stamp = IncorrectDocument.IncorrectField("temp_registration_first_page_scan_id", "Stamp")
        StandInServer.incorrectDocument(phone, "registration", IncorrectDocument("Registration", "The stamp is unreadable", true, listOf(stamp)))
        StandInServer.incorrectDocument(phone, "passport_first_page", IncorrectDocument("Passport", "The photo is blurred", true, listOf(field)))
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)

        val activity = launch(session)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment

        // On its first showing the screen tells what the security service does.
        val info = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? InfoFragment }
        await(advance = true) { info.view?.let { (info.binding.content.getChildAt(3) as? TextView)?.text?.toString() } }
            .let { assertEquals(activity.getString(R.string.activity_security_service_title), it) }
        info.binding.buttonContainer.getChildAt(1).performClick()

        // Then the document that comes first in the app's order, and what is wrong with it.
        val screen = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? IncorrectDocumentsFragment }
        await(advance = true) { screen.view?.let { screen.vb.title.text.toString().takeIf { it.isNotEmpty() && it != "Title" } } }
        assertEquals("Passport", screen.vb.title.text.toString())
        assertEquals("The photo is blurred", screen.vb.description.text.toString())

        // Its photo, taken through the camera button, is sent: the next document follows.
        fun shoot() {
            val camera = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? CameraFragment }
            // The camera tells which field to shoot in the field's words.
            await(advance = true) { camera.view?.let { camera.vb.instructions.text?.takeIf { it == "Main page" || it == "Stamp" } } }
            camera.vb.captureButton.performClick()
            val confirm = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? ConfirmFragment }
            // Done once the photo is saved (its check shows).
            await(advance = true) { confirm.view?.findViewById<TextView>(R.id.instructions)?.text?.takeIf { it == "Main page" || it == "Stamp" } }
            confirm.requireView().findViewById<View>(R.id.done_button)!!.performClick()
        }
        screen.vb.cameraButton.performClick()
        shoot()
        val next = await(advance = true) { host.childFragmentManager.primaryNavigationFragment as? IncorrectDocumentsFragment }
        await(advance = true) { next.view?.let { next.vb.title.text.toString().takeIf { it == "Registration" } } }

        // Once every document is sent, the app starts over at its main screen.
        next.vb.cameraButton.performClick()
        shoot()
        val restart = await(advance = true) { shadowOf(activity).nextStartedActivity }
        assertEquals(true, restart.getBooleanExtra("ignore_registration_chat", false))
    }
}
