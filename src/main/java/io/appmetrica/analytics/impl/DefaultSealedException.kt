package io.appmetrica.analytics.impl

/**
 * Takes no arguments and passes none to SealedException.
 */
class DefaultSealedException : SealedException()
