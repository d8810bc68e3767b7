/*
 * Closed set of failure throwables; only UnknownFailure carries no cause, and the other two
 * require one.
 */
package io.appmetrica.analytics.impl

sealed class ResultError(cause: Throwable?) : Throwable(cause) {
    class WrappedCause(cause: Throwable) : ResultError(cause)

    class UnknownFailure : ResultError(null)

    class FatalFailure(cause: Throwable) : ResultError(cause)
}
