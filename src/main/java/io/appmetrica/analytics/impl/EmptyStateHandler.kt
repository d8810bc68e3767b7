package io.appmetrica.analytics.impl

/**
 * Exception type with no members of its own beyond InternalException.
 */
class EmptyStateHandler : InternalException()
