package io.appmetrica.analytics.impl

/**
 * Passes null to InternalException and adds no state of its own.
 */
class DefaultEmptyContext : InternalException(null)
