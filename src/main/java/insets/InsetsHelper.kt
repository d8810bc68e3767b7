package insets

import android.view.View
import bonus.ToolbarInsets
import dev.chrisbanes.insetter.applyInsetter

/** Keeps a toolbar clear of the status bar. */
object InsetsHelper {
    fun applyInsets(view: View, insets: ToolbarInsets) = view.applyInsetter { type(statusBars = true) { margin() } }
}
