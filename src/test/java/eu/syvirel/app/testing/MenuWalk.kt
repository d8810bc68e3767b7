package eu.syvirel.app.testing

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.mainmenu.MainMenuFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import ru.belkacar.belkacar.R

/** The screen on top of the launcher activity's navigation host, if any. */
val PrimaryActivity.topScreen: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment)
        .childFragmentManager.fragments.lastOrNull()

/** The main screen's menu, while it is open. */
val PrimaryActivity.menu: MainMenuFragment?
    get() = supportFragmentManager.findFragmentByTag(MainFragment.TAG)?.childFragmentManager
        ?.findFragmentByTag(MainMenuFragment.TAG) as MainMenuFragment?

/** Lays [view] out at a phone's width and [height] px, so that a list binds its rows. */
fun layOut(view: View, height: Int = 4000) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
}

/** Where [this] view lies in its window. */
fun View.boundsInWindow(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** Whether [views] each take room and none covers another, in their window. */
fun apart(vararg views: View): Boolean = views.map { it.boundsInWindow() }.let { rects ->
    rects.none { it.isEmpty } && rects.indices.all { i -> (0 until i).none { Rect.intersects(rects[i], rects[it]) } }
}

/** The shown view under [root] whose text is [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** On the main screen, as a user does: the menu button, then the menu's entry [label]. */
fun PrimaryActivity.openMenuEntry(label: String) {
    val main = await(retry = true) { supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment? }
    await(retry = true) { main.mapFragment.view }
    findViewById<View>(R.id.menu_button)!!.performClick()
    val list = await { menu?.view?.findViewById<RecyclerView>(R.id.menu_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    // Row by row: the list binds only the rows that its laid-out height shows.
    await { (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { list.scrollToPosition(it); layOut(list, 1920); list.withText(label) } }.performClick()
}

/** Taps the back arrow of the toolbar in [this] screen, as a user does. */
fun View.tapToolbarBack() {
    val arrow = ArrayList<View>().also { findViewById<Toolbar>(R.id.toolbar)!!.findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
    arrow.performClick()
}
