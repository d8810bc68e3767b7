/*
 * Holds a lazily created one-thread executor and a lazily created Handler on the main looper.
 */
package io.appmetrica.analytics.impl

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

internal object Dispatchers2 {

    val io by lazy { Executors.newFixedThreadPool(1) }

    /**
     * This is a Lazy object, not a delegate, so callers read .value.
     */
    val mainHandler = lazy {
        Handler(Looper.getMainLooper())
    }
}
