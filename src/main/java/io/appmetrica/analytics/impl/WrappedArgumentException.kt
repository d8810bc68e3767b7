/*
 * IllegalArgumentException whose cause is the given throwable.
 */
package io.appmetrica.analytics.impl

internal class WrappedArgumentException(
    throwable: Throwable,
) : IllegalArgumentException(throwable)
