package io.appmetrica.analytics.impl

/**
 * Built with a null argument to the base exception.
 */
class EmptyMarker3 : InternalException(null)
