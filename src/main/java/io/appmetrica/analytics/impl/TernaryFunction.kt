/*
 * Function interface taking three typed arguments and returning R.
 */
package io.appmetrica.analytics.impl

import kotlin.Function

interface TernaryFunction<P1, P2, P3, R> : Function<R> {
    fun invoke(p0: P1, p1: P2, p2: P3): R
}
