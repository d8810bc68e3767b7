package io.appmetrica.analytics.impl

/**
 * Sealed exception root, so its direct subclasses must be in this package and module.
 */
sealed class ProcessingException2 : Exception()
