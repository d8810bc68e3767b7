/*
 * A coroutine context element that is its own key, found by itself.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

object SelfKeyElement : CoroutineContext.Element,
    CoroutineContext.Key<SelfKeyElement> {

    override val key: CoroutineContext.Key<*>
        get() = this
}
