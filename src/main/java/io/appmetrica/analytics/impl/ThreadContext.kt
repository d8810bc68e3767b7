/*
 * Prepares and restores per-thread values of coroutine context elements. prepareThreadContext
 * counts the elements with countElements when no state is given. A count of zero yields the
 * NO_THREAD_ELEMENTS marker, another count yields a SuspendFrameBuffer filled by
 * initializeElements, and any other state is used as a single element whose getName result is
 * returned. updateThreadContext takes that returned value back: the marker does nothing, a buffer
 * hands each element its saved value, and any other value goes to the element found by
 * restoreElements.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

private val NO_THREAD_ELEMENTS = BracketedString("NO_THREAD_ELEMENTS")

@JvmField
val countElements: ViewAnimationCallback = ViewAnimationCallback(10)

@JvmField
internal val restoreElements: ElementLookup = ElementLookup(7)

@JvmField
internal val initializeElements: ElementInitializer = ElementInitializer(4)

internal fun prepareThreadContext(context: CoroutineContext, state: Any?): Any? {
    var state = state
    if (state == null) {
        state = context.fold(0, countElements) as Any
    }
    if (state == 0) {
        return NO_THREAD_ELEMENTS
    }
    if (state is Int) {
        return context.fold(SuspendFrameBuffer(state as Int, context), initializeElements)
    }
    @Suppress("UNCHECKED_CAST")
    return (state as CoroutineNameProvider<Any?>).getName(context)
}

internal fun updateThreadContext(context: CoroutineContext, value: Any?) {
    if (value === NO_THREAD_ELEMENTS) {
        return
    }
    if (value is SuspendFrameBuffer) {
        val array = value.continuations
        // Walk the elements backwards, handing each one its saved value
        var length = array.size - 1
        if (length >= 0) {
            while (true) {
                val size = length - 1
                array[length].onValue(value.values[length])
                if (size < 0) {
                    break
                }
                length = size
            }
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, restoreElements) as CoroutineNameProvider<Any?>).onValue(value)
    }
}
