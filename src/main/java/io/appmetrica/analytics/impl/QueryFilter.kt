/*
 * Base for filters that test an ObjectPool and build an array of continuations from it.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation

abstract class QueryFilter<F>() {
    abstract fun matches(request: ObjectPool): Boolean
    abstract fun buildItems(request: ObjectPool): Array<Continuation<*>>
}
