package eu.syvirel.app.ui.feedback

import android.app.Application
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun feedbackIsSentOnceWritten() {
        signIn("+79995550144")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        // As the menu's feedback item opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.feedbackFragment)
        val field = await { activity.findViewById<TextView>(R.id.feedback) }
        val submit = activity.findViewById<TextView>(R.id.submit)!!

        field.text = " "
        await { submit.takeIf { !it.isEnabled } }
        field.text = "The car was clean"
        await { submit.takeIf { it.isEnabled } }.performClick()
        assertEquals(app.getString(R.string.activity_feedback_message_sent),
            await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString() })
    }
}
