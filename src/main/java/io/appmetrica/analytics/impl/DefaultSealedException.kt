package io.appmetrica.analytics.impl

/**
 * Always passes null to SealedException, and takes no arguments itself.
 */
class DefaultSealedException : SealedException(null)
