/*
 * A coroutine context element that accepts event values and derives a name from a context.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

interface CoroutineNameProvider<S> : CoroutineContext.Element {
    fun onValue(event: Any?)

    fun getName(context: CoroutineContext): String
}
