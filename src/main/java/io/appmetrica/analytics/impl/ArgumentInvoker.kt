/*
 * Callable taking a call context and an untyped argument list, returning a non-null result.
 */
package io.appmetrica.analytics.impl

interface ArgumentInvoker<out T> {
    fun invoke(context: CallContext, args: ArrayList<*>): Any
}
