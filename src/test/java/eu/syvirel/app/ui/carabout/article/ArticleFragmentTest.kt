package eu.syvirel.app.ui.carabout.article

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.onboarding.OnboardingDefaults
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.CarAboutApi
import io.appmetrica.analytics.impl.qm0
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    @Test
    fun anArticleOfTheLoadedCarAboutPageIsShown() {
        signIn("+79995550311")
        // The car-about page is loaded as its screen loads it; its FAQ article is kept.
        runBlocking { qm0(ApiClient.create(CarAboutApi::class.java)).b("kia-rio") }

        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, HostActivity::class.java).putExtras(bundleOf("onboarding" to OnboardingDefaults.initial))
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        // As the car-about page's FAQ item opens it, with the article's id.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.articleFragment, bundleOf("article_id" to "article-boot"))
        await { activity.findViewById<LinearLayout>(R.id.content)?.childCount == 3 }
        val content = activity.findViewById<LinearLayout>(R.id.content)!!

        assertEquals(
            listOf("Opening the boot", "With the key", "Press the button under the handle."),
            content.children.map { (it as TextView).text.toString() }.toList(),
        )
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
