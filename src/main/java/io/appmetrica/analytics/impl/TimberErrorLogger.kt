/*
 * Exposes a bound callable reference as a two-argument function that passes its first argument, as
 * a Throwable, to c on the bound receiver and returns Unit.
 */
package io.appmetrica.analytics.impl

import kotlin.Unit

import timber.log.Timber

class TimberErrorLogger(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : CallableReference(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), Function2<Any?, Any?, Any?> {

    override fun invoke(
        throwable: Any?,
        continuation: Any?
    ): Any? {
        // A non-Throwable argument throws a ClassCastException, and the second argument is
        // ignored.
        val error = throwable as Throwable
        (receiver as Timber.a).c(error)
        return Unit
    }
}
