/*
 * Robolectric tests of the main menu. Two tests host it in MenuParent, which places
 * MainMenuFragment in its menu container the way the main screen does and records each navigation
 * callback the menu calls. The other tests open the menu through openMenu with a phone number.
 * Views that fill in later are polled with await rather than read at once. The After hook clears
 * the static ApiClient.token so no session carries into the next test.
 */
package eu.syvirel.app.ui.mainmenu

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.apart
import eu.syvirel.app.testing.boundsInWindow
import eu.syvirel.app.testing.menu
import eu.syvirel.app.testing.tapToolbarBack
import eu.syvirel.app.testing.topScreen
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.openMenu
import eu.syvirel.app.ui.account.tapMenuEntry
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import eu.syvirel.app.ui.main.rent.snap
import ru.belkacar.belkacar.R

/**
 * Native graphics mode lays out and draws with real graphics, so views get real sizes for the
 * bounds checks and the window can be captured by snap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainMenuFragmentTest {

    /** A parent that, as the main screen does, shows the menu in its menu container and takes its navigation. */
    class MenuParent : Fragment(), MainMenuFragment.MainMenuInteractor {
        /**
         * Labels of the callbacks the menu invoked, in call order. A test compares the whole list,
         * so one tap must add exactly one label.
         */
        val opened = mutableListOf<String>()

        /**
         * The root is a bare FrameLayout with the R.id.menu_container id, so the replace in
         * onViewCreated has a container with that id to land in.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.menu_container }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The menu is added under MainMenuFragment.TAG so backClosesTheMenu can look it up and
            // see it go. It uses commit, not commitNow, so the tests wait for the menu's view
            // instead of expecting it at once.
            childFragmentManager.beginTransaction().replace(R.id.menu_container, MainMenuFragment(), MainMenuFragment.TAG).commit()
        }

        /**
         * Each open callback only records a label and opens no screen, so a test sees which
         * navigation the menu asked for.
         */
        override fun openInternalAccount() { opened += "internal account" }
        override fun openAccountManagement() { opened += "account management" }
        override fun openCasco() { opened += "casco" }
        override fun openPaymentMethods() { opened += "payment methods" }
        override fun openFeedback() { opened += "feedback" }
        override fun openDocuments() { opened += "documents" }
        override fun openRideHistory() { opened += "ride history" }
        override fun openPromoCodeApplying() { opened += "promo code" }
        override fun openFaq() { opened += "faq" }
        override fun openUserRating() { opened += "rating" }
        override fun openPremiumSettings() { opened += "premium" }
        override fun openPromoCodeSharing() { opened += "free rides" }
        override fun openNotifications() { opened += "notifications" }
        /**
         * closeFragment removes the given fragment from this parent's child manager; after back,
         * the menu's lookup by tag then returns null.
         */
        override fun closeFragment(fragment: Fragment) { childFragmentManager.beginTransaction().remove(fragment).commit() }
    }

    @After
    fun signOut() {
        // The token is static and shared, so it is cleared after each test.
        ApiClient.token = null
    }

    @Test
    fun theMenuShowsTheUsersEntriesAndAnEntryOpensItsScreen() {
        val phone = "+79995550461"
        // The sign-in happens before the activity is built, so the menu starts with this user.
        signIn(phone)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val parent = MenuParent()
        // commitNow attaches the parent at once, which runs its onViewCreated and queues the
        // menu's transaction.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()

        // The list is looked up through the activity, so the search covers both the parent's and
        // the menu's views.
        val list = activity.findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        // Only rows laid out as the list's children are searched, so the payment entry must be
        // among the rows on screen.
        val payment = await {
            list.children.map { it.findViewById<TextView>(R.id.item) }
                .firstOrNull { it?.text == activity.getString(R.string.fragment_menu_more_label_payment) }
        }
        assertEquals(phone, activity.findViewById<TextView>(R.id.header_subtitle)!!.text.toString())
        // Ten fixed entries, the support and the notifications entries; the stand-in's user has no remote ones.
        assertEquals(12, list.adapter!!.itemCount)

        // One tap on the payment row must reach openPaymentMethods and nothing else.
        payment.performClick()
        assertEquals(listOf("payment methods"), parent.opened)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theLaunchersMenuTellsTheBuildItRuns() {
        // Config above pins a 360 by 740 dp screen for the layout checks below.
        val activity = openMenu("+79995550484")
        // The info text is awaited until it is not empty, then checked at the end against the
        // installed package.
        val info = await { activity.findViewById<TextView>(R.id.application_info)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The rating card shows the user's rating.
        assertEquals("95", await { activity.findViewById<TextView>(R.id.rating)?.takeIf { it.isShown }?.text?.toString() })
        snap(activity.window.decorView, "menu")
        // On a phone of 360 x 740: the info line lies under the list's last entry, not over it; the menu scrolls down to it.
        val list = activity.findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        // The last laid-out child must be the account management entry, the list's final row.
        val last = list.getChildAt(list.childCount - 1)
        val infoLine = activity.findViewById<View>(R.id.application_info)!!
        assertEquals(activity.getString(R.string.fragment_menu_more_account_management), last.findViewById<TextView>(R.id.item)!!.text.toString())
        // With immediate set to true, the scrolling parents bring the whole info line into view at
        // once; the await then checks that its bottom fits inside the window.
        infoLine.requestRectangleOnScreen(Rect(0, 0, infoLine.width, infoLine.height), true)
        await { infoLine.boundsInWindow().bottom <= activity.window.decorView.height }
        assertTrue(apart(last, infoLine) && last.boundsInWindow().bottom <= infoLine.boundsInWindow().top)
        snap(activity.window.decorView, "menu-end")
        val build = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // The build's version name, its version code and commit; no placeholder.
        assertTrue(info, build.versionName != null && info.contains(build.versionName!!) && info.contains(build.longVersionCode.toString()))
        // The GIT_HASH string must hold a whole word of at least seven lowercase hex digits, and
        // the info text must end with it. For example, "a1b2c3d" matches the pattern, while
        // "a1b2c3" has only six digits and fails.
        assertTrue(info, Regex("\\b[0-9a-f]{7,}\\b").containsMatchIn(activity.getString(R.string.GIT_HASH)) && info.endsWith(activity.getString(R.string.GIT_HASH)))
    }

    @Test
    fun eachScreenOfTheMenuGoesBackToItByItsBackArrow() {
        val activity = openMenu("+79995550147")
        // Entries are matched by equality, so the menu's own items must compare equal to these
        // freshly built ones.
        for (entry in listOf(StaticMenuItem(StaticMenuItem.Type.SendFeedback), StaticMenuItem(StaticMenuItem.Type.Documents),
                StaticMenuItem(StaticMenuItem.Type.FreeRides), StaticMenuItem(StaticMenuItem.Type.PromoCode), NotificationsMenuItem(false))) {
            activity.tapMenuEntry { it == entry }
            // Waits for a top screen that has a view, then taps the back arrow on its toolbar.
            await { activity.topScreen?.view }.tapToolbarBack()
            // The screen leaves, as the back key takes it away: the menu shows again.
            await { activity.topScreen == null }
            // The entry is the failure message, so a failed check names the screen that did not
            // return.
            assertTrue(entry.toString(), activity.menu?.view?.isShown == true)
        }
    }

    @Test
    fun backClosesTheMenu() {
        signIn("+79995550466")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val parent = MenuParent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        // The menu's transaction runs after commitNow returns, so its view is awaited before back
        // is pressed.
        await { parent.childFragmentManager.findFragmentByTag(MainMenuFragment.TAG)?.view }

        // Back goes through the activity's dispatcher, as the back key does, so any callback the
        // menu registered receives it.
        activity.onBackPressedDispatcher.onBackPressed()
        // The sheet hides, and the hidden menu leaves its parent.
        await { parent.childFragmentManager.findFragmentByTag(MainMenuFragment.TAG) == null }
    }
}
