package eu.syvirel.app.ui.feedback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.standin.ErrorReportingStandIn
import io.sentry.Sentry
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R
import java.io.File

/** Feedback written on the screen that the main menu opens goes to the error-reporting server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackFragmentTest {

    companion object {
        /** Before the app starts, so that it starts its error reporting against the stand-in. */
        @JvmStatic
        @BeforeClass
        fun startErrorReporting() {
            ErrorReportingStandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun stopErrorReporting() {
            ErrorReportingStandIn.stop()
        }
    }

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /** From the main screen: the menu, its feedback entry, the text typed and sent; answers the message the screen shows. */
    private fun sendFeedback(phone: String, text: String, beforeSending: () -> Unit = {}): String {
        // A fresh main screen is opened for each call.
        val main = openMain(phone)
        main.requireView().findViewById<View>(R.id.menu_button)!!.performClick()
        val list = await { main.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view) }
        val label = main.getString(R.string.fragment_menu_more_label_report_bug)
        // The user scrolls the menu down to the entry.
        await(advance = true) {
            // Each poll looks for a row whose item text equals the label. If there is none, it
            // scrolls the list 100 pixels down and yields null, so await tries again after the
            // list moves.
            list.children.map { it.findViewById<TextView>(R.id.item) }.firstOrNull { it?.text == label } ?: null.also { list.scrollBy(0, 100) }
        }.performClick()
        val activity = main.requireActivity()
        val field = await { activity.findViewById<TextView>(R.id.feedback) }
        field.text = text
        // The screen's own toolbar, with its title and back icon, and no action bar of the theme above it.
        val toolbar = generateSequence(field.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<Toolbar>(R.id.toolbar) }
        assertEquals(label, toolbar.title)
        assertTrue(toolbar.navigationIcon != null && (activity as AppCompatActivity).supportActionBar == null)
        // Waits for submit to become enabled after the text is set.
        val submit = await { activity.findViewById<TextView>(R.id.submit)!!.takeIf { it.isEnabled } }
        picture(activity.window.decorView)
        // beforeSending runs once the screen is checked and just before the click, so a test can
        // change the reporting state at that point.
        beforeSending()
        submit.performClick()
        return await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString() }
    }

    private fun picture(root: View) {
        // The root must already be laid out, since createBitmap throws for a width or height of
        // zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Writes a PNG at quality 100 to target/feedback.png relative to the working directory,
        // overwriting it on each call.
        File("target/feedback.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun feedbackFromTheMenuReachesTheErrorReportingServer() {
        val message = sendFeedback("+79995550144", "The car was clean")
        assertEquals(appGraph.application.getString(R.string.activity_feedback_message_sent), message)
        // Events arrive asynchronously, so the test polls until one of them contains the typed
        // text.
        val event = await { ErrorReportingStandIn.events.firstOrNull { it.contains("The car was clean") } }
        // The event must hold feedback set to the string true, and the event itself serves as the
        // failure message.
        assertTrue(event, event.contains("\"feedback\":\"true\""))
    }

    @Test
    fun whileErrorReportingIsOffTheScreenSaysTheFeedbackWasNotSent() {
        // Closing Sentry just before submit makes the send fail, so the screen shows its error
        // message.
        val message = sendFeedback("+79995550145", "The seat was wet") { Sentry.close() }
        assertEquals(appGraph.application.getString(R.string.activity_feedback_message_sent_error), message)
    }
}
