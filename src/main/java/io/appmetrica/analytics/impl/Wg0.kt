package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

/**
 * Passes qx and context straight to ku1; only y is changed.
 */
class Wg0<T>(
    qx: QX<T>,
    context: CoroutineContext
) : ku1<T>(qx, context) {
    // FR is always accepted; any other error is passed on to u()
    override fun y(e: Throwable): Boolean {
        if (e is FR) return true
        return u(e)
    }
}
