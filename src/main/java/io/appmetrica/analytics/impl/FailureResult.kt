/*
 * Holds a Throwable in a Result3 subtype that is generic over T.
 */
package io.appmetrica.analytics.impl

class FailureResult<T>(val error: Throwable) : Result3<T>()
