/*
 * Sealed Exception base whose subclasses must live in the same package and module.
 */
package io.appmetrica.analytics.impl

sealed class SealedException : Exception()
