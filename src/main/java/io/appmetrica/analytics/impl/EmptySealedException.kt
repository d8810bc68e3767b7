package io.appmetrica.analytics.impl

/**
 * A SealedException built with no argument.
 */
internal class EmptySealedException : SealedException()
