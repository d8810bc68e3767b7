package views

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import io.appmetrica.analytics.impl.ViewExtensions
import kotlinx.coroutines.CoroutineScope

/** The screens in the foreground. */
object ScreenState {
    val active: MutableSet<Activity> = java.util.Collections.synchronizedSet(mutableSetOf())

    fun setActive(activity: Activity, isActive: Boolean) {
        if (isActive) active += activity else active -= activity
    }
}

/** Runs [action] on a click of this view, once a while, as long as [scope] lives. */
fun View.setOnDebouncedClickListener(scope: CoroutineScope, action: () -> Unit) = ViewExtensions.throttleClicks(this, scope, action)

fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/** A view's padding as an insets listener sets it. */
class InsetPadding(var start: Int, var top: Int, var end: Int, var bottom: Int)

/** The system bars' insets: [verticalInset] is the bottom one. */
class SystemBarInsets(val verticalInset: Int)

/** Pads this view as [apply] says whenever the system bars' insets change. */
fun View.setOnSystemBarInsetsChangedListener(apply: InsetPadding.(SystemBarInsets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val padding = InsetPadding(bars.left, bars.top, bars.right, bars.bottom).apply { apply(SystemBarInsets(bars.bottom)) }
        view.setPadding(padding.start, padding.top, padding.end, padding.bottom)
        insets
    }
}
