package eu.syvirel.app.ui.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.mainmenu.MenuAdapter
import eu.syvirel.app.ui.mainmenu.MenuEvent
import eu.syvirel.app.ui.mainmenu.StaticMenuItem
import eu.syvirel.app.ui.primary.PrimaryActivity
import org.robolectric.Shadows.shadowOf
import ru.belkacar.belkacar.R
import java.time.Duration

/** Starts the app signed in as [phone], from the launcher to the main screen, and opens its menu by the menu button. */
fun openMenu(phone: String): PrimaryActivity {
    val activity = openMain(phone).requireActivity() as PrimaryActivity
    activity.findViewById<View>(R.id.menu_button)!!.performClick()
    return activity
}

/** Taps the menu's entry that [entry] picks, as the menu's list shows it (scrolled into view). */
fun PrimaryActivity.tapMenuEntry(entry: (MenuEvent) -> Boolean) {
    val list = await { findViewById<RecyclerView>(R.id.menu_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    val position = await { (list.adapter as MenuAdapter).differ.currentList.indexOfFirst(entry).takeIf { it >= 0 } }
    list.scrollToPosition(position)
    tap(await { list.findViewHolderForAdapterPosition(position)?.itemView })
}

fun PrimaryActivity.tapMenuEntry(type: StaticMenuItem.Type) = tapMenuEntry { it == StaticMenuItem(type) }

/** Taps [view], or the first view in it that takes taps, once the last tap is a while ago (buttons take one tap a second). */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    fun clickable(v: View): View? = v.takeIf { it.hasOnClickListeners() }
        ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::clickable)
    (clickable(view) ?: view).performClick()
}

/** The screen that the navigation host shows once it is a [T]. */
inline fun <reified T : Fragment> PrimaryActivity.awaitScreen(): T =
    await { supportFragmentManager.findFragmentById(R.id.navigation_host_container)?.childFragmentManager?.primaryNavigationFragment as? T }
