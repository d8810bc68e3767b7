/*
 * Checks the in-app update flow of two store updaters under Robolectric. The Google Play updater
 * runs on a bare ComponentActivity and must show no dialog and record exactly one analytics event
 * through RecordingTracker. The RuStore case sets the app's installer package and launches
 * PrimaryActivity twice through start(): first with nothing offered, when no dialog may show, then
 * with RuStoreStandIn.offered set, when the update dialog must show; the test draws the activity
 * and the dialog into one PNG, taps the positive button and expects one started update.
 * RuStoreStandIn's fields are static, so the @After method resets them between tests.
 */
package eu.syvirel.app.inappupdate

import android.app.Application
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.primary.PrimaryActivity
import io.appmetrica.analytics.impl.RuStoreStandIn
import java.io.File
import ru.belkacar.belkacar.R
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import androidx.activity.ComponentActivity
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.InstallUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** The update check of each store, as the launcher activity runs it: a stand-in store has no update unless the test offers one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppUpdateTest {

    /**
     * Keeps every track call in order, so the test can compare the exact list of events rather
     * than only whether one was sent.
     */
    private class RecordingTracker : ScreenAnalyticsTracker() {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        override fun track(tag: String, params: Map<String, Any?>) {
            events += tag to params
        }
    }

    @Test
    fun googlePlayCheckFindsNoUpdateAndOffersNothing() {
        val tracker = RecordingTracker()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        // The check starts on an activity that is only created; the start, resume and idle below
        // let any work it queued run before the asserts.
        GooglePlayInAppUpdater(InstallUpdateDialog(), tracker).suggestUpdateIfNeeded(controller.get())
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowAlertDialog.getLatestDialog())
        controller.pause().stop().destroy()
        // Compared after destroy, so anything tracked during teardown is counted too; the list
        // must hold exactly this one event.
        assertEquals(listOf("update_pan_cld" to mapOf("store_name" to "Google Play")), tracker.events)
    }

    @After
    fun noUpdate() {
        // Both fields are static: without this reset a later test would still find an update
        // offered and a start count carried over.
        RuStoreStandIn.offered = null
        RuStoreStandIn.updatesStarted = 0
    }

    /** The launcher activity as a phone starts it, once its first screen (the onboarding) has come. */
    private fun start(): PrimaryActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(PrimaryActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        await { (activity.supportFragmentManager.findFragmentById(R.id.navigation_host_container) as NavHostFragment).navController.currentDestination?.id == R.id.onboardingFragment }
        return activity
    }

    @Test
    fun ruStoreOffersItsUpdateAtTheStartAndUpdateStartsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Set before either start below, so both launches see the same installer package.
        @Suppress("DEPRECATION") app.packageManager.setInstallerPackageName(app.packageName, "ru.vk.store")
        start()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        RuStoreStandIn.offered = AppUpdateInfo(updateAvailability = 2, installStatus = 1)
        val activity = start()
        // The dialog is taken only once it is showing, not merely once it has been created.
        val panel = await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.dialog_update_title), shadowOf(panel).title.toString())
        // The start with the panel over it, as the phone shows them.
        val screen = activity.window.decorView
        val panelView = panel.window!!.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            screen.draw(this)
            // The panel is drawn centred over the screen: for a 1080x1920 screen and a 900x600
            // panel the canvas moves by (90, 660).
            translate((screen.width - panelView.width) / 2f, (screen.height - panelView.height) / 2f)
            panelView.draw(this)
        }
        File("target/update-panel.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Idling after the click runs the work the tap queued, and only then may the counter read
        // exactly 1.
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, RuStoreStandIn.updatesStarted)
    }
}
