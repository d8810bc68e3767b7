package io.appmetrica.analytics.impl

import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

private const val CLICK_INTERVAL_MS = 500L

/**
 * Runs [action] on a click, ignoring further clicks for half a second and any click once
 * [context] (the screen's scope) is cancelled.
 */
fun View.debounceClick(context: CoroutineContext, action: () -> Unit) {
    var last = -CLICK_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (context.isActive && now - last >= CLICK_INTERVAL_MS) {
            last = now
            action()
        }
    }
}

fun View.debounceClick(scope: CoroutineScope, action: () -> Unit) = debounceClick(scope.coroutineContext, action)

fun View.debounceClick(lifecycle: Lifecycle, action: () -> Unit) = debounceClick(lifecycle.coroutineScope.coroutineContext, action)

fun View.showOrHide(visible: Boolean) {
    isVisible = visible
}

/** Collects while [owner] is at least started; stops when it stops, resumes when it starts again. */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }

fun dpToPxFloat(value: Int): Float = value * android.content.res.Resources.getSystem().displayMetrics.density
