/*
 * Declares an eight-parameter function type, with the parameters contravariant and the result R
 * covariant.
 */
package io.appmetrica.analytics.impl

import kotlin.Function

public interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : Function<R>
