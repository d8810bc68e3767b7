/*
 * Wraps an exception in Outcome.Failure, or rethrows a Failure's exception.
 */
package io.appmetrica.analytics.impl

fun failure(e: Exception): Outcome.Failure {
    Outcome.Failure(e).also { return it }
}

fun throwOnFailure(o: Any) {
    if (o is Outcome.Failure)
        throw o.exception
}
