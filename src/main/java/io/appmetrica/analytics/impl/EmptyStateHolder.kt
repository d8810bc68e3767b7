package io.appmetrica.analytics.impl

/**
 * Adds no state of its own to InternalException.
 */
internal class EmptyStateHolder : InternalException()
