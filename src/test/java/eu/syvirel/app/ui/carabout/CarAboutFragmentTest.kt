/*
 * Follows the car about page from the main screen. openMain signs a number in and opens the main
 * screen. The test waits for the "cars_source" GeoJSON source to hold the feature with id "car-1",
 * then sends a map click at its point to every registered click listener. The car card's about
 * chip opens CarAboutFragment in the navigation host, and its FAQ item opens ArticleFragment.
 * Going back and clicking the first carousel item empties the host again and leaves the same card
 * view in place. signOut clears ApiClient.token and appGraph's preferences after each test.
 */
package eu.syvirel.app.ui.carabout

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.gestures
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.carabout.article.ArticleFragment
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

/** The car's about page, as the car card opens it over the main screen. */
@RunWith(RobolectricTestRunner::class)
class CarAboutFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    @Test
    fun theCardsChipOpensTheAboutPageWhoseQuestionShowsItsAnswerAndOrderGoesBackToTheCard() {
        val main = openMain("+79995550911")
        val activity = main.requireActivity()
        val map = main.mapFragment
        val car = await {
            (map.x0.getStyle()?.sources?.get("cars_source") as GeoJsonSource?)?.data?.features()
                ?.firstOrNull { it.getStringProperty("id") == "car-1" }
        }
        // The click is delivered by calling each map click listener with the car's point, not
        // through a touch on the map view.
        map.w0.gestures.mapClickListeners.forEach { it.onMapClick(car.geometry() as Point) }
        val card = await { main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.view }
        // The chip is clicked only once isShown is true.
        await { card.findViewById<View>(R.id.car_about_chip)?.takeIf { it.isShown } }!!.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment
        val about = await { (host.childFragmentManager.primaryNavigationFragment as? CarAboutFragment)?.view }
        // The FAQ list is awaited until it has exactly one row, the single question checked below.
        val faq = await { about.findViewById<RecyclerView>(R.id.faq)?.takeIf { it.childCount == 1 } }
        assertEquals("Kia Rio", about.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("How to open the boot?", faq.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
        faq.getChildAt(0).performClick()
        // The article is awaited until its content has four children; the first is its title.
        val article = await { activity.findViewById<LinearLayout>(R.id.content)?.takeIf { it.childCount == 4 } }
        assertEquals("Opening the boot", (article.getChildAt(0) as TextView).text)

        // The article's back button (its toolbar's navigation icon, seen on its screen) goes back to the about page,
        // whose order goes back to the car card.
        val toolbar = (host.childFragmentManager.primaryNavigationFragment as ArticleFragment).vb.toolbar
        // The back button is taken as the one shown ImageButton with a nonzero width, and single()
        // fails if there is none or more than one.
        toolbar.children.single { it is ImageButton && it.isShown && it.width > 0 }.performClick()
        // Clicking the carousel's first child must empty the navigation host's fragments, which
        // closes the about page.
        await { activity.findViewById<RecyclerView>(R.id.carousel)?.getChildAt(0) }.performClick()
        await { host.childFragmentManager.fragments.isEmpty().takeIf { it } }
        assertNull(activity.findViewById<View>(R.id.faq))
        // The card view is the same instance as before, so the card was not recreated while the
        // about page was open.
        assertEquals(card, main.childFragmentManager.findFragmentByTag(CarFragment.TAG)?.view)
    }
}
