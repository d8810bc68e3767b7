/*
 * A one-argument function object: kind 0 returns a cache's stored update info, while any other
 * kind reports a reuse error to the given sink and returns Unit.
 */
package io.appmetrica.analytics.impl

import kotlin.Unit

// kind selects which body invoke() runs
class AppUpdateInfoFunction(arity: Int, @JvmField val kind: Int) : LambdaBase(arity),
    (Any?) -> Any? {

    companion object { @JvmField val instance = AppUpdateInfoFunction(1, 0) }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val cache = p1 as AppUpdateInfoCache
            val info = cache.cached
            // A stale entry, whose version differs from expectedVersion, gives null just as a
            // missing one does.
            if (info == null || info.version != cache.expectedVersion) null else info
        }
        else -> {
            (p1 as ErrorSink).fail(
                IllegalStateException("AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again")
            )
            Unit
        }
    }
}
