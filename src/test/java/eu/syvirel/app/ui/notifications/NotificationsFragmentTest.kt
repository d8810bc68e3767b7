package eu.syvirel.app.ui.notifications

import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.testing.startHost
import eu.syvirel.app.testing.signIn
import eu.syvirel.app.ui.account.await
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.NotificationApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun aSubscriptionIsToggledOffAndBackOn() {
        val session = signIn("+79995550146")
        val activity = startHost()
        // As the menu's notifications item opens it.
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.notificationsFragment)
        val list = await { activity.findViewById<RecyclerView>(R.id.notifications)?.takeIf { it.adapter?.itemCount == 2 } }
        // The screen's placeholder layout leaves the list no height of its own.
        list.layoutParams = list.layoutParams.apply { height = 400 }
        fun row(position: Int): android.view.View {
            list.scrollToPosition(position)
            return await { list.findViewHolderForAdapterPosition(position)?.itemView }
        }
        // The group's header, then its channel.
        assertEquals("Rides", row(0).findViewById<TextView>(R.id.title)!!.text)
        val switcher = row(1).findViewById<CompoundButton>(R.id.switcher)!!
        assertEquals("push", switcher.text)
        assertEquals(true, switcher.isChecked)
        fun subscribed() = runBlocking {
            ApiClient.create(NotificationApi::class.java).getSubscriptionForNotifications(emptyMap(), session.id, 100, 0).list!!.single().is_subscribed
        }

        switcher.performClick()
        await { !subscribed() }
        // The change is done: the switch may be used again.
        await { row(1).findViewById<CompoundButton>(R.id.switcher)!!.takeIf { it.isEnabled && !it.isChecked } }.performClick()
        await { subscribed() }
    }
}
