/*
 * Opens the stories screen through a bare host's navigation graph and checks its one intro page.
 * The page is found once a view tree holds the next button and the intro title, then its button
 * label and hidden emoji are checked, and tapping the button ends the activity.
 */
package eu.syvirel.app.ui.stories

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.ui.account.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class StoriesFragmentTest {

    @Test
    fun theStoryShowsItsPageAndItsButtonEndsIt() {
        // Strings are read from the application context so the expected texts follow the current
        // resources.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = startHost()
        // As the app opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.storiesFragment)

        // Retries until the next button's root view shows the intro title. The page's views are
        // then read from that root.
        val page = await { activity.findViewById<View>(R.id.next_button)?.rootView?.takeIf { it.findViewById<TextView>(R.id.title)?.text == app.getString(R.string.stories_intro_where_title) } }
        assertEquals(app.getString(R.string.stories_intro_where_button), page.findViewById<TextView>(R.id.next_button)!!.text)
        // The page has no emoji: its view stays hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.emoji_icon)!!.visibility)
        // Tapping the button on the last page finishes the host activity.
        page.findViewById<View>(R.id.next_button)!!.performClick()
        // The one page was the last: the story ends with its screen.
        await { activity.takeIf { it.isFinishing } }
    }
}
