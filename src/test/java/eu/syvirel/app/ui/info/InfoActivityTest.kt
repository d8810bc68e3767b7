/*
 * Checks that InfoActivity renders the items of the InfoConfig passed through createIntent and
 * returns the tapped button's action as its result. The activity is set up through Robolectric,
 * the Retry button is found by its text and clicked, then the test waits for the activity to
 * finish and reads the result code and action extra from its shadow.
 */
package eu.syvirel.app.ui.info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.info.InfoConfig.InfoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    @Test
    fun theInfoShowsItsItemsAndAnswersTheTappedAction() {
        val config = InfoConfig(
            items = listOf(InfoItem.TextItem(text = "The car is not ready"), InfoItem.SpacerItem(size = 16)),
            actionItems = listOf(InfoItem.ButtonItem(InfoActivity.Action.RETRY_ACTION, title = "Retry"), InfoItem.ButtonItem(InfoActivity.Action.CLOSE, title = "Close")),
        )
        val intent = InfoActivity.createIntent(ApplicationProvider.getApplicationContext(), config)
        val activity = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()

        val content = activity.findViewById<LinearLayout>(R.id.content)!!
        assertEquals("The car is not ready", (content.getChildAt(0) as TextView).text.toString())
        val buttons = activity.findViewById<LinearLayout>(R.id.button_container)!!
        // Finds the button by text among the MaterialButton children, so neither their order nor
        // other views in the container matter; first throws if none matches.
        val retry = (0 until buttons.childCount).map(buttons::getChildAt).filterIsInstance<MaterialButton>().first { it.text == "Retry" }

        retry.performClick()
        // The activity may finish after the click returns, so await polls until isFinishing is
        // true.
        await { activity.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The action comes back as a Serializable extra under the key "action".
        assertEquals(InfoActivity.Action.RETRY_ACTION, shadowOf(activity).resultIntent.getSerializableExtra("action"))
    }
}
