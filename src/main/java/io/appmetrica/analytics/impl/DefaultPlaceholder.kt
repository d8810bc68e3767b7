package io.appmetrica.analytics.impl

/**
 * Passes null as the sole argument to the parent constructor.
 */
class DefaultPlaceholder : InternalException(null)
