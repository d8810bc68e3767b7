/*
 * Holds a function that turns an IoWrapperException into a T.
 */
package io.appmetrica.analytics.impl

internal class FunctionHolder<T>(
    val function: (IoWrapperException) -> T
)
