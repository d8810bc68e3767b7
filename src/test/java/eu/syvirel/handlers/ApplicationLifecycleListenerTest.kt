package eu.syvirel.handlers

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.testing.appGraph
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** The app's lifecycle listener, as the app's start joins it to the process's lifecycle. */
@RunWith(RobolectricTestRunner::class)
class ApplicationLifecycleListenerTest {

    private val events = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == "analytics") events += message.substringBefore(' ')
        }
    }

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun eachComingToTheForegroundIsReported() {
        Timber.plant(tree)
        val listener = appGraph.applicationLifecycleListener
        // A phone creates the manifest's start provider (the process lifecycle's) before the app;
        // this host creates it on first use.
        val application = ApplicationProvider.getApplicationContext<Application>()
        application.contentResolver.acquireContentProviderClient("ru.belkacar.belkacar.androidx-startup")!!.close()

        val screen = Robolectric.buildActivity(HostActivity::class.java).setup()
        // (The host keeps one process lifecycle for all its tests: apps of earlier tests hear it too.)
        assertTrue(events.containsAll(listOf("APP_IS_IN_FOREGROUND", "APP_IS_IN_FOREGROUND_2")))
        val firstStart = listener.lastStartMillis!!

        // In the background nothing is reported; back in the foreground, again.
        val reported = events.size
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(reported, events.size)
        assertEquals(firstStart, listener.lastStartMillis)
        Thread.sleep(5)
        screen.start().resume()
        assertTrue(events.size > reported)
        assertTrue(listener.lastStartMillis!! > firstStart)
    }
}
