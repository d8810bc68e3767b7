package eu.syvirel.app.ui.account

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [what] gives a value (10 s at most). */
fun <T> await(what: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
