package io.appmetrica.analytics.impl

/**
 * Adds no state of its own to InternalException.
 */
class DefaultEmptyContext : InternalException()
