/*
 * Holds parallel value and context-element arrays of equal size, with a shared index, for one
 * coroutine context.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

class SuspendFrameBuffer(size: Int, val context: CoroutineContext) {

    val values = arrayOfNulls<Any>(size)
    val continuations = arrayOfNulls<ContextStateElement<Any?>>(size)
    var index = 0
}
