/*
 * Runs under Robolectric and starts the app the way a launcher would. It asks the package manager
 * for the launcher activity and builds it through its visible state. It then runs the main looper,
 * prints the visible texts and draws the window into target/start.png.
 */
package eu.syvirel.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import eu.syvirel.standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start, as a phone starts it: the host creates the manifest's Application, then the
 * launcher activity named in the manifest. Prints the texts the first screen shows and writes a
 * picture of it to target/start.png. Run: mvn -B test -Dtest=StartApp -DfailIfNoTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The server is started before the activity is built, and whatever start returns is
        // printed.
        println("Backend stand-in: ${StandInServer.start()}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${app.javaClass.name}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless exactly one launcher activity resolves for the package.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name

        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<out Activity>, launch).setup().get()
        // Advances the main looper's clock by 5 seconds, running the tasks posted or delayed
        // within that time before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        // Both sides are forced to at least 1, since a zero-sized bitmap cannot be created, for
        // example when nothing has been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks ancestors, so hidden views and everything under them are skipped.
        !view.isShown -> emptyList()
        // Blank or null texts are left out.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Walks depth-first in child order, so texts come out in view-tree order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
