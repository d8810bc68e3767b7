package io.appmetrica.analytics.impl

/**
 * A SealedException built with a null argument.
 */
internal class EmptySealedException : SealedException(null)
