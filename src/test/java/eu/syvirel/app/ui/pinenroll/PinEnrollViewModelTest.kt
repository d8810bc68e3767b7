/*
 * Calls PinEnrollViewModel directly, without any screen. The helper enter builds a fresh model for
 * one task, passes it a PIN and returns the first event it emits. Every model a test builds uses
 * the same prefs, so a PIN stored by one entry is seen by the next. This lets the tests run the
 * enrol, confirm and unlock steps in order.
 */
package eu.syvirel.app.ui.pinenroll

import analytics.AnalyticsTracker
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import auth.LogoutService
import eu.syvirel.app.ui.pinenroll.PinEnrollViewModel.PinEnrollEvent
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.AuthPrefsImpl
import io.appmetrica.analytics.impl.AppInternalPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PinEnrollViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by the models that one test builds, so an ENROLL_NEW entry and the CONFIRM_NEW entry
     * after it work on the same stored state.
     */
    private val prefs = AppPreferences(AppInternalPreferences(context), AuthPrefsImpl(context))

    private fun enter(task: PinScreenTask, pin: String): PinEnrollEvent {
        // The task reaches the model through SavedStateHandle under the key "task".
        val viewModel = PinEnrollViewModel(
            prefs, LogoutService(ApiClient.create(UserApi::class.java), prefs), AnalyticsTracker(),
            SavedStateHandle(mapOf("task" to task))
        )
        viewModel.onPinEntered(pin)
        // The unlock step pauses on the main thread before it answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // first suspends until one event is emitted, and withTimeout fails the test after five
        // seconds instead of letting it hang.
        return runBlocking { withTimeout(5_000) { viewModel.eventFlow.first() } }
    }

    @Test
    fun aNewPinIsSavedOnceConfirmed() {
        // The first entry only asks for confirmation and stores nothing.
        assertEquals(PinEnrollEvent.NAVIGATE_TO_CONFIRM, enter(PinScreenTask.ENROLL_NEW, "1234"))
        assertNull(prefs.b.getAuthPin())

        // A matching confirmation stores the PIN.
        assertEquals(PinEnrollEvent.PIN_SAVED, enter(PinScreenTask.CONFIRM_NEW, "1234"))
        assertEquals("1234", prefs.b.getAuthPin())
        // The saved PIN now unlocks the app.
        assertEquals(PinEnrollEvent.SUCCESS_PIN, enter(PinScreenTask.LOCKED_APP, "1234"))
    }

    @Test
    fun aDifferentConfirmationIsRefused() {
        enter(PinScreenTask.ENROLL_NEW, "1234")

        // A mismatched confirmation is refused and leaves no PIN stored.
        assertEquals(PinEnrollEvent.CLEAR_WITH_ERROR, enter(PinScreenTask.CONFIRM_NEW, "4321"))
        assertNull(prefs.b.getAuthPin())
    }
}
