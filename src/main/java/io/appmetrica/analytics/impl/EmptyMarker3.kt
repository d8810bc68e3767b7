package io.appmetrica.analytics.impl

/**
 * Built with no argument to the base exception.
 */
class EmptyMarker3 : InternalException()
