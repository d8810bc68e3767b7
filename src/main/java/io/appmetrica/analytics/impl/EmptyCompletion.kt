package io.appmetrica.analytics.impl

/**
 * Holds no state of its own.
 */
class EmptyCompletion : SealedException()
