/*
 * Exposes the coroutine-suspended marker as a static field for Java callers.
 */
package io.appmetrica.analytics.impl

object CoroutineSuspension {

    @JvmField
    val SUSPENDED: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
}
