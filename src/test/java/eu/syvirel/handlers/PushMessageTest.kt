/*
 * Drives the app's push handling through the messaging service registered in the manifest, calling
 * its onMessageReceived and onNewToken directly. message builds a RemoteMessage whose data are the
 * given string pairs. Each test reads the outcome from the shadow NotificationManager,
 * SupportChatStandIn or the push SDK's token. In these tests, messages carrying pw_msg show a
 * notification, while the support chat reply shows none and reaches the chat. One test signs in
 * through openMain, so the token and prefs are cleared after each test.
 */
package eu.syvirel.handlers

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.Pushwoosh
import eu.syvirel.app.ui.account.await
import eu.syvirel.standin.SupportChatStandIn
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import eu.syvirel.app.testing.appGraph
import eu.syvirel.app.testing.openMain
import eu.syvirel.app.ui.main.rent.snap
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.remoterepo.network.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.annotation.GraphicsMode
import ru.belkacar.belkacar.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signOut() {
        ApiClient.token = null
        appGraph.prefs.b.clear()
    }

    /** The messaging service that the manifest registers for the push service's events. */
    private fun startService(): FirebaseMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails the test unless exactly one service in this package handles the messaging
        // action; its class name is all the test takes from it.
        val name = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Service>
        // create() runs the service's onCreate; the cast lets the tests call the messaging
        // callbacks directly.
        return Robolectric.buildService(type, intent).create().get() as FirebaseMessagingService
    }

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun pushMessageShowsItsNotification() {
        startService().onMessageReceived(message("pw_msg" to "1", "header" to "Rent", "title" to "Your car is waiting"))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Rent", shadowOf(shown).contentTitle)
        assertEquals("Your car is waiting", shadowOf(shown).contentText)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedNotificationOpensTheAppOnTheScreenItsLinkNames() {
        // Signs in, then finishes the screen so the tap below starts a new PrimaryActivity.
        openMain("+79995550952").requireActivity().finish()
        startService().onMessageReceived(message("pw_msg" to "1", "header" to "Spring", "l" to "mobility://promocode?promocode=SPRING"))

        // The tap: the notification's intent, which the system starts.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.applicationInfo.icon, shown.smallIcon.resId)
        // savedIntent is the intent held by the notification's PendingIntent, the one a tap would
        // start.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PrimaryActivity::class.java.name, tap.component!!.className)
        val activity = Robolectric.buildActivity(PrimaryActivity::class.java, tap).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment
        // Waits, advancing the main looper, until the primary navigation fragment has a view with
        // the promo field; the link's promocode value must then fill it.
        val field = await(advance = true) { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.promo_field) }
        assertEquals(R.id.promoCodeFragment, host.navController.currentDestination?.id)
        assertEquals("SPRING", field.text.toString())
        snap(activity.window.decorView, "push-tapped")
    }

    @Test
    fun supportChatReplyReachesTheChat() {
        SupportChatStandIn.payloads.clear()
        startService().onMessageReceived(message("group_id" to "support_chat_reply_push", "u" to "{\"chat\":1}"))

        // Delivery to the chat may finish after onMessageReceived returns, so the test waits for
        // the payload.
        await { SupportChatStandIn.payloads.isNotEmpty() }
        assertEquals(listOf("{\"chat\":1}"), SupportChatStandIn.payloads.toList())
        assertTrue(SupportChatStandIn.unread.value)
        // No notification: the message is not one of the push SDK's.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun inTheForegroundAMessageMarkedIgnoreInForegroundShowsNothing() {
        // Marks this process as foreground through the shadow ActivityManager before the service
        // is created, so both messages arrive while the app counts as in the foreground.
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        val service = startService()

        // The two messages differ only in header and in ignore_in_foreground inside u; only the
        // one marked false leaves a notification.
        service.onMessageReceived(message("pw_msg" to "1", "header" to "Hidden", "u" to "{\"ignore_in_foreground\":true}"))
        service.onMessageReceived(message("pw_msg" to "1", "header" to "Shown", "u" to "{\"ignore_in_foreground\":false}"))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Shown"), shown.map { shadowOf(it).contentTitle })
    }

    @Test
    fun newTokenReachesThePushSdk() {
        // The service hands the new token to Pushwoosh, whose getPushToken then returns it.
        startService().onNewToken("token-1")
        assertEquals("token-1", Pushwoosh.getInstance().getPushToken())
    }
}
