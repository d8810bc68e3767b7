package eu.syvirel.app.ui.registrationchat

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.iP1
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegistrationChatTest {

    @After
    fun tearDown() {
        ApiClient.token = null
        StandInServer.fileUploadDown = false
    }

    /** Runs the main looper, its clock moving on (the chat paces its messages), until [what] gives a value. */
    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A new user saves the e-mail of the registration, which leads on to the chat; its button opens the camera. */
    private fun openChatAndShoot(phone: String): HostActivity {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        StandInServer.start()
        ApiClient.token = StandInServer.signIn(phone)
        val intent = Intent(application, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        iP1(activity).setId("user-1")
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // As PrimaryActivity: the screens' back events navigate up.
        val screens = ViewModelProvider(activity)[Nj0::class.java]
        activity.lifecycleScope.launch { screens.J.collect { host.navController.navigateUp() } }
        host.navController.navigate(R.id.setEmailFragment, bundleOf("isRegistration" to true))
        val email = await { activity.currentFragment?.view?.findViewById<EditText>(R.id.email_field) }
        // The screen fills the field with the stored address once loaded: type until the address stands.
        await {
            if (email.text.toString() != "$phone@example.org") email.setText("$phone@example.org")
            activity.currentFragment!!.requireView().findViewById<View>(R.id.save_button)!!.takeIf { it.isEnabled && email.text.toString() == "$phone@example.org" }
        }.performClick()

        val chat = await { activity.currentFragment as? RegistrationChatFragment }
        val list = chat.requireView().findViewById<RecyclerView>(R.id.messages_list)!!
        await { texts(list).takeIf { "Welcome! Take a photo of your driving licence, front side." in it } }
        await { button(list)?.takeIf { it.isShown && it.text.toString() == "Take a photo" } }.performClick()

        val camera = await { activity.currentFragment as? CameraFragment }
        await { camera.vb.instructions.text.toString().takeIf { it == "Shoot the licence's front side" } }
        camera.vb.captureButton.performClick()
        val confirm = await { activity.currentFragment as? ConfirmFragment }
        await { confirm.view?.findViewById<TextView>(R.id.instructions)?.text?.toString()?.takeIf { it == "Is the text sharp?" } }
        confirm.requireView().findViewById<View>(R.id.done_button)!!.performClick()
        await { activity.currentFragment as? RegistrationChatFragment }
        return activity
    }

    /** The button under the messages, at the bottom of the list (scrolled to, as the screen is small). */
    private fun button(list: RecyclerView): TextView? {
        list.scrollToPosition(0)
        return list.findViewById(R.id.nextButton)
    }

    private fun texts(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.message_text)?.text?.toString()
    }

    private fun chatList(activity: HostActivity) =
        (activity.currentFragment as RegistrationChatFragment).requireView().findViewById<RecyclerView>(R.id.messages_list)!!

    @Test
    fun aNewUsersChatTakesADocumentPhotoAndSendsIt() {
        val activity = openChatAndShoot("79001113301")

        await { texts(chatList(activity)).takeIf { "Thank you! We are checking your documents." in it } }
        // Opened again, the chat's history holds the user's photo message (its own row).
        val again = Robolectric.buildActivity(HostActivity::class.java, activity.intent).setup().get()
        (again.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.registrationChatFragment)
        val list = await { (again.currentFragment as? RegistrationChatFragment)?.view?.findViewById<RecyclerView>(R.id.messages_list) }
        val row = await { (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == ChatMessage.MessageViewType.USER_PHOTOS.ordinal } }
        list.scrollToPosition(row)
        // Its photo is marked as uploaded, its progress gone.
        val photoRow = await { list.findViewHolderForAdapterPosition(row)?.itemView?.takeIf { !it.findViewById<View>(R.id.loader_1)!!.isShown } }
        assertTrue(photoRow.findViewById<ImageView>(R.id.error_1)!!.isShown)
        val sent = StandInServer.chatDocuments("79001113301").single()
        assertEquals("driver_license", sent.type)
        assertEquals("driver_license_front", sent.parts.single().type)
    }

    @Test
    fun aPhotoThatFailsToUploadShowsTheErrorAndSendsNothing() {
        StandInServer.fileUploadDown = true
        val activity = openChatAndShoot("79001113302")

        val error = activity.getString(R.string.string_activity_registration_chat_photo_error_button)
        await { button(chatList(activity))?.takeIf { it.text.toString() == error } }
        assertEquals(emptyList<Any>(), StandInServer.chatDocuments("79001113302"))
    }
}
