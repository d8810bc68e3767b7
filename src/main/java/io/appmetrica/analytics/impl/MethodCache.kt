/*
 * Holds one process-wide slot for a pair of reflected methods. The slot starts as null.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Method

object MethodCache
{
    @JvmField
    var cache: MethodPair? = null

    class MethodPair(
        @JvmField val first: Method,
        @JvmField val second: Method
    )
}
