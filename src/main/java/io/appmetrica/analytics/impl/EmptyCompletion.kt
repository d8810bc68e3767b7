package io.appmetrica.analytics.impl

/**
 * Holds no state of its own; every instance passes null upward.
 */
class EmptyCompletion : SealedException(null)
