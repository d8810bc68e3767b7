package io.appmetrica.analytics.impl

/**
 * Always passes no argument to InternalException.
 */
internal class NullParentHolder : InternalException()
