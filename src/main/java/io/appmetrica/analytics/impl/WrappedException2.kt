package io.appmetrica.analytics.impl

/**
 * Throwable whose only content is the wrapped cause; its message comes from that cause.
 */
class WrappedException2(cause: Throwable) : kotlin.Throwable(cause)
