/*
 * Walks one new user through PrimaryActivity, launched from the launcher intent against
 * StandInServer. The first start covers onboarding, a phone number with a picked country, the SMS
 * code, an e-mail and a document photo in the registration chat. A second start reaches the map
 * and its location request, and a PIN is then set from the account menu. A third start is unlocked
 * by that PIN. Screens are found with awaitScreen, which polls the navigation host's primary
 * fragment until it is the wanted type and has a view. picture saves a PNG of each step, which
 * native graphics mode lets the views actually draw.
 */
package eu.syvirel.app.ui.primary

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.awaitLoaded
import eu.syvirel.app.testing.openMenuEntry
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.auth.countrycode.ChooseCountryFragment
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.auth.smscode.SmsCodeFragment
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.onboarding.OnboardingFragment
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment
import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.PinLockFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.belkacar.belkacar.R
import java.io.File
import java.time.Duration

/**
 * A new user's way from the launcher, signed out: the onboarding, the phone number with a picked
 * country, the SMS code, the registration's e-mail and document photo; at the next start the map,
 * which asks for the location; a PIN set in the account, asked at the start after. The pictures of
 * the steps go to target/auth/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewUserPathTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The launcher's intent for this package, reused by every start so that each behaves as a
     * launch; !! fails if there is no launcher activity.
     */
    private val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @After
    fun signOut() {
        ApiClient.token = null
        // Also clears appGraph.prefs.b, so that nothing stored in this run reaches later tests.
        appGraph.prefs.b.clear()
    }

    /**
     * setup takes the activity through create, start and resume before screens are looked for.
     */
    private fun start() = Robolectric.buildActivity(PrimaryActivity::class.java, launch).setup().get()

    /** The screen on top of the activity's navigation host, once it is [T] and has its view. */
    private inline fun <reified T : Fragment> PrimaryActivity.awaitScreen(): T = await(advance = true) {
        ((supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null }
    }

    /** Draws the activity, and the dialog it shows, into target/auth/[name].png, once its animations are over. */
    private fun picture(activity: Activity, name: String) {
        // A second of looper time lets animations finish before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        // Sized to the laid-out decor view; a width or height of zero would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Drawn onto the same canvas at its origin, so a showing dialog appears over the activity
        // in the picture.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.draw(canvas)
        // The path is relative to the test run's working directory, and mkdirs creates the
        // directory when it is missing.
        File("target/auth").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream.
        File("target/auth/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private val digits = listOf(R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
        R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9)

    /** Types [pin] on the PIN screen's keyboard. */
    private fun View.typePin(pin: String) = pin.forEach { findViewById<View>(digits[it - '0'])!!.performClick() }

    @Test
    fun aNewUserSignsUpReachesTheMapAndLaterUnlocksItWithItsPin() {
        // Started before the first activity, so the sign-up calls reach it.
        StandInServer.start()
        // Granted up front, so the camera step needs no permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var activity = start()

        // The onboarding, closed: the phone screen; its country picker lists the countries.
        picture(activity, "01-onboarding")
        activity.awaitScreen<OnboardingFragment>().requireView().findViewById<View>(R.id.close_button)!!.performClick()
        activity.awaitScreen<PhoneNumberFragment>().requireView().findViewById<View>(R.id.pick_button)!!.performClick()
        // Polls until the country list has laid-out children, which the tap below needs.
        val countries = await(advance = true) {
            activity.awaitScreen<ChooseCountryFragment>().view?.findViewById<RecyclerView>(R.id.country_codes)?.takeIf { it.childCount > 0 }
        }
        picture(activity, "02-countries")
        // children holds only laid-out rows, so the named country must be among those on screen.
        countries.children.first { it.findViewById<TextView>(R.id.name)?.text == "Belarus" }.performClick()

        // The picked country's code stands in the field; a new number creates its user and gets its code.
        val phone = activity.awaitScreen<PhoneNumberFragment>().requireView()
        // Waits for the field to show the picked country's code.
        assertEquals("+375", await(advance = true) { phone.findViewById<TextView>(R.id.code_field)!!.text.toString().takeIf { it == "+375" } })
        phone.findViewById<EditText>(R.id.number_field)!!.setText("291234567")
        // The agreement switch is toggled before next is tapped.
        phone.findViewById<View>(R.id.agreement_switch)!!.performClick()
        picture(activity, "03-phone")
        phone.findViewById<View>(R.id.nextButton)!!.performClick()
        // The code is read back from the server for the full number without the plus sign, and
        // polled until it has been sent.
        activity.awaitScreen<SmsCodeFragment>().requireView().findViewById<EditText>(R.id.code_field)!!
            .setText(await { StandInServer.smsCode("375291234567") })

        // The new user's registration: its e-mail, then its driving licence's photo in the chat.
        val email = activity.awaitScreen<EditEmailFragment>().awaitLoaded()
        picture(activity, "04-registration-email")
        email.findViewById<EditText>(R.id.email_field)!!.setText("new.rider@example.org")
        // Save is polled until it is enabled, and only then tapped.
        await(advance = true) { email.findViewById<View>(R.id.save_button)!!.takeIf { it.isEnabled } }.performClick()
        val messages = activity.awaitScreen<RegistrationChatFragment>().requireView().findViewById<RecyclerView>(R.id.messages_list)!!
        // Scrolls to the top on each poll, so that the next button in the first rows is laid out
        // and isShown can turn true.
        await(advance = true) { messages.scrollToPosition(0); messages.findViewById<View>(R.id.nextButton)?.takeIf { it.isShown } }.performClick()
        // The capture button is pressed; the camera was granted at the start.
        activity.awaitScreen<CameraFragment>().vb.captureButton.performClick()
        activity.awaitScreen<ConfirmFragment>().requireView().findViewById<View>(R.id.done_button)!!.performClick()
        // Polls until the chat shows the message confirming that the documents are being checked.
        await(advance = true) {
            activity.awaitScreen<RegistrationChatFragment>().view?.findViewById<RecyclerView>(R.id.messages_list)?.children
                ?.any { it.findViewById<TextView>(R.id.message_text)?.text?.toString() == "Thank you! We are checking your documents." } == true
        }
        picture(activity, "05-registration-chat")

        // The next start: the map, which asks for the location.
        activity.finish()
        // A new activity from the same launch intent; the registered user is expected on the main
        // screen.
        activity = start()
        val main = await(advance = true) { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
        // Awaited because the map asks for location only after it starts.
        val asked = await(advance = true) { shadowOf(activity).lastRequestedPermission }
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions.first())
        picture(activity, "06-map")
        // Refused, the location button asks again, with the reason first.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        // Every requested permission is denied; with the rationale flag set, the next request
        // should be preceded by the reason dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        main.mapFragment.requireView().findViewById<View>(R.id.user_location_button)!!.performClick()
        val reason = await(advance = true) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        picture(activity, "07-location-reason")
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // An identity check, so only a new request object counts, not the first one seen again.
        val again = await(advance = true) { shadowOf(activity).lastRequestedPermission.takeIf { it !== asked } }
        shadowOf(app).grantPermissions(*again.requestedPermissions)
        // A new IntArray is all zeros, and 0 is PERMISSION_GRANTED, so every permission is
        // reported as granted.
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(again.requestedPermissions.size))

        // A PIN, set in the account's settings.
        activity.openMenuEntry(activity.getString(R.string.fragment_menu_more_account_management))
        // The switch is awaited once the account screen is shown, and tapping it opens PIN
        // enrolment.
        await(advance = true) { activity.findViewById<View>(R.id.use_pin_switch) }.performClick()
        activity.awaitScreen<PinEnrollFragment>().requireView().typePin("2468")
        // The task argument is compared as a string to CONFIRM_NEW, so typing starts again only on
        // the confirm screen.
        await(advance = true) { activity.awaitScreen<PinEnrollFragment>().takeIf { it.arguments?.get("task").toString() == "CONFIRM_NEW" } }
            .requireView().typePin("2468")
        // Polled because storing can lag the last tap.
        assertEquals("2468", await(advance = true) { appGraph.prefs.b.getAuthPin() })
        picture(activity, "08-pin-set")

        // The start after asks for it, and the right one opens the map.
        activity.finish()
        // Third start: with a PIN stored, a lock fragment found by the tag PinLockFragment.H0 is
        // expected to cover the app.
        activity = start()
        // The keypad is inside the view of the lock fragment's primary child fragment.
        val lock = await(advance = true) { activity.supportFragmentManager.findFragmentByTag(PinLockFragment.H0)?.childFragmentManager?.primaryNavigationFragment?.view }
        picture(activity, "09-pin-asked")
        lock.typePin("2468")
        // First waits until the lock is removed, then waits until the main fragment has a view.
        await(advance = true) { activity.supportFragmentManager.findFragmentByTag(PinLockFragment.H0) == null }
        await(advance = true) { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG)?.view }
        assertNull(activity.supportFragmentManager.findFragmentByTag(PinLockFragment.H0))
        picture(activity, "10-map-unlocked")
    }
}
