/*
 * Drives the sign-in screens under Robolectric against StandInServer. setUp starts the server,
 * opens a host activity and navigates to the phone number screen. Each test then fills the fields
 * through enterPhone and follows navigation by polling with await. The tests cover the next
 * button's visibility, the code screen reached for a known number, a network error dialog that
 * shows on each failed send, a wrong code's error, and the terms link that opens the PDF viewer.
 * ApiClient.token is shared static state, so tearDown clears it after each test and no session
 * carries into the next.
 */
package eu.syvirel.app.ui.auth

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.ShadowPdfRenderer
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment
import org.robolectric.annotation.Config
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.auth.smscode.SmsCodeFragment
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.StandInServer
import io.appmetrica.analytics.impl.AuthPrefsImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class SignInTest {
    private lateinit var activity: HostActivity

    @Before
    fun setUp() {
        StandInServer.start()
        // As PrimaryActivity.openOnboarding: the phone number screen under the onboarding.
        activity = startHost()
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.phoneNumberFragment)
        // Navigation is asynchronous, so setUp waits until the phone number fragment is current.
        // Every test reads activity.currentFragment straight away and relies on this wait.
        await { activity.currentFragment as? PhoneNumberFragment }
    }

    @After
    fun tearDown() {
        ApiClient.token = null
    }

    /**
     * The number is given without its country code, which is always "7". So "9001112233" makes the
     * full "79001112233" that the tests look up on StandInServer.
     */
    private fun enterPhone(number: String) {
        val view = activity.currentFragment!!.requireView()
        view.findViewById<EditText>(R.id.code_field)!!.setText("7")
        view.findViewById<EditText>(R.id.number_field)!!.setText(number)
        // Clicks the agreement switch once, so calling enterPhone a second time in the same test
        // would click it again.
        view.findViewById<View>(R.id.agreement_switch)!!.performClick()
    }

    @Test
    fun onlyAWholeNumberCanBeSent() {
        // Five digits is not a whole number, so the next button must not be visible even with the
        // agreement on. There is no wait between setText and the assertions, so the button has to
        // update synchronously on each text change.
        enterPhone("90011")
        val view = activity.currentFragment!!.requireView()
        val next = view.findViewById<View>(R.id.nextButton)!!
        assertNotEquals(View.VISIBLE, next.visibility)

        view.findViewById<EditText>(R.id.number_field)!!.setText("9001112233")
        assertEquals(View.VISIBLE, next.visibility)
    }

    @Test
    fun aKnownNumberLeadsToTheCodeAndTheCodeSignsIn() {
        // The user is known: the server refuses to create it again (409), and the code is sent all the same.
        StandInServer.signIn("79001112233")
        enterPhone("9001112233")
        activity.currentFragment!!.requireView().findViewById<View>(R.id.nextButton)!!.performClick()

        val codeScreen = await { activity.currentFragment as? SmsCodeFragment }
        // The code StandInServer issued for the full number is read back and typed in. No button
        // is pressed afterwards, so entering the code must submit it by itself.
        val code = StandInServer.smsCode("79001112233")!!
        codeScreen.requireView().findViewById<EditText>(R.id.code_field)!!.setText(code)

        // Signed in: a user the server knows starts the app over, at its main screen.
        await { shadowOf(activity).nextStartedActivity }
        // Sign-in is checked in two ways: a new activity was started, and AuthPrefsImpl holds an
        // id.
        assertNotNull(AuthPrefsImpl(activity).getId())
    }

    @Test
    fun aSendThatFailsAgainShowsItsErrorAgain() {
        // The fields are filled before the server stops, so the failure comes from the send itself
        // and not from the screen's setup.
        enterPhone("9001112236")
        StandInServer.stop()
        // The finally block restarts the server even if an await or assertion fails inside the
        // loop.
        try {
            // Each failed send shows the error; its retry closes it, and the user sends again.
            repeat(2) {
                activity.currentFragment!!.requireView().findViewById<View>(R.id.nextButton)!!.performClick()
                // The dialog is looked up among the current fragment's child fragments, and its
                // view is awaited because it may only be attached after the click returns.
                val error = await(advance = true) { activity.currentFragment!!.childFragmentManager.fragments.firstNotNullOfOrNull { it as? NetworkErrorDialogFragment }?.view }
                error.findViewById<View>(R.id.retry_button)!!.performClick()
                // The loop repeats cleanly only if the retry removed the dialog. Otherwise the
                // second pass would find the first dialog again instead of a new one.
                await<Boolean>(advance = true) { activity.currentFragment!!.childFragmentManager.fragments.none { it is NetworkErrorDialogFragment } }
                // Moves the main looper's clock on by one second before the next click, so delayed
                // work posted by the retry runs first.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        } finally {
            StandInServer.start()
        }
    }

    @Test
    fun aWrongCodeShowsItsError() {
        enterPhone("9001112234")
        activity.currentFragment!!.requireView().findViewById<View>(R.id.nextButton)!!.performClick()

        val codeScreen = await { activity.currentFragment as? SmsCodeFragment }
        // Adds one to the real code, wraps at 10000 and pads to four digits, so the wrong code
        // keeps the same length. For example, "0417" gives 418, which becomes "0418", and "9999"
        // wraps to "0000".
        val wrong = ((StandInServer.smsCode("79001112234")!!.toInt() + 1) % 10000).toString().padStart(4, '0')
        codeScreen.requireView().findViewById<EditText>(R.id.code_field)!!.setText(wrong)

        // The error view must become visible while the code screen stays current, so a wrong code
        // does not navigate anywhere.
        await { codeScreen.requireView().findViewById<View>(R.id.error)!!.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(codeScreen, activity.currentFragment)
    }

    @Test
    fun theTermsLinkOpensTheTermsInThePdfViewer() {
        // The label's text must hold exactly one ClickableSpan, because single() throws if there
        // are none or several. Calling its onClick directly avoids having to find where to tap.
        val label = activity.currentFragment!!.requireView().findViewById<TextView>(R.id.agreement_label)!!
        (label.text as Spanned).getSpans(0, label.text.length, ClickableSpan::class.java).single().onClick(label)

        val viewer = await { activity.currentFragment as? PDFViewerFragment }
        val pages = await { viewer.view?.findViewById<RecyclerView>(R.id.pages_list)?.adapter }
        // With ShadowPdfRenderer registered in @Config, the viewer's page list is expected to hold
        // exactly one item.
        assertEquals(1, pages.itemCount)
    }
}
