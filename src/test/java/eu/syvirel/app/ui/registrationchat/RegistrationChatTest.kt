/*
 * Walks a new user through registration. Saving an e-mail on the edit screen leads to the chat,
 * the chat's button opens the camera, and the shot is confirmed back into the chat.
 * openChatAndShoot holds that shared path and returns the host; each test then checks one outcome.
 * A successful upload ends in a thank-you message, a stored photo row and one document on
 * StandInServer. A failing file upload shows the chat's error button and sends nothing.
 * StandInServer.fileUploadDown is a global switch, reset in tearDown so it cannot carry into the
 * next test.
 */
package eu.syvirel.app.ui.registrationchat

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.awaitLoaded
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class RegistrationChatTest {

    @After
    fun tearDown() {
        ApiClient.token = null
        StandInServer.fileUploadDown = false
    }

    /** A new user saves the e-mail of the registration, which leads on to the chat; its button opens the camera. */
    private fun openChatAndShoot(phone: String): HostActivity {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Camera permission is granted up front so the camera screen opens without a permission
        // prompt.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        signIn(phone)
        val activity = startHost(navigateUpOnBack = true)
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // isRegistration set to true makes this e-mail screen the registration step, whose save
        // leads on to the chat.
        host.navController.navigate(R.id.setEmailFragment, bundleOf("isRegistration" to true))
        // The screen fills the field with the stored address once loaded: the address is typed after that.
        val screen = await(advance = true) { activity.currentFragment as? EditEmailFragment }.awaitLoaded()
        screen.findViewById<EditText>(R.id.email_field)!!.setText("$phone@example.org")
        // Save is tapped only once it is enabled.
        await(advance = true) { screen.findViewById<View>(R.id.save_button)!!.takeIf { it.isEnabled } }.performClick()

        val chat = await(advance = true) { activity.currentFragment as? RegistrationChatFragment }
        val list = chat.requireView().findViewById<RecyclerView>(R.id.messages_list)!!
        // Waits for the greeting before touching the button under it.
        await(advance = true) { texts(list).takeIf { "Welcome! Take a photo of your driving licence, front side." in it } }
        await(advance = true) { button(list)?.takeIf { it.isShown && it.text.toString() == "Take a photo" } }.performClick()

        val camera = await(advance = true) { activity.currentFragment as? CameraFragment }
        // Waits for the front-side instruction before capturing.
        await(advance = true) { camera.vb.instructions.text.toString().takeIf { it == "Shoot the licence's front side" } }
        camera.vb.captureButton.performClick()
        val confirm = await(advance = true) { activity.currentFragment as? ConfirmFragment }
        await(advance = true) { confirm.view?.findViewById<TextView>(R.id.instructions)?.text?.toString()?.takeIf { it == "Is the text sharp?" } }
        // Confirming returns to the chat, which the final wait checks.
        confirm.requireView().findViewById<View>(R.id.done_button)!!.performClick()
        await(advance = true) { activity.currentFragment as? RegistrationChatFragment }
        return activity
    }

    /** The button under the messages, at the bottom of the list (scrolled to, as the screen is small). */
    private fun button(list: RecyclerView): TextView? {
        // Scrolls to position 0 so the button's row is attached; findViewById finds only attached
        // rows and returns null otherwise.
        list.scrollToPosition(0)
        return list.findViewById(R.id.nextButton)
    }

    /**
     * Reads only the rows currently attached, since childCount counts those rather than all
     * messages; rows without a message_text view are skipped.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.message_text)?.text?.toString()
    }

    /**
     * The cast fails unless the chat is the current fragment.
     */
    private fun chatList(activity: HostActivity) =
        (activity.currentFragment as RegistrationChatFragment).requireView().findViewById<RecyclerView>(R.id.messages_list)!!

    @Test
    fun aNewUsersChatTakesADocumentPhotoAndSendsIt() {
        val activity = openChatAndShoot("79001113301")

        await(advance = true) { texts(chatList(activity)).takeIf { "Thank you! We are checking your documents." in it } }
        // Opened again, the chat's history holds the user's photo message (its own row).
        val again = Robolectric.buildActivity(HostActivity::class.java, activity.intent).setup().get()
        (again.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.registrationChatFragment)
        val list = await(advance = true) { (again.currentFragment as? RegistrationChatFragment)?.view?.findViewById<RecyclerView>(R.id.messages_list) }
        // Finds the first adapter position whose view type equals the user-photos type's ordinal.
        val row = await(advance = true) { (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == ChatMessage.MessageViewType.USER_PHOTOS.ordinal } }
        // Scrolls so that row gets a view holder.
        list.scrollToPosition(row)
        // Its photo is marked as uploaded, its progress gone.
        val photoRow = await(advance = true) { list.findViewHolderForAdapterPosition(row)?.itemView?.takeIf { !it.findViewById<View>(R.id.loader_1)!!.isShown } }
        assertTrue(photoRow.findViewById<ImageView>(R.id.error_1)!!.isShown)
        // single() also fails unless exactly one document reached the server for this phone.
        val sent = StandInServer.chatDocuments("79001113301").single()
        assertEquals("driver_license", sent.type)
        assertEquals("driver_license_front", sent.parts.single().type)
    }

    @Test
    fun aPhotoThatFailsToUploadShowsTheErrorAndSendsNothing() {
        StandInServer.fileUploadDown = true
        val activity = openChatAndShoot("79001113302")

        val error = activity.getString(R.string.string_activity_registration_chat_photo_error_button)
        // The chat's button switches to the photo error text.
        await(advance = true) { button(chatList(activity))?.takeIf { it.text.toString() == error } }
        // No document is recorded for this phone.
        assertEquals(emptyList<Any>(), StandInServer.chatDocuments("79001113302"))
    }
}
