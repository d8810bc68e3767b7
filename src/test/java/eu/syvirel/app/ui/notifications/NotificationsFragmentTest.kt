package eu.syvirel.app.ui.notifications

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.awaitLoaded
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.account.awaitScreen
import eu.syvirel.app.ui.account.openMenu
import eu.syvirel.app.ui.account.tap
import eu.syvirel.app.ui.account.tapMenuEntry
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.mainmenu.NotificationsMenuItem
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.NotificationApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belkacar.belkacar.R

@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    @After
    fun signOut() {
        ApiClient.token = null
    }

    /** Opens the notifications from the menu's entry, signed in as [phone]. */
    private fun openNotifications(phone: String): PrimaryActivity = openMenu(phone).apply {
        tapMenuEntry { it is NotificationsMenuItem }
    }

    @Test
    fun aSubscriptionIsToggledOffAndBackOn() {
        val activity = openNotifications("+79995550146")
        val list = await { activity.awaitScreen<NotificationsFragment>().view?.findViewById<RecyclerView>(R.id.notifications)?.takeIf { it.adapter?.itemCount == 2 } }
        fun row(position: Int): View {
            list.scrollToPosition(position)
            return await { list.findViewHolderForAdapterPosition(position)?.itemView }
        }
        // The group's header, then its channel.
        assertEquals("Rides", row(0).findViewById<TextView>(R.id.title)!!.text)
        val switcher = row(1).findViewById<CompoundButton>(R.id.switcher)!!
        assertEquals("push", switcher.text)
        assertEquals(true, switcher.isChecked)
        val userId = eu.syvirel.app.testing.appGraph.prefs.b.getId()!!
        fun subscribed() = runBlocking {
            ApiClient.create(NotificationApi::class.java).getSubscriptionForNotifications(emptyMap(), userId, 100, 0).list!!.single().is_subscribed
        }

        // A finger on the switch where the window shows it.
        val window = activity.window.decorView
        val at = IntArray(2).also { switcher.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + switcher.width, it[1] + switcher.height) }
        assertTrue("$at", at.height() > 0 && Rect(0, 0, window.width, window.height).contains(at))
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at.exactCenterX(), at.exactCenterY(), 0))
        }
        await { !subscribed() }
        // The change is done: the switch may be used again.
        await { row(1).findViewById<CompoundButton>(R.id.switcher)!!.takeIf { it.isEnabled && !it.isChecked } }.performClick()
        await { subscribed() }
    }

    @Test
    fun aChangedEmailShowsItsVerificationOnceBack() {
        val activity = openNotifications("+79995550483")
        val screen = activity.awaitScreen<NotificationsFragment>().requireView()
        // No e-mail yet: once the user is loaded, nothing to verify.
        await { screen.findViewById<View>(R.id.email_verification_label)!!.takeIf { it.visibility == View.GONE } }

        tap(screen.findViewById(R.id.change_email_button)!!)
        val email = activity.awaitScreen<EditEmailFragment>().awaitLoaded()
        email.findViewById<TextView>(R.id.email_field)!!.text = "notified@example.org"
        tap(email.findViewById(R.id.save_button)!!)

        // Back, the letter is sent: a notice says to look for it, then the screen shows the e-mail waiting for it.
        activity.awaitScreen<InfoFragment>()
        activity.onBackPressed()
        val back = activity.awaitScreen<NotificationsFragment>().requireView()
        await { back.findViewById<View>(R.id.email_verification_label)!!.takeIf { it.visibility == View.VISIBLE } }
        // The user's e-mail, as the screen reads it again (its poll waits 15 s of the looper's clock).
        await(seconds = 90, advance = true) { back.findViewById<TextView>(R.id.email)!!.text.toString().takeIf { it == "notified@example.org" } }
    }

    @Test
    fun theLetterSendTimeIsKeptOnTheWallClock() {
        val activity = openNotifications("+79995550492")
        tap(activity.awaitScreen<NotificationsFragment>().requireView().findViewById(R.id.change_email_button)!!)
        val email = activity.awaitScreen<EditEmailFragment>().awaitLoaded()
        email.findViewById<TextView>(R.id.email_field)!!.text = "rebooted@example.org"
        val sent = System.currentTimeMillis()
        tap(email.findViewById(R.id.save_button)!!)
        // A time since boot lies ahead of the clock once a reboot restarts it: the cooldown would not end.
        val kept = await { eu.syvirel.app.testing.appGraph.prefs.a.g().takeIf { it != -1L } }
        assertTrue("$kept", kept in sent..System.currentTimeMillis())
    }
}
