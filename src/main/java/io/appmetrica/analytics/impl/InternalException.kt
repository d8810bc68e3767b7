/*
 * Sealed exception base, so its subclasses must be declared in this module and package.
 */
package io.appmetrica.analytics.impl

sealed class InternalException : Exception()
