/*
 * Suspending callable that ignores its scope argument and returns whatever the owner's fetchRoute
 * yields.
 */
package io.appmetrica.analytics.impl

class RefillGuideRouteContinuation(
    @JvmField val owner: RouteRequester,
) {
    suspend operator fun invoke(scope: FY): Any? = owner.fetchRoute()
}
