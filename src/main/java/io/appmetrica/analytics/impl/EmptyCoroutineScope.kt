/*
 * Provides a coroutine scope whose context is empty, so coroutines launched in it have no parent
 * job and no dispatcher from the scope.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object EmptyCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = EmptyCoroutineContext
}
