package eu.syvirel.app.inappupdate

import android.os.Looper
import androidx.activity.ComponentActivity
import io.appmetrica.analytics.impl.Ay0
import io.appmetrica.analytics.impl.KV1
import io.appmetrica.analytics.impl.ss1
import io.appmetrica.analytics.impl.uu
import io.appmetrica.analytics.impl.vd2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The update check of each store, as the launcher activity runs it: the stand-in stores have no update. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    private class RecordingTracker : uu() {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        override fun track(tag: String, params: Map<String, Any?>) {
            events += tag to params
        }
    }

    @Test
    fun googlePlayCheckFindsNoUpdateAndOffersNothing() {
        val tracker = RecordingTracker()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        GooglePlayInAppUpdater(vd2(), tracker).suggestUpdateIfNeeded(controller.get())
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowAlertDialog.getLatestDialog())
        controller.pause().stop().destroy()
        assertEquals(listOf("update_pan_cld" to mapOf("store_name" to "Google Play")), tracker.events)
    }

    @Test
    fun ruStoreCheckFindsNoUpdateAndUnregistersItsListenerOnDestroy() {
        val tracker = RecordingTracker()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        val client = KV1(activity.applicationContext)
        val stateListener = Ay0 { }
        client.b.add(stateListener)
        activity.lifecycle.addObserver(
            `RuStoreInAppUpdater$suggestUpdateIfNeeded$2`(client.a.value.a(null), ss1(vd2(), tracker), activity, client, stateListener)
        )
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowAlertDialog.getLatestDialog())
        controller.pause().stop().destroy()
        assertEquals(listOf("update_pan_cld" to mapOf("store_name" to "RuStore")), tracker.events)
        assertEquals(emptySet<Ay0>(), client.b)
    }
}
