package io.appmetrica.analytics.impl

/**
 * Passes no argument to the parent constructor.
 */
class DefaultPlaceholder : InternalException()
