/*
 * Holds one optional shared pair of reflected getter and setter Methods, null until assigned.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Method

object ReflectionCache2 {
    var cache: MethodPair? = null

    class MethodPair(
        val getter: Method,
        val setter: Method
    )
}
