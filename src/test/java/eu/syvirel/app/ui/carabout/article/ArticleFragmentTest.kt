/*
 * Checks that an FAQ article from a loaded car about page is shown and can be rated. The test
 * signs in and loads the "kia-rio" page through GetCarAboutUseCase, so its article is available.
 * It then navigates to articleFragment with "article_id" and reads the content layout: three texts
 * followed by an ArticleRateView. A Timber tree records logged messages while the positive answer
 * is clicked. The test then checks that the rate view's visibility changed and that the rating was
 * reported.
 */
package eu.syvirel.app.ui.carabout.article

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.CarAboutApi
import io.appmetrica.analytics.impl.GetCarAboutUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R
import timber.log.Timber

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
        runBlocking { GetCarAboutUseCase(ApiClient.create(CarAboutApi::class.java)).b("kia-rio") }

        val activity = startHost()
        // As the car-about page's FAQ item opens it, with the article's id.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.articleFragment, bundleOf("article_id" to "article-boot"))
        await { activity.findViewById<LinearLayout>(R.id.content)?.childCount == 4 }
        val content = activity.findViewById<LinearLayout>(R.id.content)!!

        assertEquals(
            listOf("Opening the boot", "With the key", "Press the button under the handle."),
            content.children.take(3).map { (it as TextView).text.toString() }.toList(),
        )

        // Last comes the question whether it helped; the answer is reported and takes its place.
        val reported = mutableListOf<String>()
        // The tree is planted only around the click, so it captures the messages the rating logs.
        // uprootAll removes it afterwards, so it does not record logs in later tests.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { reported += message }
        })
        val rate = content.getChildAt(3) as ArticleRateView
        // Before rating, the result view is gone. After a positive answer it is visible and the
        // question is gone.
        assertEquals(View.GONE, rate.findViewById<View>(R.id.result)!!.visibility)
        rate.findViewById<View>(R.id.positive_button)!!.performClick()
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.result)!!.visibility)
        assertEquals(View.GONE, rate.findViewById<View>(R.id.question)!!.visibility)
        Timber.uprootAll()
        // The reported message must start with "car_about_article_rated" and contain both the
        // article id and POSITIVE.
        assertTrue(reported.any { it.startsWith("car_about_article_rated") && "article-boot" in it && "POSITIVE" in it })
    }
}
