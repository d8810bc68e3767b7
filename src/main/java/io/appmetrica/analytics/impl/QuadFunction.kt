/*
 * A function type for four inputs and a result that declares no invoke itself.
 */
package io.appmetrica.analytics.impl

import kotlin.Function

interface QuadFunction<in P1, in P2, in P3, in P4, out R> : Function<R>
