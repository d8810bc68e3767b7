/*
 * Outcome variant that carries the throwable of a failed operation.
 */
package io.appmetrica.analytics.impl

class Failure<T>(val exception: Throwable) : Outcome<T>()
